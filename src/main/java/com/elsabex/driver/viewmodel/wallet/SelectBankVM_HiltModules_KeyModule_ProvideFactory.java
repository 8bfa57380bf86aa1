/*
 * Wraps the SelectBankVM key in a Dagger factory. create returns the one instance in
 * InstanceHolder, and get delegates to provide, which passes KeyModule.provide's result through a
 * null check.
 */
package com.elsabex.driver.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectBankVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectBankVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A NullPointerException results if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(SelectBankVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectBankVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectBankVM_HiltModules_KeyModule_ProvideFactory();
  }
}
