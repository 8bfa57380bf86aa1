/*
 * Registers DriverManageVM with Dagger multibindings. KeyModule adds its fully qualified class
 * name to a string set. BindsModule places DriverManageVM into the ViewModel map under the same
 * string, so the two literals must match.
 */
package com.elsabex.driver.viewmodel.carrier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DriverManageVM_HiltModules {
  private DriverManageVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.carrier.DriverManageVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.carrier.DriverManageVM")
    public abstract ViewModel binds(DriverManageVM vm);
  }
}
