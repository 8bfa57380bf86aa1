/*
 * Exposes the OrderQueuingVM key string as a Dagger Factory. get delegates to the static provide,
 * which passes KeyModule.provide through checkNotNullFromProvides so that a null fails at once.
 */
package com.elsabex.driver.viewmodel.waybill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderQueuingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderQueuingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderQueuingVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: one INSTANCE, created on first use of create and guarded by JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final OrderQueuingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderQueuingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
