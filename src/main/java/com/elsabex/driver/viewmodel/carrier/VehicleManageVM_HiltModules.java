/*
 * Hooks VehicleManageVM into Hilt: BindsModule enters it into a ViewModel map under its class
 * name, and KeyModule adds that class name to a string set.
 */
package com.elsabex.driver.viewmodel.carrier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VehicleManageVM_HiltModules {
  private VehicleManageVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.carrier.VehicleManageVM")
    public abstract ViewModel binds(VehicleManageVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey on BindsModule.binds exactly, character for
      // character.
      return "com.elsabex.driver.viewmodel.carrier.VehicleManageVM";
    }
  }
}
