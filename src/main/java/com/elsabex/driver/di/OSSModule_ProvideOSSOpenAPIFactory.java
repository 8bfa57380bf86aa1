/*
 * Dagger factory that supplies an OSSOpenAPI by taking a Context from its provider on each get and
 * passing it to the module's provideOSSOpenAPI method.
 */
package com.elsabex.driver.di;

import android.content.Context;

import com.elsabex.driver.thirdsdk.oss.OSSOpenAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OSSModule_ProvideOSSOpenAPIFactory implements Factory<OSSOpenAPI> {
  private final OSSModule module;

  private final Provider<Context> contextProvider;

  public OSSModule_ProvideOSSOpenAPIFactory(OSSModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OSSOpenAPI get() {
    // A Context is pulled from the provider on every call; this class itself keeps no instance
    // between calls.
    return provideOSSOpenAPI(module, contextProvider.get());
  }

  public static OSSModule_ProvideOSSOpenAPIFactory create(OSSModule module,
      Provider<Context> contextProvider) {
    return new OSSModule_ProvideOSSOpenAPIFactory(module, contextProvider);
  }

  public static OSSOpenAPI provideOSSOpenAPI(OSSModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, since this binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideOSSOpenAPI(context));
  }
}
