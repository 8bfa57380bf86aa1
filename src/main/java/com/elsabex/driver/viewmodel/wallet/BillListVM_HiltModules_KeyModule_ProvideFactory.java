/*
 * Wraps KeyModule.provide for BillListVM as a stateless single-instance factory. create hands back
 * InstanceHolder.INSTANCE, and get returns the key after provide checks that it is not null.
 */
package com.elsabex.driver.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillListVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created only when create first touches InstanceHolder, and the JVM initializes it once even
     * under concurrent calls.
     */
    private static final BillListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
