/*
 * Creates BillListVM for Dagger by pairing a stored WalletRepository provider with newInstance.
 * get resolves the repository at call time, so nothing is looked up when the factory itself is
 * built through create or the constructor.
 */
package com.elsabex.driver.viewmodel.wallet;

import com.elsabex.driver.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillListVM_Factory implements Factory<BillListVM> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public BillListVM_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public BillListVM get() {
    return newInstance(walletRepositoryProvider.get());
  }

  public static BillListVM_Factory create(Provider<WalletRepository> walletRepositoryProvider) {
    return new BillListVM_Factory(walletRepositoryProvider);
  }

  public static BillListVM newInstance(WalletRepository walletRepository) {
    return new BillListVM(walletRepository);
  }
}
