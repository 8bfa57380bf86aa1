/*
 * Exposes KeyModule's BillDetailVM key as a Dagger factory with no dependencies. One instance,
 * created on first use of InstanceHolder, serves every create call, and get delegates to the
 * static provide.
 */
package com.elsabex.driver.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide raises a NullPointerException here instead of entering
    // the set.
    return Preconditions.checkNotNullFromProvides(BillDetailVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BillDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
