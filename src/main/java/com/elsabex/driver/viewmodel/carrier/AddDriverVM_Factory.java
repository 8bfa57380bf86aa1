/*
 * Builds AddDriverVM objects for Dagger. The constructor keeps the common and driver repository
 * providers. get() pulls one value from each and hands them to newInstance, which calls the
 * AddDriverVM constructor. create() returns a new factory each time.
 */
package com.elsabex.driver.viewmodel.carrier;

import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.DriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDriverVM_Factory implements Factory<AddDriverVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  public AddDriverVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  /**
   * Builds a new AddDriverVM on every call. The argument order, common before driver, must match
   * the AddDriverVM constructor.
   */
  @Override
  public AddDriverVM get() {
    return newInstance(commonRepositoryProvider.get(), driverRepositoryProvider.get());
  }

  public static AddDriverVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    return new AddDriverVM_Factory(commonRepositoryProvider, driverRepositoryProvider);
  }

  public static AddDriverVM newInstance(CommonRepository commonRepository,
      DriverRepository driverRepository) {
    return new AddDriverVM(commonRepository, driverRepository);
  }
}
