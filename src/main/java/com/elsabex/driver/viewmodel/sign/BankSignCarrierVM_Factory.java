/*
 * Creates BankSignCarrierVM objects for Dagger: create() keeps a DriverRepository provider, and
 * each get() takes a repository from it and passes it to newInstance(), which calls the view
 * model's constructor.
 */
package com.elsabex.driver.viewmodel.sign;

import com.elsabex.driver.data.repository.DriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankSignCarrierVM_Factory implements Factory<BankSignCarrierVM> {
  private final Provider<DriverRepository> driverRepositoryProvider;

  public BankSignCarrierVM_Factory(Provider<DriverRepository> driverRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public BankSignCarrierVM get() {
    // One new view model per call; whether the repository is shared is up to the provider.
    return newInstance(driverRepositoryProvider.get());
  }

  public static BankSignCarrierVM_Factory create(
      Provider<DriverRepository> driverRepositoryProvider) {
    return new BankSignCarrierVM_Factory(driverRepositoryProvider);
  }

  public static BankSignCarrierVM newInstance(DriverRepository driverRepository) {
    return new BankSignCarrierVM(driverRepository);
  }
}
