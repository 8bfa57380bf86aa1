/*
 * Creates SelectOrderVM objects for Dagger from a single WaybillRepository provider: create()
 * stores the provider, and each get() asks it for a repository and passes it to newInstance(),
 * which calls the constructor.
 */
package com.elsabex.driver.viewmodel.service;

import com.elsabex.driver.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectOrderVM_Factory implements Factory<SelectOrderVM> {
  private final Provider<WaybillRepository> waybillRepositoryProvider;

  public SelectOrderVM_Factory(Provider<WaybillRepository> waybillRepositoryProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
  }

  @Override
  public SelectOrderVM get() {
    // A new view model is built on every call; nothing here caches it.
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
