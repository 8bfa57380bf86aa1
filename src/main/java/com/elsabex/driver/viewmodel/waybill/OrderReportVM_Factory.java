/*
 * Creates OrderReportVM for Dagger from two Providers, one for CommonRepository and one for
 * WaybillRepository. get resolves both on every call and hands them to newInstance, which calls
 * the constructor, so each get returns a fresh view model whose repositories are shared according
 * to how those Providers are scoped.
 */
package com.elsabex.driver.viewmodel.waybill;

import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderReportVM_Factory implements Factory<OrderReportVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<WaybillRepository> waybillRepositoryProvider;

  public OrderReportVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<WaybillRepository> waybillRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.waybillRepositoryProvider = waybillRepositoryProvider;
  }

  @Override
  public OrderReportVM get() {
    // The common repository is resolved and passed first and the waybill repository second,
    // matching the constructor's parameter order.
    return newInstance(commonRepositoryProvider.get(), waybillRepositoryProvider.get());
  }

  public static OrderReportVM_Factory create(Provider<CommonRepository> commonRepositoryProvider,
      Provider<WaybillRepository> waybillRepositoryProvider) {
    return new OrderReportVM_Factory(commonRepositoryProvider, waybillRepositoryProvider);
  }

  /**
   * Static entry point for building the view model from two repositories already in hand,
   * bypassing the Providers.
   */
  public static OrderReportVM newInstance(CommonRepository commonRepository,
      WaybillRepository waybillRepository) {
    return new OrderReportVM(commonRepository, waybillRepository);
  }
}
