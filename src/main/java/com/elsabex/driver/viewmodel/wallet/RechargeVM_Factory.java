/*
 * Assembles RechargeVM for the injector. The stored WalletRepository provider is queried on every
 * get, and the repository it yields goes to newInstance, the only place in this class that calls
 * the RechargeVM constructor.
 */
package com.elsabex.driver.viewmodel.wallet;

import com.elsabex.driver.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeVM_Factory implements Factory<RechargeVM> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public RechargeVM_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public RechargeVM get() {
    return newInstance(walletRepositoryProvider.get());
  }

  public static RechargeVM_Factory create(Provider<WalletRepository> walletRepositoryProvider) {
    return new RechargeVM_Factory(walletRepositoryProvider);
  }

  public static RechargeVM newInstance(WalletRepository walletRepository) {
    return new RechargeVM(walletRepository);
  }
}
