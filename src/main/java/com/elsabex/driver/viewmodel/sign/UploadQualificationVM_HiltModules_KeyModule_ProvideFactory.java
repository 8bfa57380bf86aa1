/*
 * Supplies KeyModule's class-name string to the injection graph. Both get and the static provide
 * delegate to KeyModule.provide, and checkNotNullFromProvides fails with an exception if it
 * returns null.
 */
package com.elsabex.driver.viewmodel.sign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadQualificationVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadQualificationVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UploadQualificationVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single stateless instance is created on the first create call and then shared
   * by every caller.
   */
  private static final class InstanceHolder {
    private static final UploadQualificationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadQualificationVM_HiltModules_KeyModule_ProvideFactory();
  }
}
