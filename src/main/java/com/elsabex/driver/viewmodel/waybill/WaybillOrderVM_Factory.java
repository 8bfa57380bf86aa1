/*
 * Builds WaybillOrderVM instances for Dagger from three repository providers held in fields.
 * create stores the providers, and get resolves each one and passes the results to newInstance,
 * which calls the constructor in common, driver, waybill order. Code that already holds the
 * repositories can call newInstance directly and bypass the providers.
 */
package com.elsabex.driver.viewmodel.waybill;

import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.DriverRepository;
import com.elsabex.driver.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaybillOrderVM_Factory implements Factory<WaybillOrderVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  private final Provider<WaybillRepository> waybillRepositoryProvider;

  public WaybillOrderVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<WaybillRepository> waybillRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.waybillRepositoryProvider = waybillRepositoryProvider;
  }

  @Override
  public WaybillOrderVM get() {
    // Each call resolves all three providers again and returns a new WaybillOrderVM; whether the
    // repositories themselves are shared depends on how those providers are scoped.
    return newInstance(commonRepositoryProvider.get(), driverRepositoryProvider.get(), waybillRepositoryProvider.get());
  }

  public static WaybillOrderVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<WaybillRepository> waybillRepositoryProvider) {
    return new WaybillOrderVM_Factory(commonRepositoryProvider, driverRepositoryProvider, waybillRepositoryProvider);
  }

  public static WaybillOrderVM newInstance(CommonRepository commonRepository,
      DriverRepository driverRepository, WaybillRepository waybillRepository) {
    return new WaybillOrderVM(commonRepository, driverRepository, waybillRepository);
  }
}
