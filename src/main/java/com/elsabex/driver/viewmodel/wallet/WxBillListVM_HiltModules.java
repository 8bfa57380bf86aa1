/*
 * Registers WxBillListVM with Dagger multibindings in two halves: KeyModule adds the class's fully
 * qualified name to a set of strings, and BindsModule binds a WxBillListVM into a ViewModel map
 * under that same string key, so the set entry and the map entry pair up by name.
 */
package com.elsabex.driver.viewmodel.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WxBillListVM_HiltModules {
  private WxBillListVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.wallet.WxBillListVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.wallet.WxBillListVM")
    public abstract ViewModel binds(WxBillListVM vm);
  }
}
