/*
 * Builds DriverInfoVM objects for Dagger from a CommonRepository, a DriverRepository, a
 * QysRepository and an ApiService. create() captures a Provider for each. Every get() pulls one
 * value from each provider and forwards them to newInstance(), which passes them to the
 * constructor in that order. Nothing is cached, and how far the dependencies are shared depends on
 * how the providers are scoped.
 */
package com.elsabex.driver.viewmodel.sign;

import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.DriverRepository;
import com.elsabex.driver.data.repository.QysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverInfoVM_Factory implements Factory<DriverInfoVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  private final Provider<QysRepository> qysRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public DriverInfoVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<QysRepository> qysRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.qysRepositoryProvider = qysRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DriverInfoVM get() {
    // Each provider is asked once per call, in the order of the constructor's parameters; the four
    // types differ, so the arguments cannot be swapped without a type error.
    return newInstance(commonRepositoryProvider.get(), driverRepositoryProvider.get(), qysRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static DriverInfoVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<QysRepository> qysRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    return new DriverInfoVM_Factory(commonRepositoryProvider, driverRepositoryProvider, qysRepositoryProvider, apiServiceProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can bypass the providers.
   */
  public static DriverInfoVM newInstance(CommonRepository commonRepository,
      DriverRepository driverRepository, QysRepository qysRepository, ApiService apiService) {
    return new DriverInfoVM(commonRepository, driverRepository, qysRepository, apiService);
  }
}
