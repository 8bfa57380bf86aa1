/*
 * Wraps KeyModule.provide as a Dagger Factory<String>: get() and the static provide() both return
 * the ChangeAuthVM key string after Preconditions.checkNotNullFromProvides rejects a null, and
 * create() hands out one shared stateless instance.
 */
package com.elsabex.driver.viewmodel.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeAuthVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeAuthVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeAuthVM_HiltModules.KeyModule.provide());
  }

  // The holder class defers building the shared instance until create() first touches it, relying
  // on JVM class initialization to run that once.
  private static final class InstanceHolder {
    private static final ChangeAuthVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeAuthVM_HiltModules_KeyModule_ProvideFactory();
  }
}
