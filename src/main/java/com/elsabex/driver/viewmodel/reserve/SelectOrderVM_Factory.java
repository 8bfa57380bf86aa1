/*
 * Creates SelectOrderVM instances for Dagger from a single WaybillRepository: create() or the
 * constructor stores its provider, and get() fetches the repository and forwards it to
 * newInstance, which calls the constructor.
 */
package com.elsabex.driver.viewmodel.reserve;

import com.elsabex.driver.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOrderVM_Factory implements Factory<SelectOrderVM> {
  private final Provider<WaybillRepository> waybillRepositoryProvider;

  public SelectOrderVM_Factory(Provider<WaybillRepository> waybillRepositoryProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
  }

  @Override
  public SelectOrderVM get() {
    // Each get() builds a separate view model and asks the provider again.
    return newInstance(waybillRepositoryProvider.get());
  }

  public static SelectOrderVM_Factory create(
      Provider<WaybillRepository> waybillRepositoryProvider) {
    return new SelectOrderVM_Factory(waybillRepositoryProvider);
  }

  public static SelectOrderVM newInstance(WaybillRepository waybillRepository) {
    return new SelectOrderVM(waybillRepository);
  }
}
