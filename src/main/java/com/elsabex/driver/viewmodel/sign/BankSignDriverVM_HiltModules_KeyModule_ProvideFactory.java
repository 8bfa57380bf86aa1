/*
 * Hands the BankSignDriverVM key to Dagger; get() delegates to the static provide(), which calls
 * KeyModule.provide() and rejects null.
 */
package com.elsabex.driver.viewmodel.sign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankSignDriverVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankSignDriverVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BankSignDriverVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create() call, through the holder-class idiom.
     */
    private static final BankSignDriverVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankSignDriverVM_HiltModules_KeyModule_ProvideFactory();
  }
}
