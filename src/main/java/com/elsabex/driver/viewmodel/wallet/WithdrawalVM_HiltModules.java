/*
 * Makes WithdrawalVM injectable through Hilt. BindsModule maps its class name to the ViewModel
 * instance, and KeyModule lists that class name in a string set.
 */
package com.elsabex.driver.viewmodel.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WithdrawalVM_HiltModules {
  private WithdrawalVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.wallet.WithdrawalVM")
    public abstract ViewModel binds(WithdrawalVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey used by BindsModule.binds so the set entry and the map entry
      // match.
      return "com.elsabex.driver.viewmodel.wallet.WithdrawalVM";
    }
  }
}
