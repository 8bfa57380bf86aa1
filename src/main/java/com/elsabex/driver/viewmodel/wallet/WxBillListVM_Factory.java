/*
 * Supplies WxBillListVM to Dagger from a WalletRepository provider stored by create. Each get
 * fetches a repository and calls newInstance, which builds the view model directly.
 */
package com.elsabex.driver.viewmodel.wallet;

import com.elsabex.driver.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxBillListVM_Factory implements Factory<WxBillListVM> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public WxBillListVM_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WxBillListVM get() {
    // No instance is cached here, so repeated calls build separate view models.
    return newInstance(walletRepositoryProvider.get());
  }

  public static WxBillListVM_Factory create(Provider<WalletRepository> walletRepositoryProvider) {
    return new WxBillListVM_Factory(walletRepositoryProvider);
  }

  public static WxBillListVM newInstance(WalletRepository walletRepository) {
    return new WxBillListVM(walletRepository);
  }
}
