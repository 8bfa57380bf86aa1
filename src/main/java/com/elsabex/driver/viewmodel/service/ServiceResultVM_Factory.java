/*
 * Produces ServiceResultVM objects for Dagger: the factory keeps a WaybillRepository provider set
 * by create(). Each get() fetches a repository from it and calls newInstance(), which runs the
 * constructor.
 */
package com.elsabex.driver.viewmodel.service;

import com.elsabex.driver.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceResultVM_Factory implements Factory<ServiceResultVM> {
  private final Provider<WaybillRepository> waybillRepositoryProvider;

  public ServiceResultVM_Factory(Provider<WaybillRepository> waybillRepositoryProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
  }

  @Override
  public ServiceResultVM get() {
    return newInstance(waybillRepositoryProvider.get());
  }

  public static ServiceResultVM_Factory create(
      Provider<WaybillRepository> waybillRepositoryProvider) {
    return new ServiceResultVM_Factory(waybillRepositoryProvider);
  }

  /**
   * Static so that callers already holding a repository can build the view model without a
   * provider.
   */
  public static ServiceResultVM newInstance(WaybillRepository waybillRepository) {
    return new ServiceResultVM(waybillRepository);
  }
}
