/*
 * Registers OrderReserveVM with Dagger: BindsModule places it in a map from String to ViewModel
 * keyed by its class name, and KeyModule adds the same class-name string to a set of keys.
 */
package com.elsabex.driver.viewmodel.reserve;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderReserveVM_HiltModules {
  private OrderReserveVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.reserve.OrderReserveVM")
    public abstract ViewModel binds(OrderReserveVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.reserve.OrderReserveVM";
    }
  }
}
