/*
 * Serves the BankSignCarrierVM key string as a Dagger Factory; both get() and the static provide()
 * call KeyModule.provide() and fail on null.
 */
package com.elsabex.driver.viewmodel.sign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankSignCarrierVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankSignCarrierVM_HiltModules_KeyModule_ProvideFactory create() {
    // The same instance is returned every time, created lazily by the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BankSignCarrierVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BankSignCarrierVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankSignCarrierVM_HiltModules_KeyModule_ProvideFactory();
  }
}
