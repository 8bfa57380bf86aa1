/*
 * Creates ApplyServiceVM objects for Dagger: create() stores one Provider for the CommonRepository
 * and one for the ApiService. Each get() pulls a value from both and passes them to newInstance(),
 * which calls the constructor.
 */
package com.elsabex.driver.viewmodel.service;

import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyServiceVM_Factory implements Factory<ApplyServiceVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ApplyServiceVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApplyServiceVM get() {
    // Nothing is cached, so every call builds a new view model; whether the dependencies are
    // shared depends on how the providers are scoped.
    return newInstance(commonRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static ApplyServiceVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ApplyServiceVM_Factory(commonRepositoryProvider, apiServiceProvider);
  }

  public static ApplyServiceVM newInstance(CommonRepository commonRepository,
      ApiService apiService) {
    return new ApplyServiceVM(commonRepository, apiService);
  }
}
