/*
 * Creates UpdateFaceVM instances for Dagger from a single DriverRepository provider that the
 * factory holds.
 */
package com.elsabex.driver.viewmodel.sign;

import com.elsabex.driver.data.repository.DriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFaceVM_Factory implements Factory<UpdateFaceVM> {
  private final Provider<DriverRepository> driverRepositoryProvider;

  public UpdateFaceVM_Factory(Provider<DriverRepository> driverRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  /**
   * Resolves the repository provider on each call, so every get() yields a new UpdateFaceVM.
   */
  @Override
  public UpdateFaceVM get() {
    return newInstance(driverRepositoryProvider.get());
  }

  public static UpdateFaceVM_Factory create(Provider<DriverRepository> driverRepositoryProvider) {
    return new UpdateFaceVM_Factory(driverRepositoryProvider);
  }

  /**
   * This static path skips the provider and passes the given repository straight to the
   * constructor.
   */
  public static UpdateFaceVM newInstance(DriverRepository driverRepository) {
    return new UpdateFaceVM(driverRepository);
  }
}
