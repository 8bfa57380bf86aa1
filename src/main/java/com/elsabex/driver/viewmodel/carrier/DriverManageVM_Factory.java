/*
 * Builds DriverManageVM objects for Dagger from three repositories. The constructor stores the
 * common, driver and QysRepository providers. get() asks each one once, in that order, and passes
 * the results to newInstance, which calls the DriverManageVM constructor. create() wraps the same
 * providers in a new factory, and newInstance serves callers that already hold the repositories.
 */
package com.elsabex.driver.viewmodel.carrier;

import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.DriverRepository;
import com.elsabex.driver.data.repository.QysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverManageVM_Factory implements Factory<DriverManageVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  /**
   * Supplies the third constructor argument. Unlike the other carrier factories here, this one
   * needs a third repository.
   */
  private final Provider<QysRepository> qysRepositoryProvider;

  public DriverManageVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<QysRepository> qysRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.qysRepositoryProvider = qysRepositoryProvider;
  }

  @Override
  public DriverManageVM get() {
    return newInstance(commonRepositoryProvider.get(), driverRepositoryProvider.get(), qysRepositoryProvider.get());
  }

  public static DriverManageVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<QysRepository> qysRepositoryProvider) {
    return new DriverManageVM_Factory(commonRepositoryProvider, driverRepositoryProvider, qysRepositoryProvider);
  }

  public static DriverManageVM newInstance(CommonRepository commonRepository,
      DriverRepository driverRepository, QysRepository qysRepository) {
    return new DriverManageVM(commonRepository, driverRepository, qysRepository);
  }
}
