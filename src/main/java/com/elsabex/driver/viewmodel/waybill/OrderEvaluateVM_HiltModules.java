/*
 * Registers OrderEvaluateVM with Dagger multibindings: KeyModule adds the fully qualified class
 * name to a string set, and BindsModule binds an OrderEvaluateVM into a ViewModel map keyed by
 * that same string, so the two bindings correspond by name.
 */
package com.elsabex.driver.viewmodel.waybill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderEvaluateVM_HiltModules {
  private OrderEvaluateVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.waybill.OrderEvaluateVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.waybill.OrderEvaluateVM")
    public abstract ViewModel binds(OrderEvaluateVM vm);
  }
}
