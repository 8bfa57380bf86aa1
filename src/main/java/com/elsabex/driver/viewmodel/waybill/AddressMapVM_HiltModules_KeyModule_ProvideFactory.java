/*
 * Exposes the AddressMapVM key string as a Dagger Factory. get forwards to the static provide,
 * which wraps KeyModule.provide in checkNotNullFromProvides and throws if that returns null.
 */
package com.elsabex.driver.viewmodel.waybill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressMapVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressMapVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressMapVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily on the first create call, and class initialization guarantees a
   * single shared factory across threads.
   */
  private static final class InstanceHolder {
    private static final AddressMapVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressMapVM_HiltModules_KeyModule_ProvideFactory();
  }
}
