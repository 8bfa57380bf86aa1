/*
 * Serves the MsgListVM key string as a Dagger Factory<String>: get() and the static provide() both
 * route through KeyModule.provide and a not-null check, and create() returns a shared instance
 * kept in a lazily initialized holder.
 */
package com.elsabex.driver.viewmodel.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MsgListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MsgListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MsgListVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MsgListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MsgListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
