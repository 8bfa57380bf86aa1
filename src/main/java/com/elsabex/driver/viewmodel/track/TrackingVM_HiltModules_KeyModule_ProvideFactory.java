/*
 * Supplies the TrackingVM key string as a Factory. get and provide return KeyModule.provide, and
 * checkNotNullFromProvides rejects a null result.
 */
package com.elsabex.driver.viewmodel.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackingVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the one stateless instance lazily, and every create call returns it.
   */
  private static final class InstanceHolder {
    private static final TrackingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
