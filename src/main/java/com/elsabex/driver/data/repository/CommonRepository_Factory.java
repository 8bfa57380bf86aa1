/*
 * Builds CommonRepository objects for Dagger. The injector keeps one factory made by create, and
 * each get call pulls an ApiService and an OSSOpenAPI from the two providers and passes them to
 * newInstance, which runs the constructor.
 */
package com.elsabex.driver.data.repository;

import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.thirdsdk.oss.OSSOpenAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<OSSOpenAPI> ossOpenAPIProvider;

  public CommonRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<OSSOpenAPI> ossOpenAPIProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ossOpenAPIProvider = ossOpenAPIProvider;
  }

  @Override
  public CommonRepository get() {
    // Both providers are asked on every call, so whether the dependencies are shared is up to the
    // providers; the repository itself is always new.
    return newInstance(apiServiceProvider.get(), ossOpenAPIProvider.get());
  }

  public static CommonRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<OSSOpenAPI> ossOpenAPIProvider) {
    return new CommonRepository_Factory(apiServiceProvider, ossOpenAPIProvider);
  }

  public static CommonRepository newInstance(ApiService apiService, OSSOpenAPI ossOpenAPI) {
    return new CommonRepository(apiService, ossOpenAPI);
  }
}
