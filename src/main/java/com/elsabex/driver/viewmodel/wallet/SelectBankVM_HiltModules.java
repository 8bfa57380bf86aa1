/*
 * Registers SelectBankVM for Hilt through two modules. BindsModule binds it into a ViewModel map
 * keyed by its class name, and KeyModule adds that class name to a string set.
 */
package com.elsabex.driver.viewmodel.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectBankVM_HiltModules {
  private SelectBankVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.wallet.SelectBankVM")
    public abstract ViewModel binds(SelectBankVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the map key on binds; the two must change together.
      return "com.elsabex.driver.viewmodel.wallet.SelectBankVM";
    }
  }
}
