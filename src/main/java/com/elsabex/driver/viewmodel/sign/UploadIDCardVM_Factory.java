/*
 * Creates UploadIDCardVM instances for Dagger from CommonRepository, OcrRepository and ApiService
 * providers. create() and the constructor only store the providers; no dependency is resolved
 * until get() runs.
 */
package com.elsabex.driver.viewmodel.sign;

import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.OcrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadIDCardVM_Factory implements Factory<UploadIDCardVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<OcrRepository> ocrRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public UploadIDCardVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<OcrRepository> ocrRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.ocrRepositoryProvider = ocrRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Resolves commonRepository, then ocrRepository, then apiService, and builds a new
   * UploadIDCardVM each time it is called.
   */
  @Override
  public UploadIDCardVM get() {
    return newInstance(commonRepositoryProvider.get(), ocrRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static UploadIDCardVM_Factory create(Provider<CommonRepository> commonRepositoryProvider,
      Provider<OcrRepository> ocrRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    return new UploadIDCardVM_Factory(commonRepositoryProvider, ocrRepositoryProvider, apiServiceProvider);
  }

  /**
   * Direct construction with supplied instances; the parameter order mirrors the UploadIDCardVM
   * constructor, and the three distinct types keep the arguments from being swapped silently.
   */
  public static UploadIDCardVM newInstance(CommonRepository commonRepository,
      OcrRepository ocrRepository, ApiService apiService) {
    return new UploadIDCardVM(commonRepository, ocrRepository, apiService);
  }
}
