/*
 * Registers CarrierIndexVM with Dagger multibindings. KeyModule adds the fully qualified class
 * name to a string set. BindsModule maps the same string to CarrierIndexVM in the ViewModel map,
 * so both literals must stay identical.
 */
package com.elsabex.driver.viewmodel.carrier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CarrierIndexVM_HiltModules {
  private CarrierIndexVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.carrier.CarrierIndexVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.carrier.CarrierIndexVM")
    public abstract ViewModel binds(CarrierIndexVM vm);
  }
}
