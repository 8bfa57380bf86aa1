/*
 * Returns the OrderReserveVM key string as a Dagger Factory<String>: get() calls the static
 * provide(), which reads KeyModule.provide and rejects a null through checkNotNullFromProvides.
 */
package com.elsabex.driver.viewmodel.reserve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderReserveVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderReserveVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderReserveVM_HiltModules.KeyModule.provide());
  }

  // The static holder keeps one stateless instance, built the first time create() accesses it.
  private static final class InstanceHolder {
    private static final OrderReserveVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderReserveVM_HiltModules_KeyModule_ProvideFactory();
  }
}
