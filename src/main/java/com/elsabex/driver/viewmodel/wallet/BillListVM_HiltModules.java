/*
 * Declares the two Hilt bindings for BillListVM. BindsModule adds a map entry from its class name
 * to the ViewModel instance, and KeyModule adds the same class name as a set element.
 */
package com.elsabex.driver.viewmodel.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The outer class only holds the nested modules; this constructor and the nested private
 * constructors prevent instantiation.
 */
public final class BillListVM_HiltModules {
  private BillListVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.wallet.BillListVM")
    public abstract ViewModel binds(BillListVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.wallet.BillListVM";
    }
  }
}
