/*
 * Registers ChangeAuthVM with Dagger multibindings: BindsModule adds it to a map of ViewModel
 * keyed by its class-name string, and KeyModule adds the same string to a set of keys.
 */
package com.elsabex.driver.viewmodel.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeAuthVM_HiltModules {
  private ChangeAuthVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.login.ChangeAuthVM")
    public abstract ViewModel binds(ChangeAuthVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.login.ChangeAuthVM";
    }
  }
}
