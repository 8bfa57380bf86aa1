/*
 * Publishes RealWithdrawalVM to Hilt under its fully qualified name. BindsModule puts the bound
 * instance into the ViewModel map with that string key, and KeyModule contributes the identical
 * string to the key set.
 */
package com.elsabex.driver.viewmodel.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RealWithdrawalVM_HiltModules {
  private RealWithdrawalVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.wallet.RealWithdrawalVM")
    public abstract ViewModel binds(RealWithdrawalVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Changing this string without the StringKey on binds would leave the set entry and the map
      // entry out of step.
      return "com.elsabex.driver.viewmodel.wallet.RealWithdrawalVM";
    }
  }
}
