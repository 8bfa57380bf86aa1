/*
 * Exposes RecOrderSelectVM's key string as a stateless Dagger Factory. get() and provide() both
 * return the KeyModule string after checkNotNullFromProvides rejects a null. create() always
 * returns one shared instance.
 */
package com.elsabex.driver.viewmodel.carrier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecOrderSelectVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecOrderSelectVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecOrderSelectVM_HiltModules.KeyModule.provide());
  }

  /**
   * Java class initialisation creates the single instance lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RecOrderSelectVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecOrderSelectVM_HiltModules_KeyModule_ProvideFactory();
  }
}
