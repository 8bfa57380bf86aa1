/*
 * Builds SignatureVM instances for Dagger from two providers, an ApiService and a
 * CommonRepository. The constructor stores the providers, and get() resolves them on every call
 * before passing them to newInstance.
 */
package com.elsabex.driver.viewmodel.sign;

import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignatureVM_Factory implements Factory<SignatureVM> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public SignatureVM_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Each call asks both providers again and returns a new SignatureVM; whether the two
   * dependencies are shared between calls depends on how those providers are scoped.
   */
  @Override
  public SignatureVM get() {
    return newInstance(apiServiceProvider.get(), commonRepositoryProvider.get());
  }

  public static SignatureVM_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SignatureVM_Factory(apiServiceProvider, commonRepositoryProvider);
  }

  /**
   * Arguments follow the SignatureVM constructor order: ApiService first, then CommonRepository.
   */
  public static SignatureVM newInstance(ApiService apiService, CommonRepository commonRepository) {
    return new SignatureVM(apiService, commonRepository);
  }
}
