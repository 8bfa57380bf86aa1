/*
 * Adds RechargeVM to Hilt's view model registry with two modules. One binds the instance into a
 * string-keyed ViewModel map, and the other puts the same class-name string into a set.
 */
package com.elsabex.driver.viewmodel.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RechargeVM_HiltModules {
  private RechargeVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.wallet.RechargeVM")
    public abstract ViewModel binds(RechargeVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey in BindsModule so both entries name the same view model.
      return "com.elsabex.driver.viewmodel.wallet.RechargeVM";
    }
  }
}
