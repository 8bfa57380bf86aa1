/*
 * Exposes DriverManageVM's key string as a stateless Dagger Factory. get() and provide() return
 * the KeyModule string after checkNotNullFromProvides rejects a null. create() always returns one
 * shared instance.
 */
package com.elsabex.driver.viewmodel.carrier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverManageVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DriverManageVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DriverManageVM_HiltModules.KeyModule.provide());
  }

  /**
   * Java class initialisation builds this instance only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DriverManageVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverManageVM_HiltModules_KeyModule_ProvideFactory();
  }
}
