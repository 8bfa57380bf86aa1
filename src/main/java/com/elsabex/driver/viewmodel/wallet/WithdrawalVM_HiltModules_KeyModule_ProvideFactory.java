/*
 * Presents the WithdrawalVM key string as a shared Dagger factory. create returns InstanceHolder's
 * single instance, and get returns the value that KeyModule supplies and provide checks for null.
 */
package com.elsabex.driver.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WithdrawalVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WithdrawalVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first access to InstanceHolder.
     */
    private static final WithdrawalVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawalVM_HiltModules_KeyModule_ProvideFactory();
  }
}
