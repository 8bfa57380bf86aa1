/*
 * Builds RealWithdrawalVM with a WalletRepository for Dagger. The factory keeps only the provider
 * passed to create, and get resolves a repository and constructs a new view model through
 * newInstance. Callers that already hold a repository can call newInstance directly.
 */
package com.elsabex.driver.viewmodel.wallet;

import com.elsabex.driver.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealWithdrawalVM_Factory implements Factory<RealWithdrawalVM> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public RealWithdrawalVM_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public RealWithdrawalVM get() {
    return newInstance(walletRepositoryProvider.get());
  }

  public static RealWithdrawalVM_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new RealWithdrawalVM_Factory(walletRepositoryProvider);
  }

  public static RealWithdrawalVM newInstance(WalletRepository walletRepository) {
    return new RealWithdrawalVM(walletRepository);
  }
}
