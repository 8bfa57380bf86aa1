/*
 * Offers the UploadPeopleVehicleVM key as a Dagger Factory. The static provide() returns
 * KeyModule's literal after a non-null check, get() forwards to it, and create() returns one
 * shared instance.
 */
package com.elsabex.driver.viewmodel.sign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadPeopleVehicleVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadPeopleVehicleVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UploadPeopleVehicleVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, when create() first causes this holder class to initialize.
   */
  private static final class InstanceHolder {
    private static final UploadPeopleVehicleVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadPeopleVehicleVM_HiltModules_KeyModule_ProvideFactory();
  }
}
