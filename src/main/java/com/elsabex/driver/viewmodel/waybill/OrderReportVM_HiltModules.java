/*
 * Registers OrderReportVM with Dagger multibindings: KeyModule puts the class's fully qualified
 * name into a string set, and BindsModule binds an OrderReportVM into a ViewModel map keyed by the
 * same string, so the two entries line up by name.
 */
package com.elsabex.driver.viewmodel.waybill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderReportVM_HiltModules {
  private OrderReportVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.waybill.OrderReportVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.waybill.OrderReportVM")
    public abstract ViewModel binds(OrderReportVM vm);
  }
}
