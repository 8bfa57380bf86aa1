/*
 * Produces SelectReserveTimeVM for Dagger from a WaybillRepository: the factory holds a provider,
 * get() reads it and calls newInstance, and newInstance invokes the constructor directly.
 */
package com.elsabex.driver.viewmodel.reserve;

import com.elsabex.driver.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectReserveTimeVM_Factory implements Factory<SelectReserveTimeVM> {
  private final Provider<WaybillRepository> waybillRepositoryProvider;

  public SelectReserveTimeVM_Factory(Provider<WaybillRepository> waybillRepositoryProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
  }

  @Override
  public SelectReserveTimeVM get() {
    return newInstance(waybillRepositoryProvider.get());
  }

  public static SelectReserveTimeVM_Factory create(
      Provider<WaybillRepository> waybillRepositoryProvider) {
    return new SelectReserveTimeVM_Factory(waybillRepositoryProvider);
  }

  // Because newInstance is static, it can build the view model from an existing repository without
  // going through a provider or a factory instance.
  public static SelectReserveTimeVM newInstance(WaybillRepository waybillRepository) {
    return new SelectReserveTimeVM(waybillRepository);
  }
}
