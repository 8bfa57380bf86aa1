/*
 * Serves the BindCardVM key string through a single cached factory. create returns the holder's
 * instance, and get forwards to provide, which null-checks KeyModule.provide's result.
 */
package com.elsabex.driver.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindCardVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindCardVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(BindCardVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BindCardVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindCardVM_HiltModules_KeyModule_ProvideFactory();
  }
}
