/*
 * Creates QysRepository objects for Dagger. create wraps the ApiService provider, and get turns
 * each request into a fresh repository built on whatever service the provider returns.
 */
package com.elsabex.driver.data.repository;

import com.elsabex.driver.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QysRepository_Factory implements Factory<QysRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public QysRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QysRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static QysRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new QysRepository_Factory(apiServiceProvider);
  }

  /**
   * Needs no factory instance: it is the bare constructor call that get ends in.
   */
  public static QysRepository newInstance(ApiService apiService) {
    return new QysRepository(apiService);
  }
}
