/*
 * Serves the SelectReserveTimeVM key string as a Dagger Factory<String>: get() delegates to the
 * static provide(), which calls KeyModule.provide and throws if that returns null.
 */
package com.elsabex.driver.viewmodel.reserve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectReserveTimeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectReserveTimeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectReserveTimeVM_HiltModules.KeyModule.provide());
  }

  // The lazy holder creates the single factory instance on the first call to create(), relying on
  // JVM class initialization to build it only once.
  private static final class InstanceHolder {
    private static final SelectReserveTimeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectReserveTimeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
