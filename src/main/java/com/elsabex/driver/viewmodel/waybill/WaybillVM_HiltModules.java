/*
 * Registers WaybillVM with Hilt's ViewModel support through two Dagger modules. BindsModule puts
 * the instance into a String-keyed ViewModel map, and KeyModule adds a key to a String set. Both
 * use the same fully qualified class name, so a rename must change both strings.
 */
package com.elsabex.driver.viewmodel.waybill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WaybillVM_HiltModules {
  private WaybillVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.waybill.WaybillVM")
    public abstract ViewModel binds(WaybillVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.waybill.WaybillVM";
    }
  }
}
