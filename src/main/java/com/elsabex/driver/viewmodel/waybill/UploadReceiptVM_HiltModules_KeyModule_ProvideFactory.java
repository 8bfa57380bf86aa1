/*
 * Exposes the UploadReceiptVM key string as a Dagger Factory. get simply calls the static provide,
 * which checks KeyModule.provide with checkNotNullFromProvides so that a null value throws.
 */
package com.elsabex.driver.viewmodel.waybill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadReceiptVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadReceiptVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UploadReceiptVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created once, on first access through create, under the JVM class
   * initialization lock.
   */
  private static final class InstanceHolder {
    private static final UploadReceiptVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadReceiptVM_HiltModules_KeyModule_ProvideFactory();
  }
}
