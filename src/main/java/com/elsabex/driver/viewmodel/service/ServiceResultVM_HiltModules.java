/*
 * Hooks ServiceResultVM into Hilt: BindsModule puts the instance into a ViewModel map keyed by its
 * class name, while KeyModule puts the same name into a set of keys.
 */
package com.elsabex.driver.viewmodel.service;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceResultVM_HiltModules {
  private ServiceResultVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string in KeyModule.provide() must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.service.ServiceResultVM")
    public abstract ViewModel binds(ServiceResultVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.service.ServiceResultVM";
    }
  }
}
