/*
 * Creates VehicleManageVM objects for Dagger from three providers, one each for ApiService,
 * CommonRepository and DriverRepository. The factory holds only the providers. Each get() resolves
 * all three and calls newInstance(), which constructs a new view model, so nothing is cached here.
 */
package com.elsabex.driver.viewmodel.carrier;

import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.DriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehicleManageVM_Factory implements Factory<VehicleManageVM> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  public VehicleManageVM_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public VehicleManageVM get() {
    // The providers are queried left to right, in the constructor's parameter order: ApiService,
    // then CommonRepository, then DriverRepository.
    return newInstance(apiServiceProvider.get(), commonRepositoryProvider.get(), driverRepositoryProvider.get());
  }

  public static VehicleManageVM_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    return new VehicleManageVM_Factory(apiServiceProvider, commonRepositoryProvider, driverRepositoryProvider);
  }

  // Callers can use this directly when they already hold all three dependencies; if the
  // VehicleManageVM constructor changes, this signature and get() must change with it.
  public static VehicleManageVM newInstance(ApiService apiService,
      CommonRepository commonRepository, DriverRepository driverRepository) {
    return new VehicleManageVM(apiService, commonRepository, driverRepository);
  }
}
