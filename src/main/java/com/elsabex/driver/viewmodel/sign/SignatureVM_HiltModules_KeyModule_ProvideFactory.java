/*
 * Exposes the SignatureVM key string from KeyModule as a Factory<String>. get() delegates to the
 * static provide(), and create() hands back a single instance.
 */
package com.elsabex.driver.viewmodel.sign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignatureVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignatureVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignatureVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create() first touches it, so the shared instance is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SignatureVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignatureVM_HiltModules_KeyModule_ProvideFactory();
  }
}
