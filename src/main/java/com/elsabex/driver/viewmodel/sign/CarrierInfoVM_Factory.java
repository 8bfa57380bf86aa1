/*
 * Creates CarrierInfoVM objects for Dagger from four dependencies: a CommonRepository, a
 * DriverRepository, a QysRepository and an ApiService. create() stores one Provider for each of
 * them. get() asks all four providers for a value and passes them to newInstance(), which calls
 * the constructor with them in the same order. No view model is cached, so each get() returns a
 * new one.
 */
package com.elsabex.driver.viewmodel.sign;

import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.DriverRepository;
import com.elsabex.driver.data.repository.QysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarrierInfoVM_Factory implements Factory<CarrierInfoVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  private final Provider<QysRepository> qysRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public CarrierInfoVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<QysRepository> qysRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.qysRepositoryProvider = qysRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CarrierInfoVM get() {
    // The order of arguments matches the parameters of newInstance; since all four types differ, a
    // mismatch would not compile.
    return newInstance(commonRepositoryProvider.get(), driverRepositoryProvider.get(), qysRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static CarrierInfoVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<QysRepository> qysRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    return new CarrierInfoVM_Factory(commonRepositoryProvider, driverRepositoryProvider, qysRepositoryProvider, apiServiceProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies skip the providers.
   */
  public static CarrierInfoVM newInstance(CommonRepository commonRepository,
      DriverRepository driverRepository, QysRepository qysRepository, ApiService apiService) {
    return new CarrierInfoVM(commonRepository, driverRepository, qysRepository, apiService);
  }
}
