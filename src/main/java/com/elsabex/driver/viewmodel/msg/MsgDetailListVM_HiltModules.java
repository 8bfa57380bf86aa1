/*
 * Registers MsgDetailListVM for lookup by name: BindsModule puts it in a String-keyed ViewModel
 * map, and KeyModule adds the matching class-name string to a String set; both modules use the
 * same literal.
 */
package com.elsabex.driver.viewmodel.msg;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MsgDetailListVM_HiltModules {
  private MsgDetailListVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.msg.MsgDetailListVM")
    public abstract ViewModel binds(MsgDetailListVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The static provider lets Dagger call it without an instance of KeyModule, whose constructor
     * is private.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.msg.MsgDetailListVM";
    }
  }
}
