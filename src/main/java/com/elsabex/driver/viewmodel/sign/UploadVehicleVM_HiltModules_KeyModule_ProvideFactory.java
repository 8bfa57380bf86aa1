/*
 * Provides the UploadVehicleVM key string through the Factory interface. get and provide both
 * forward to KeyModule.provide, and a null result fails through checkNotNullFromProvides.
 */
package com.elsabex.driver.viewmodel.sign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadVehicleVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadVehicleVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UploadVehicleVM_HiltModules.KeyModule.provide());
  }

  /**
   * One shared stateless instance, created lazily when create first touches the holder.
   */
  private static final class InstanceHolder {
    private static final UploadVehicleVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadVehicleVM_HiltModules_KeyModule_ProvideFactory();
  }
}
