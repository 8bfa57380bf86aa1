/*
 * Contributes SelectOrderVM to Dagger multibindings: BindsModule puts it in a String-keyed
 * ViewModel map under its class name, and KeyModule adds that name to a String set.
 */
package com.elsabex.driver.viewmodel.reserve;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectOrderVM_HiltModules {
  private SelectOrderVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.reserve.SelectOrderVM")
    public abstract ViewModel binds(SelectOrderVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.reserve.SelectOrderVM";
    }
  }
}
