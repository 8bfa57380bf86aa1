/*
 * Registers RecSelectDriverVM with Hilt in two ways: BindsModule puts it into a string-keyed
 * ViewModel map, and KeyModule adds the same class-name string to a string set.
 */
package com.elsabex.driver.viewmodel.carrier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecSelectDriverVM_HiltModules {
  private RecSelectDriverVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string returned by KeyModule.provide(), or the two
     * entries stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.carrier.RecSelectDriverVM")
    public abstract ViewModel binds(RecSelectDriverVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.carrier.RecSelectDriverVM";
    }
  }
}
