/*
 * Makes BillDetailVM available to Hilt's view model lookup. BindsModule puts the injected instance
 * into a ViewModel map under its fully qualified class name, and KeyModule puts the same name into
 * a set of keys.
 */
package com.elsabex.driver.viewmodel.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BillDetailVM_HiltModules {
  private BillDetailVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.wallet.BillDetailVM")
    public abstract ViewModel binds(BillDetailVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds so the set entry and the map entry refer to
      // the same view model.
      return "com.elsabex.driver.viewmodel.wallet.BillDetailVM";
    }
  }
}
