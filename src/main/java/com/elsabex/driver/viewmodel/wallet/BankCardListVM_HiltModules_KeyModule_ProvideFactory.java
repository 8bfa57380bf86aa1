/*
 * Supplies the BankCardListVM key string to Dagger. create returns one shared instance held by
 * InstanceHolder, and get and provide both return KeyModule.provide's value after a null check.
 */
package com.elsabex.driver.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankCardListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankCardListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(BankCardListVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BankCardListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankCardListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
