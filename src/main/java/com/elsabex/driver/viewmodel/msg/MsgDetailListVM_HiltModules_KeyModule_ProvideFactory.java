/*
 * Exposes the MsgDetailListVM key string as a Dagger Factory<String>: get() delegates to the
 * static provide(), which calls KeyModule.provide and passes the result through
 * checkNotNullFromProvides so a null fails at once.
 */
package com.elsabex.driver.viewmodel.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MsgDetailListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory has no fields, so create() returns the single holder instance instead of
  // allocating a new one.
  public static MsgDetailListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MsgDetailListVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MsgDetailListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MsgDetailListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
