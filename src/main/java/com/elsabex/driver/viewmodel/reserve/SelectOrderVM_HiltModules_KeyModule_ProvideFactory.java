/*
 * Exposes the SelectOrderVM key string as a Dagger Factory<String>: get() delegates to the static
 * provide(), which calls KeyModule.provide and passes the value through checkNotNullFromProvides,
 * so a null cannot enter the set.
 */
package com.elsabex.driver.viewmodel.reserve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOrderVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the same shared instance on every call.
  public static SelectOrderVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectOrderVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectOrderVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectOrderVM_HiltModules_KeyModule_ProvideFactory();
  }
}
