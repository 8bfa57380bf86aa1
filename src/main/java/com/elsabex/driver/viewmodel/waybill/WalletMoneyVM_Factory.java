/*
 * Builds WalletMoneyVM objects for Dagger from a Provider of WalletRepository. Each get fetches a
 * repository from the Provider and passes it through newInstance to the constructor, so every call
 * returns a new view model.
 */
package com.elsabex.driver.viewmodel.waybill;

import com.elsabex.driver.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletMoneyVM_Factory implements Factory<WalletMoneyVM> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public WalletMoneyVM_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletMoneyVM get() {
    return newInstance(walletRepositoryProvider.get());
  }

  public static WalletMoneyVM_Factory create(Provider<WalletRepository> walletRepositoryProvider) {
    return new WalletMoneyVM_Factory(walletRepositoryProvider);
  }

  /**
   * Static, so a view model can be built from a WalletRepository already in hand, without a
   * Provider.
   */
  public static WalletMoneyVM newInstance(WalletRepository walletRepository) {
    return new WalletMoneyVM(walletRepository);
  }
}
