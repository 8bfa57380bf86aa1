/*
 * Registers AddDriverVM with Dagger multibindings. KeyModule contributes the fully qualified class
 * name to a string set. BindsModule maps that same string to AddDriverVM in the ViewModel map, so
 * the two literals must stay equal.
 */
package com.elsabex.driver.viewmodel.carrier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddDriverVM_HiltModules {
  private AddDriverVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.carrier.AddDriverVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.carrier.AddDriverVM")
    public abstract ViewModel binds(AddDriverVM vm);
  }
}
