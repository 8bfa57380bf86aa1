/*
 * Creates UploadDriverCardVM instances for Dagger. It holds providers for CommonRepository,
 * OcrRepository and ApiService, and resolves all three whenever get() is called, then hands them
 * to newInstance.
 */
package com.elsabex.driver.viewmodel.sign;

import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.OcrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadDriverCardVM_Factory implements Factory<UploadDriverCardVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<OcrRepository> ocrRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public UploadDriverCardVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<OcrRepository> ocrRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.ocrRepositoryProvider = ocrRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Every call resolves the three providers, in argument order, and constructs a fresh
   * UploadDriverCardVM; nothing is cached between calls.
   */
  @Override
  public UploadDriverCardVM get() {
    return newInstance(commonRepositoryProvider.get(), ocrRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static UploadDriverCardVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<OcrRepository> ocrRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    return new UploadDriverCardVM_Factory(commonRepositoryProvider, ocrRepositoryProvider, apiServiceProvider);
  }

  /**
   * Builds the ViewModel directly from ready instances. The order commonRepository, ocrRepository,
   * apiService matches the constructor call below.
   */
  public static UploadDriverCardVM newInstance(CommonRepository commonRepository,
      OcrRepository ocrRepository, ApiService apiService) {
    return new UploadDriverCardVM(commonRepository, ocrRepository, apiService);
  }
}
