/*
 * Builds UploadRoadTransVM from four dependencies that are held as Providers. create wraps the
 * providers into a factory. Each get then resolves every provider in the order common, OCR,
 * driver, API and passes the results to newInstance, which calls the constructor directly. Whether
 * those values are shared or freshly made depends on how each provider is scoped, not on this
 * class.
 */
package com.elsabex.driver.viewmodel.sign;

import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.DriverRepository;
import com.elsabex.driver.data.repository.OcrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadRoadTransVM_Factory implements Factory<UploadRoadTransVM> {
  /**
   * The provider is stored unresolved, so its repository is fetched only when get runs, not when
   * the factory is built.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<OcrRepository> ocrRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public UploadRoadTransVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<OcrRepository> ocrRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.ocrRepositoryProvider = ocrRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UploadRoadTransVM get() {
    // No instance is cached, so every get call yields a new view model.
    return newInstance(commonRepositoryProvider.get(), ocrRepositoryProvider.get(), driverRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static UploadRoadTransVM_Factory create(Provider<CommonRepository> commonRepositoryProvider,
      Provider<OcrRepository> ocrRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    return new UploadRoadTransVM_Factory(commonRepositoryProvider, ocrRepositoryProvider, driverRepositoryProvider, apiServiceProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without going through the
   * providers.
   */
  public static UploadRoadTransVM newInstance(CommonRepository commonRepository,
      OcrRepository ocrRepository, DriverRepository driverRepository, ApiService apiService) {
    return new UploadRoadTransVM(commonRepository, ocrRepository, driverRepository, apiService);
  }
}
