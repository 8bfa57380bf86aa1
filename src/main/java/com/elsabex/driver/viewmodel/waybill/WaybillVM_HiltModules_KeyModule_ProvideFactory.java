/*
 * Supplies the WaybillVM key string from KeyModule.provide as a Dagger Factory. create returns one
 * shared instance held in a lazily loaded holder class. provide rejects a null module result
 * before returning it, and get only delegates to provide.
 */
package com.elsabex.driver.viewmodel.waybill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaybillVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WaybillVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WaybillVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WaybillVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaybillVM_HiltModules_KeyModule_ProvideFactory();
  }
}
