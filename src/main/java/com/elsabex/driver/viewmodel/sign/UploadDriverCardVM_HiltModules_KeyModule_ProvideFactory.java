/*
 * Makes the UploadDriverCardVM key available through Dagger's Factory interface. create() returns
 * the shared instance, and get() routes through the static provide(), which checks the constant
 * for null.
 */
package com.elsabex.driver.viewmodel.sign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadDriverCardVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadDriverCardVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UploadDriverCardVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily created on first access to create(), because the JVM initializes this nested class only
   * then.
   */
  private static final class InstanceHolder {
    private static final UploadDriverCardVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadDriverCardVM_HiltModules_KeyModule_ProvideFactory();
  }
}
