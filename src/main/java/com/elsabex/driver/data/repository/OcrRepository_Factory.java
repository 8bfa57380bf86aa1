/*
 * Lets Dagger create OcrRepository. The factory keeps the ApiService provider, and get resolves it
 * on every call before building a new repository through newInstance.
 */
package com.elsabex.driver.data.repository;

import com.elsabex.driver.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OcrRepository_Factory implements Factory<OcrRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public OcrRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OcrRepository get() {
    // Dagger may call this more than once; it never caches the repository between calls.
    return newInstance(apiServiceProvider.get());
  }

  public static OcrRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new OcrRepository_Factory(apiServiceProvider);
  }

  public static OcrRepository newInstance(ApiService apiService) {
    return new OcrRepository(apiService);
  }
}
