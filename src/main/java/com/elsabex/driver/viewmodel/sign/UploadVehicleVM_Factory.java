/*
 * Creates UploadVehicleVM from commonRepository, ocrRepository, driverRepository and apiService,
 * each supplied by a Provider. create stores the providers in a factory. Each get call asks every
 * provider for a value in that order and hands the values to newInstance, which invokes the
 * constructor. The providers' own scoping decides whether a repository is shared across view
 * models.
 */
package com.elsabex.driver.viewmodel.sign;

import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.DriverRepository;
import com.elsabex.driver.data.repository.OcrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadVehicleVM_Factory implements Factory<UploadVehicleVM> {
  /**
   * The provider is kept rather than its value, so that resolution is deferred to each get call.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<OcrRepository> ocrRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public UploadVehicleVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<OcrRepository> ocrRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.ocrRepositoryProvider = ocrRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UploadVehicleVM get() {
    // A fresh UploadVehicleVM is built on every call, and nothing is reused between calls.
    return newInstance(commonRepositoryProvider.get(), ocrRepositoryProvider.get(), driverRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static UploadVehicleVM_Factory create(Provider<CommonRepository> commonRepositoryProvider,
      Provider<OcrRepository> ocrRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    return new UploadVehicleVM_Factory(commonRepositoryProvider, ocrRepositoryProvider, driverRepositoryProvider, apiServiceProvider);
  }

  /**
   * Lets callers build the view model directly from resolved dependencies, without the providers.
   */
  public static UploadVehicleVM newInstance(CommonRepository commonRepository,
      OcrRepository ocrRepository, DriverRepository driverRepository, ApiService apiService) {
    return new UploadVehicleVM(commonRepository, ocrRepository, driverRepository, apiService);
  }
}
