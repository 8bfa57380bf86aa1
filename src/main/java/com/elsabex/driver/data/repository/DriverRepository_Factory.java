/*
 * Supplies DriverRepository objects to Dagger. get asks the single ApiService provider for an
 * instance and passes it to newInstance, so each call yields a new repository.
 */
package com.elsabex.driver.data.repository;

import com.elsabex.driver.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverRepository_Factory implements Factory<DriverRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public DriverRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DriverRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static DriverRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new DriverRepository_Factory(apiServiceProvider);
  }

  /**
   * Builds the repository directly from an ApiService, for callers that hold the service rather
   * than a provider.
   */
  public static DriverRepository newInstance(ApiService apiService) {
    return new DriverRepository(apiService);
  }
}
