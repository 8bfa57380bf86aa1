/*
 * Builds BindDriverVerifyCodeVM objects for Dagger. The constructor keeps providers for the common
 * and driver repositories. get() pulls one value from each and passes them to newInstance, which
 * calls the BindDriverVerifyCodeVM constructor. create() wraps the same providers in a new
 * factory.
 */
package com.elsabex.driver.viewmodel.carrier;

import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.DriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindDriverVerifyCodeVM_Factory implements Factory<BindDriverVerifyCodeVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  public BindDriverVerifyCodeVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public BindDriverVerifyCodeVM get() {
    return newInstance(commonRepositoryProvider.get(), driverRepositoryProvider.get());
  }

  public static BindDriverVerifyCodeVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    return new BindDriverVerifyCodeVM_Factory(commonRepositoryProvider, driverRepositoryProvider);
  }

  public static BindDriverVerifyCodeVM newInstance(CommonRepository commonRepository,
      DriverRepository driverRepository) {
    return new BindDriverVerifyCodeVM(commonRepository, driverRepository);
  }
}
