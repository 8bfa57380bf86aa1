/*
 * Registers UploadReceiptVM with Dagger multibindings: KeyModule adds the class's fully qualified
 * name to a string set, and BindsModule binds an UploadReceiptVM into a ViewModel map under that
 * exact string key, so the name in the set leads to the map entry.
 */
package com.elsabex.driver.viewmodel.waybill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UploadReceiptVM_HiltModules {
  private UploadReceiptVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.waybill.UploadReceiptVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.waybill.UploadReceiptVM")
    public abstract ViewModel binds(UploadReceiptVM vm);
  }
}
