/*
 * Produces WalletRepository objects for Dagger. get reads the ApiService provider on every call
 * and builds a new repository through newInstance, so this factory holds no repository of its own.
 */
package com.elsabex.driver.data.repository;

import com.elsabex.driver.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public WalletRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WalletRepository get() {
    // The service instance comes from the provider each time, so scoping is decided by the
    // provider.
    return newInstance(apiServiceProvider.get());
  }

  public static WalletRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new WalletRepository_Factory(apiServiceProvider);
  }

  public static WalletRepository newInstance(ApiService apiService) {
    return new WalletRepository(apiService);
  }
}
