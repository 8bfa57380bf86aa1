/*
 * Exposes KeyModule's UploadRoadTransVM key string as a Factory. get and provide both return
 * KeyModule.provide, and a null result fails through checkNotNullFromProvides.
 */
package com.elsabex.driver.viewmodel.sign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadRoadTransVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadRoadTransVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UploadRoadTransVM_HiltModules.KeyModule.provide());
  }

  /**
   * The lazy holder idiom creates one stateless instance on first access, and create returns that
   * same instance every time.
   */
  private static final class InstanceHolder {
    private static final UploadRoadTransVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadRoadTransVM_HiltModules_KeyModule_ProvideFactory();
  }
}
