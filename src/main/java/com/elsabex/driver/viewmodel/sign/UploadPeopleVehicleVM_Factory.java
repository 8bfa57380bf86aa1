/*
 * Creates UploadPeopleVehicleVM instances for Dagger from two providers, CommonRepository and
 * ApiService. Unlike the upload factories that take three providers, this one has no
 * OcrRepository, and get() resolves both providers on each call.
 */
package com.elsabex.driver.viewmodel.sign;

import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPeopleVehicleVM_Factory implements Factory<UploadPeopleVehicleVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public UploadPeopleVehicleVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Fetches commonRepository first, then apiService, and returns a new UploadPeopleVehicleVM on
   * every call.
   */
  @Override
  public UploadPeopleVehicleVM get() {
    return newInstance(commonRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static UploadPeopleVehicleVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    return new UploadPeopleVehicleVM_Factory(commonRepositoryProvider, apiServiceProvider);
  }

  /**
   * The argument order commonRepository, then apiService, matches the constructor call below.
   */
  public static UploadPeopleVehicleVM newInstance(CommonRepository commonRepository,
      ApiService apiService) {
    return new UploadPeopleVehicleVM(commonRepository, apiService);
  }
}
