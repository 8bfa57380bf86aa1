/*
 * Exposes the SelectOrderVM key string as a Dagger Factory; get() and provide() both route through
 * KeyModule.provide() and reject a null result.
 */
package com.elsabex.driver.viewmodel.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectOrderVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectOrderVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, rather than passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(SelectOrderVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectOrderVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectOrderVM_HiltModules_KeyModule_ProvideFactory();
  }
}
