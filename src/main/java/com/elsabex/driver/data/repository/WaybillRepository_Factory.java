/*
 * Hands WaybillRepository objects to Dagger. The factory stores only the ApiService provider, and
 * get resolves it and constructs a new repository through newInstance on each request.
 */
package com.elsabex.driver.data.repository;

import com.elsabex.driver.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaybillRepository_Factory implements Factory<WaybillRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public WaybillRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WaybillRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static WaybillRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new WaybillRepository_Factory(apiServiceProvider);
  }

  /**
   * Static so that other factories can build the repository without going through a provider.
   */
  public static WaybillRepository newInstance(ApiService apiService) {
    return new WaybillRepository(apiService);
  }
}
