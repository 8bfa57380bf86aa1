/*
 * Constructs BankSignDriverVM objects for Dagger from one DriverRepository provider: create()
 * stores it, and each get() draws a repository and hands it to newInstance(), which runs the
 * constructor.
 */
package com.elsabex.driver.viewmodel.sign;

import com.elsabex.driver.data.repository.DriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankSignDriverVM_Factory implements Factory<BankSignDriverVM> {
  private final Provider<DriverRepository> driverRepositoryProvider;

  public BankSignDriverVM_Factory(Provider<DriverRepository> driverRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public BankSignDriverVM get() {
    return newInstance(driverRepositoryProvider.get());
  }

  public static BankSignDriverVM_Factory create(
      Provider<DriverRepository> driverRepositoryProvider) {
    return new BankSignDriverVM_Factory(driverRepositoryProvider);
  }

  /**
   * Static, so a caller holding a DriverRepository can build the view model without a provider.
   */
  public static BankSignDriverVM newInstance(DriverRepository driverRepository) {
    return new BankSignDriverVM(driverRepository);
  }
}
