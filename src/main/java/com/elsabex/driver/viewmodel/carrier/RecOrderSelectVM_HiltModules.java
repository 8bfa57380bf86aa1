/*
 * Registers RecOrderSelectVM with Dagger multibindings. KeyModule contributes the fully qualified
 * class name to a string set. BindsModule maps RecOrderSelectVM into the ViewModel map under that
 * same string, so the two literals must stay identical for the key to find its binding.
 */
package com.elsabex.driver.viewmodel.carrier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecOrderSelectVM_HiltModules {
  private RecOrderSelectVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.carrier.RecOrderSelectVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.carrier.RecOrderSelectVM")
    public abstract ViewModel binds(RecOrderSelectVM vm);
  }
}
