/*
 * Builds MainVM objects for Dagger from six dependencies. The constructor stores one provider per
 * dependency. get() asks each provider once, in a fixed order, and passes the results to
 * newInstance, which calls the MainVM constructor. create() wraps the same providers in a new
 * factory. The factory keeps no state beyond its final provider fields.
 */
package com.elsabex.driver.viewmodel;

import com.elsabex.driver.data.local.AppDatabase;
import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.DriverRepository;
import com.elsabex.driver.data.repository.WalletRepository;
import com.elsabex.driver.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainVM_Factory implements Factory<MainVM> {
  /**
   * Every provider is asked again on each get() call. Whether a repository, the database or the
   * API service is shared or freshly built therefore depends on how that provider is scoped, not
   * on this factory.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<WaybillRepository> waybillRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MainVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ApiService> apiServiceProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Builds a new MainVM on every call. The arguments must stay in the MainVM constructor's order:
   * common, waybill, driver, wallet, database, API service.
   */
  @Override
  public MainVM get() {
    return newInstance(commonRepositoryProvider.get(), waybillRepositoryProvider.get(), driverRepositoryProvider.get(), walletRepositoryProvider.get(), appDatabaseProvider.get(), apiServiceProvider.get());
  }

  /**
   * Returns a new factory on each call. The key-string factories elsewhere instead reuse one
   * shared instance.
   */
  public static MainVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ApiService> apiServiceProvider) {
    return new MainVM_Factory(commonRepositoryProvider, waybillRepositoryProvider, driverRepositoryProvider, walletRepositoryProvider, appDatabaseProvider, apiServiceProvider);
  }

  /**
   * Lets callers that already hold all six dependencies build a MainVM without going through
   * providers.
   */
  public static MainVM newInstance(CommonRepository commonRepository,
      WaybillRepository waybillRepository, DriverRepository driverRepository,
      WalletRepository walletRepository, AppDatabase appDatabase, ApiService apiService) {
    return new MainVM(commonRepository, waybillRepository, driverRepository, walletRepository, appDatabase, apiService);
  }
}
