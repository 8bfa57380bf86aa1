/*
 * Builds OrderReserveVM from a CommonRepository and a WaybillRepository: the factory holds a
 * provider for each, get() reads them in that order and passes both to newInstance, and
 * newInstance calls the two-argument constructor.
 */
package com.elsabex.driver.viewmodel.reserve;

import com.elsabex.driver.data.repository.CommonRepository;
import com.elsabex.driver.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderReserveVM_Factory implements Factory<OrderReserveVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<WaybillRepository> waybillRepositoryProvider;

  // The two providers have different generic types, so passing them in swapped order would not
  // compile.
  public OrderReserveVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<WaybillRepository> waybillRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.waybillRepositoryProvider = waybillRepositoryProvider;
  }

  @Override
  public OrderReserveVM get() {
    // Each call returns a fresh OrderReserveVM, and both repositories are requested anew every
    // time.
    return newInstance(commonRepositoryProvider.get(), waybillRepositoryProvider.get());
  }

  public static OrderReserveVM_Factory create(Provider<CommonRepository> commonRepositoryProvider,
      Provider<WaybillRepository> waybillRepositoryProvider) {
    return new OrderReserveVM_Factory(commonRepositoryProvider, waybillRepositoryProvider);
  }

  public static OrderReserveVM newInstance(CommonRepository commonRepository,
      WaybillRepository waybillRepository) {
    return new OrderReserveVM(commonRepository, waybillRepository);
  }
}
