/*
 * Registers OrderQueuingVM with Dagger multibindings: KeyModule contributes the class's fully
 * qualified name to a string set, and BindsModule binds an OrderQueuingVM into a ViewModel map
 * under that identical key, so the set entry names the map entry.
 */
package com.elsabex.driver.viewmodel.waybill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderQueuingVM_HiltModules {
  private OrderQueuingVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.waybill.OrderQueuingVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.waybill.OrderQueuingVM")
    public abstract ViewModel binds(OrderQueuingVM vm);
  }
}
