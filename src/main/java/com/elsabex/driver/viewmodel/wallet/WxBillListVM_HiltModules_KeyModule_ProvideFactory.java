/*
 * Exposes the WxBillListVM key string as a Dagger Factory. get delegates to the static provide,
 * which calls KeyModule.provide and passes the result through checkNotNullFromProvides, so a null
 * from the module method throws instead of being injected.
 */
package com.elsabex.driver.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WxBillListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WxBillListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WxBillListVM_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create first touches this class, and JVM
   * class initialization ensures only one instance is made even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final WxBillListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WxBillListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
