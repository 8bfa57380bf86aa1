/*
 * Registers DriverInfoVM with Dagger twice. BindsModule maps it under its class-name string in a
 * ViewModel map, and KeyModule adds that same string to a string set, so both literals must stay
 * identical for a key in the set to find its map entry.
 */
package com.elsabex.driver.viewmodel.sign;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DriverInfoVM_HiltModules {
  private DriverInfoVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.sign.DriverInfoVM")
    public abstract ViewModel binds(DriverInfoVM viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.sign.DriverInfoVM";
    }
  }
}
