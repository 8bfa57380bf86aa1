/*
 * Supplies BillDetailVM objects to the injector. create stores a WalletRepository provider, and
 * every get asks that provider for a repository and hands it to newInstance, which calls the
 * BillDetailVM constructor directly.
 */
package com.elsabex.driver.viewmodel.wallet;

import com.elsabex.driver.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillDetailVM_Factory implements Factory<BillDetailVM> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public BillDetailVM_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public BillDetailVM get() {
    // Each call returns a fresh view model rather than one kept by this factory.
    return newInstance(walletRepositoryProvider.get());
  }

  public static BillDetailVM_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new BillDetailVM_Factory(walletRepositoryProvider);
  }

  public static BillDetailVM newInstance(WalletRepository walletRepository) {
    return new BillDetailVM(walletRepository);
  }
}
