package com.elsabex.driver.viewmodel.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginVM_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller. It is created lazily
    // through holder initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This fails fast if the key method returns null, instead of injecting null.
    return Preconditions.checkNotNullFromProvides(LoginVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginVM_HiltModules_KeyModule_ProvideFactory();
  }
}
