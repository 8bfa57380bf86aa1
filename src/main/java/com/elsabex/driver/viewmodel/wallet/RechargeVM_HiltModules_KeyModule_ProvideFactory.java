/*
 * Gives Dagger a dependency-free factory for the RechargeVM key. The single instance comes from
 * InstanceHolder, and each get returns the string from KeyModule.provide after a non-null check.
 */
package com.elsabex.driver.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RechargeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RechargeVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created the first time create reaches InstanceHolder, and reused by every later call.
     */
    private static final RechargeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
