/*
 * Creates TrackingVM from a single WaybillRepository provider. create stores the provider, and
 * each get resolves it and builds a new view model through newInstance.
 */
package com.elsabex.driver.viewmodel.track;

import com.elsabex.driver.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingVM_Factory implements Factory<TrackingVM> {
  private final Provider<WaybillRepository> waybillRepositoryProvider;

  public TrackingVM_Factory(Provider<WaybillRepository> waybillRepositoryProvider) {
    // The provider is kept unresolved until get is called.
    this.waybillRepositoryProvider = waybillRepositoryProvider;
  }

  @Override
  public TrackingVM get() {
    return newInstance(waybillRepositoryProvider.get());
  }

  public static TrackingVM_Factory create(Provider<WaybillRepository> waybillRepositoryProvider) {
    return new TrackingVM_Factory(waybillRepositoryProvider);
  }

  /**
   * Constructs TrackingVM directly from a resolved repository, without the provider.
   */
  public static TrackingVM newInstance(WaybillRepository waybillRepository) {
    return new TrackingVM(waybillRepository);
  }
}
