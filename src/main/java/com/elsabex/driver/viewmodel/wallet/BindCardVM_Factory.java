/*
 * Produces BindCardVM for the injector from a DriverRepository, unlike the wallet-backed factories
 * beside it. create wraps the provider, and each get fetches a repository and builds a new view
 * model through newInstance.
 */
package com.elsabex.driver.viewmodel.wallet;

import com.elsabex.driver.data.repository.DriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindCardVM_Factory implements Factory<BindCardVM> {
  private final Provider<DriverRepository> driverRepositoryProvider;

  public BindCardVM_Factory(Provider<DriverRepository> driverRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public BindCardVM get() {
    // The repository is requested on each call, not when the factory is built.
    return newInstance(driverRepositoryProvider.get());
  }

  public static BindCardVM_Factory create(Provider<DriverRepository> driverRepositoryProvider) {
    return new BindCardVM_Factory(driverRepositoryProvider);
  }

  public static BindCardVM newInstance(DriverRepository driverRepository) {
    return new BindCardVM(driverRepository);
  }
}
