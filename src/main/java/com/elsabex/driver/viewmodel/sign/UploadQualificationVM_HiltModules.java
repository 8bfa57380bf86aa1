/*
 * Registers UploadQualificationVM with Hilt through two modules. BindsModule places the view model
 * into a string-keyed map of ViewModel, and KeyModule adds the same fully qualified class name to
 * a set of keys.
 */
package com.elsabex.driver.viewmodel.sign;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UploadQualificationVM_HiltModules {
  /**
   * Holds the nested modules only, and the private constructor prevents instances.
   */
  private UploadQualificationVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elsabex.driver.viewmodel.sign.UploadQualificationVM")
    public abstract ViewModel binds(UploadQualificationVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must equal the StringKey above, so that the key set and the map name the
     * same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elsabex.driver.viewmodel.sign.UploadQualificationVM";
    }
  }
}
