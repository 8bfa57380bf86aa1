/*
 * Builds CarrierIndexVM objects for Dagger. The constructor keeps providers for the common and
 * driver repositories. get() pulls one value from each and hands them to newInstance, which calls
 * the CarrierIndexVM constructor. create() returns a fresh factory over the given providers.
 */
package com.elsabex.driver.viewmodel.carrier;

import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.DriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarrierIndexVM_Factory implements Factory<CarrierIndexVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  public CarrierIndexVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public CarrierIndexVM get() {
    return newInstance(commonRepositoryProvider.get(), driverRepositoryProvider.get());
  }

  public static CarrierIndexVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    return new CarrierIndexVM_Factory(commonRepositoryProvider, driverRepositoryProvider);
  }

  public static CarrierIndexVM newInstance(CommonRepository commonRepository,
      DriverRepository driverRepository) {
    return new CarrierIndexVM(commonRepository, driverRepository);
  }
}
