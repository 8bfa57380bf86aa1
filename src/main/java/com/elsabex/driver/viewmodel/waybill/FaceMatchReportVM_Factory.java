/*
 * Creates FaceMatchReportVM for Dagger from two Providers, one for WaybillRepository and one for
 * DriverRepository. get resolves both and hands them to newInstance, which calls the constructor,
 * so each get yields a fresh view model while the repositories are shared or not according to how
 * their Providers are scoped.
 */
package com.elsabex.driver.viewmodel.waybill;

import com.elsabex.driver.data.repository.DriverRepository;
import com.elsabex.driver.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceMatchReportVM_Factory implements Factory<FaceMatchReportVM> {
  private final Provider<WaybillRepository> waybillRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  public FaceMatchReportVM_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public FaceMatchReportVM get() {
    // The waybill repository is resolved and passed before the driver repository, matching the
    // constructor's parameter order.
    return newInstance(waybillRepositoryProvider.get(), driverRepositoryProvider.get());
  }

  public static FaceMatchReportVM_Factory create(
      Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    return new FaceMatchReportVM_Factory(waybillRepositoryProvider, driverRepositoryProvider);
  }

  /**
   * Being static, newInstance builds the view model from repositories already in hand, with no
   * Provider or factory object.
   */
  public static FaceMatchReportVM newInstance(WaybillRepository waybillRepository,
      DriverRepository driverRepository) {
    return new FaceMatchReportVM(waybillRepository, driverRepository);
  }
}
