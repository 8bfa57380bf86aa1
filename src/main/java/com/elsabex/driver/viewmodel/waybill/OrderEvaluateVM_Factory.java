/*
 * Builds OrderEvaluateVM objects for Dagger from a Provider of WaybillRepository. On every get the
 * Provider is queried and its repository is passed through newInstance into the constructor,
 * producing a new view model each time.
 */
package com.elsabex.driver.viewmodel.waybill;

import com.elsabex.driver.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEvaluateVM_Factory implements Factory<OrderEvaluateVM> {
  private final Provider<WaybillRepository> waybillRepositoryProvider;

  public OrderEvaluateVM_Factory(Provider<WaybillRepository> waybillRepositoryProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
  }

  @Override
  public OrderEvaluateVM get() {
    return newInstance(waybillRepositoryProvider.get());
  }

  public static OrderEvaluateVM_Factory create(
      Provider<WaybillRepository> waybillRepositoryProvider) {
    return new OrderEvaluateVM_Factory(waybillRepositoryProvider);
  }

  /**
   * Static, so a caller holding a WaybillRepository can build the view model directly without a
   * Provider or factory.
   */
  public static OrderEvaluateVM newInstance(WaybillRepository waybillRepository) {
    return new OrderEvaluateVM(waybillRepository);
  }
}
