/*
 * Builds OrderQueuingVM objects for Dagger from a Provider of WaybillRepository. Each get fetches
 * a repository from the Provider and passes it through newInstance to the constructor, so every
 * call returns a new view model.
 */
package com.elsabex.driver.viewmodel.waybill;

import com.elsabex.driver.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderQueuingVM_Factory implements Factory<OrderQueuingVM> {
  private final Provider<WaybillRepository> waybillRepositoryProvider;

  public OrderQueuingVM_Factory(Provider<WaybillRepository> waybillRepositoryProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
  }

  @Override
  public OrderQueuingVM get() {
    return newInstance(waybillRepositoryProvider.get());
  }

  public static OrderQueuingVM_Factory create(
      Provider<WaybillRepository> waybillRepositoryProvider) {
    return new OrderQueuingVM_Factory(waybillRepositoryProvider);
  }

  /**
   * Static, so the view model can be built from a repository already in hand, without any
   * Provider.
   */
  public static OrderQueuingVM newInstance(WaybillRepository waybillRepository) {
    return new OrderQueuingVM(waybillRepository);
  }
}
