/*
 * Adds MsgListVM to Dagger's multibindings: BindsModule binds it into a ViewModel map under its
 * class-name string, and KeyModule contributes that same string to a set.
 */
package com.elsabex.driver.viewmodel.msg;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MsgListVM_HiltModules {
  private MsgListVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.msg.MsgListVM")
    public abstract ViewModel binds(MsgListVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Changing this literal without changing the @StringKey above would leave the set key with
      // no matching map entry.
      return "com.elsabex.driver.viewmodel.msg.MsgListVM";
    }
  }
}
