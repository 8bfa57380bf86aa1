/*
 * Registers UploadVehicleVM with Hilt in two modules. BindsModule binds it into a string-keyed
 * ViewModel map, and KeyModule adds its fully qualified class name to a set of keys.
 */
package com.elsabex.driver.viewmodel.sign;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UploadVehicleVM_HiltModules {
  /**
   * This class is only a container for the modules, and the private constructor stops it from
   * being instantiated.
   */
  private UploadVehicleVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.sign.UploadVehicleVM")
    public abstract ViewModel binds(UploadVehicleVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string has to stay identical to the StringKey on binds so that both entries name one
     * view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.sign.UploadVehicleVM";
    }
  }
}
