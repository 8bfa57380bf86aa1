/*
 * Builds BankCardListVM instances for dependency injection. The injector calls create once with a
 * WalletRepository provider. Each later get pulls a repository from that provider and passes it to
 * newInstance, which runs the constructor.
 */
package com.elsabex.driver.viewmodel.wallet;

import com.elsabex.driver.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardListVM_Factory implements Factory<BankCardListVM> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public BankCardListVM_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public BankCardListVM get() {
    // A new view model is built on every call; whether the repository is shared depends on the
    // provider's own scope.
    return newInstance(walletRepositoryProvider.get());
  }

  public static BankCardListVM_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new BankCardListVM_Factory(walletRepositoryProvider);
  }

  public static BankCardListVM newInstance(WalletRepository walletRepository) {
    return new BankCardListVM(walletRepository);
  }
}
