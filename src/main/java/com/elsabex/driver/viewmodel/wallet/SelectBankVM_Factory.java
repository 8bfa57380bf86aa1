/*
 * Creates SelectBankVM from a WalletRepository on behalf of Dagger. create and the constructor
 * only store the provider, get pulls a repository from it at call time, and newInstance performs
 * the construction.
 */
package com.elsabex.driver.viewmodel.wallet;

import com.elsabex.driver.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectBankVM_Factory implements Factory<SelectBankVM> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public SelectBankVM_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public SelectBankVM get() {
    // Builds a new SelectBankVM per call; the factory keeps no instance.
    return newInstance(walletRepositoryProvider.get());
  }

  public static SelectBankVM_Factory create(Provider<WalletRepository> walletRepositoryProvider) {
    return new SelectBankVM_Factory(walletRepositoryProvider);
  }

  public static SelectBankVM newInstance(WalletRepository walletRepository) {
    return new SelectBankVM(walletRepository);
  }
}
