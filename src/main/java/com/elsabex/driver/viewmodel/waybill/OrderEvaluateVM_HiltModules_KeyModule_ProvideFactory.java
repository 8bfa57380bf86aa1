/*
 * Exposes the OrderEvaluateVM key string as a Dagger Factory. get forwards to the static provide,
 * which checks the value from KeyModule.provide with checkNotNullFromProvides and throws if it is
 * null.
 */
package com.elsabex.driver.viewmodel.waybill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderEvaluateVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderEvaluateVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderEvaluateVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is made lazily when create first loads this holder, and class initialization ensures
   * only one is ever built.
   */
  private static final class InstanceHolder {
    private static final OrderEvaluateVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderEvaluateVM_HiltModules_KeyModule_ProvideFactory();
  }
}
