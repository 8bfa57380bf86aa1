/*
 * Creates UploadQualificationVM instances for Dagger from CommonRepository and ApiService
 * providers. The providers are stored at construction and are only resolved inside get(), which
 * passes the results to newInstance.
 */
package com.elsabex.driver.viewmodel.sign;

import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadQualificationVM_Factory implements Factory<UploadQualificationVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public UploadQualificationVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call resolves both providers again, commonRepository first, and constructs a new
   * UploadQualificationVM; any sharing of dependencies comes from the providers themselves.
   */
  @Override
  public UploadQualificationVM get() {
    return newInstance(commonRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static UploadQualificationVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    return new UploadQualificationVM_Factory(commonRepositoryProvider, apiServiceProvider);
  }

  /**
   * Builds the ViewModel from instances the caller already has, in the same commonRepository,
   * apiService order as the constructor.
   */
  public static UploadQualificationVM newInstance(CommonRepository commonRepository,
      ApiService apiService) {
    return new UploadQualificationVM(commonRepository, apiService);
  }
}
