/*
 * Registers FaceMatchReportVM with Dagger multibindings: KeyModule places the class's fully
 * qualified name in a set of strings, and BindsModule binds a FaceMatchReportVM into a ViewModel
 * map under the same string key, so the name in the set locates the map entry.
 */
package com.elsabex.driver.viewmodel.waybill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FaceMatchReportVM_HiltModules {
  private FaceMatchReportVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.waybill.FaceMatchReportVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.waybill.FaceMatchReportVM")
    public abstract ViewModel binds(FaceMatchReportVM vm);
  }
}
