/*
 * Registers SelectReserveTimeVM with Dagger: BindsModule maps its class-name string to it as a
 * ViewModel, and KeyModule contributes that same string to a Set<String>, so the two literals have
 * to stay equal.
 */
package com.elsabex.driver.viewmodel.reserve;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectReserveTimeVM_HiltModules {
  /**
   * The private constructor blocks instances; the class only groups the two modules.
   */
  private SelectReserveTimeVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.reserve.SelectReserveTimeVM")
    public abstract ViewModel binds(SelectReserveTimeVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.reserve.SelectReserveTimeVM";
    }
  }
}
