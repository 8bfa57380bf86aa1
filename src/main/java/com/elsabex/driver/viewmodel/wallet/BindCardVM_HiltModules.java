/*
 * Hooks BindCardVM into Hilt's view model map. BindsModule binds the instance as a ViewModel keyed
 * by the class name, and KeyModule adds that same name to a string set.
 */
package com.elsabex.driver.viewmodel.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BindCardVM_HiltModules {
  private BindCardVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.wallet.BindCardVM")
    public abstract ViewModel binds(BindCardVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds character for character.
      return "com.elsabex.driver.viewmodel.wallet.BindCardVM";
    }
  }
}
