/*
 * Registers BankCardListVM with Hilt's view model support through two Dagger modules. BindsModule
 * adds the instance to a ViewModel map keyed by its class name, and KeyModule adds that same name
 * to a string set.
 */
package com.elsabex.driver.viewmodel.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BankCardListVM_HiltModules {
  private BankCardListVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.wallet.BankCardListVM")
    public abstract ViewModel binds(BankCardListVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to match the StringKey on binds, so the set entry and the map entry name
      // the same view model.
      return "com.elsabex.driver.viewmodel.wallet.BankCardListVM";
    }
  }
}
