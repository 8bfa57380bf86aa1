/*
 * Exposes the WalletMoneyVM key string as a Dagger Factory. get forwards to the static provide,
 * which passes KeyModule.provide through checkNotNullFromProvides and throws if it returns null.
 */
package com.elsabex.driver.viewmodel.waybill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletMoneyVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletMoneyVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalletMoneyVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is made lazily when create first loads this holder, and class initialization
   * guarantees only one exists.
   */
  private static final class InstanceHolder {
    private static final WalletMoneyVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletMoneyVM_HiltModules_KeyModule_ProvideFactory();
  }
}
