/*
 * Serves the ChangeDriverVM key string through a stateless Dagger Factory whose single instance
 * comes from a lazy holder class.
 */
package com.elsabex.driver.viewmodel.dev;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeDriverVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // This delegates to the static provide(), so calling get() and calling provide() directly
    // return the same checked string.
    return provide();
  }

  public static ChangeDriverVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeDriverVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangeDriverVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeDriverVM_HiltModules_KeyModule_ProvideFactory();
  }
}
