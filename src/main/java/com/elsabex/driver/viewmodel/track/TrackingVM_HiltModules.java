/*
 * Registers TrackingVM with Hilt. BindsModule binds it into a ViewModel map under its class name,
 * and KeyModule adds the same name to a key set.
 */
package com.elsabex.driver.viewmodel.track;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackingVM_HiltModules {
  /**
   * Only nests the modules, and the private constructor prevents instantiation.
   */
  private TrackingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.track.TrackingVM")
    public abstract ViewModel binds(TrackingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must match the StringKey on binds exactly so that the key and the map entry
     * correspond.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.track.TrackingVM";
    }
  }
}
