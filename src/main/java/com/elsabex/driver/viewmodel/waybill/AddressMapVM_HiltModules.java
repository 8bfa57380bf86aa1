/*
 * Registers AddressMapVM with Dagger multibindings: KeyModule contributes the class's fully
 * qualified name to a string set, while BindsModule binds an AddressMapVM into a ViewModel map
 * keyed by that identical string, so the two entries match by name.
 */
package com.elsabex.driver.viewmodel.waybill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressMapVM_HiltModules {
  private AddressMapVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.waybill.AddressMapVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.waybill.AddressMapVM")
    public abstract ViewModel binds(AddressMapVM vm);
  }
}
