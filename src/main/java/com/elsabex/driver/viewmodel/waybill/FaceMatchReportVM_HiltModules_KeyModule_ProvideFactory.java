/*
 * Exposes the FaceMatchReportVM key string as a Dagger Factory. get simply calls the static
 * provide, which runs KeyModule.provide through checkNotNullFromProvides so that a null result
 * throws.
 */
package com.elsabex.driver.viewmodel.waybill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceMatchReportVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FaceMatchReportVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FaceMatchReportVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is built once, on first access from create, under the JVM's class
   * initialization lock.
   */
  private static final class InstanceHolder {
    private static final FaceMatchReportVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaceMatchReportVM_HiltModules_KeyModule_ProvideFactory();
  }
}
