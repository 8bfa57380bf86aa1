/*
 * Supplies the ApplyServiceVM key string to Dagger by delegating to KeyModule.provide() behind a
 * null check; create() returns one shared instance.
 */
package com.elsabex.driver.viewmodel.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyServiceVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplyServiceVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom builds the shared instance lazily, once, on first call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApplyServiceVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ApplyServiceVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyServiceVM_HiltModules_KeyModule_ProvideFactory();
  }
}
