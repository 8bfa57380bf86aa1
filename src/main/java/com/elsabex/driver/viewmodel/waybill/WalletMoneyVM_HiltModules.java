/*
 * Registers WalletMoneyVM with Dagger multibindings: KeyModule contributes the class's fully
 * qualified name to a string set, and BindsModule binds a WalletMoneyVM into a ViewModel map keyed
 * by that same string, so the set entry and the map entry pair up by name.
 */
package com.elsabex.driver.viewmodel.waybill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletMoneyVM_HiltModules {
  private WalletMoneyVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.waybill.WalletMoneyVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.waybill.WalletMoneyVM")
    public abstract ViewModel binds(WalletMoneyVM vm);
  }
}
