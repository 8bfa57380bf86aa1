/*
 * Creates UploadCompanyVM instances for Dagger from three providers: CommonRepository,
 * OcrRepository and ApiService. The constructor stores them, create() wraps them in a new factory,
 * and get() resolves each one before calling newInstance.
 */
package com.elsabex.driver.viewmodel.sign;

import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.OcrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadCompanyVM_Factory implements Factory<UploadCompanyVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<OcrRepository> ocrRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public UploadCompanyVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<OcrRepository> ocrRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.ocrRepositoryProvider = ocrRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in the order
   * commonRepository, ocrRepository, apiService. Each get() returns a new UploadCompanyVM.
   */
  @Override
  public UploadCompanyVM get() {
    return newInstance(commonRepositoryProvider.get(), ocrRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static UploadCompanyVM_Factory create(Provider<CommonRepository> commonRepositoryProvider,
      Provider<OcrRepository> ocrRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    return new UploadCompanyVM_Factory(commonRepositoryProvider, ocrRepositoryProvider, apiServiceProvider);
  }

  /**
   * Parameter order must match the UploadCompanyVM constructor. Because the three types differ,
   * swapping two arguments would fail to compile rather than bind the wrong dependency.
   */
  public static UploadCompanyVM newInstance(CommonRepository commonRepository,
      OcrRepository ocrRepository, ApiService apiService) {
    return new UploadCompanyVM(commonRepository, ocrRepository, apiService);
  }
}
