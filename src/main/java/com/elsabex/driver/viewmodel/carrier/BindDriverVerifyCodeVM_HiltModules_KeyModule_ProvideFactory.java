/*
 * Exposes BindDriverVerifyCodeVM's key string as a stateless Dagger Factory. get() and provide()
 * both return the KeyModule string after checkNotNullFromProvides rejects a null. create() always
 * returns one shared instance.
 */
package com.elsabex.driver.viewmodel.carrier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindDriverVerifyCodeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindDriverVerifyCodeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BindDriverVerifyCodeVM_HiltModules.KeyModule.provide());
  }

  /**
   * Java class initialisation creates the single instance only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final BindDriverVerifyCodeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindDriverVerifyCodeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
