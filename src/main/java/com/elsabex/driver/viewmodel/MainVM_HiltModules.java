/*
 * Registers MainVM with Dagger multibindings. KeyModule adds the fully qualified class name to a
 * set of strings. BindsModule puts MainVM into a map of ViewModel keyed by that same string, so
 * the set and map keys must stay identical for the lookup to match.
 */
package com.elsabex.driver.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainVM_HiltModules {
  private MainVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.MainVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.MainVM")
    public abstract ViewModel binds(MainVM vm);
  }
}
