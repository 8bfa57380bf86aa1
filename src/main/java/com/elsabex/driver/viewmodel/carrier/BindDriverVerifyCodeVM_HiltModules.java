/*
 * Registers BindDriverVerifyCodeVM with Dagger multibindings. KeyModule adds the fully qualified
 * class name to a string set. BindsModule binds the view model into the ViewModel map under that
 * same string, so the set entry and the map key must match exactly.
 */
package com.elsabex.driver.viewmodel.carrier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BindDriverVerifyCodeVM_HiltModules {
  private BindDriverVerifyCodeVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.carrier.BindDriverVerifyCodeVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.carrier.BindDriverVerifyCodeVM")
    public abstract ViewModel binds(BindDriverVerifyCodeVM vm);
  }
}
