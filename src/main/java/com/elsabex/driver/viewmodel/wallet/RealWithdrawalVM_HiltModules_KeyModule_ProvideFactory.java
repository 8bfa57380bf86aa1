/*
 * Provides the RealWithdrawalVM key as a no-argument Dagger factory whose single instance lives in
 * InstanceHolder. get and the static provide both return KeyModule.provide's string after checking
 * it for null.
 */
package com.elsabex.driver.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealWithdrawalVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RealWithdrawalVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the provider method causes a NullPointerException rather than a null set
    // element.
    return Preconditions.checkNotNullFromProvides(RealWithdrawalVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RealWithdrawalVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealWithdrawalVM_HiltModules_KeyModule_ProvideFactory();
  }
}
