/*
 * Exposes the OrderReportVM key string as a Dagger Factory. get forwards to the static provide,
 * which runs KeyModule.provide through checkNotNullFromProvides and throws on null.
 */
package com.elsabex.driver.viewmodel.waybill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderReportVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderReportVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderReportVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily on the first create call, and class initialization ensures a single
   * shared factory.
   */
  private static final class InstanceHolder {
    private static final OrderReportVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderReportVM_HiltModules_KeyModule_ProvideFactory();
  }
}
