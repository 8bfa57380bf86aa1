/*
 * Builds WithdrawalVM from two dependencies, an ApiService and a WalletRepository. create stores
 * one provider for each, and every get resolves both and passes them to newInstance in constructor
 * order.
 */
package com.elsabex.driver.viewmodel.wallet;

import com.elsabex.driver.data.remote.ApiService;
import com.elsabex.driver.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalVM_Factory implements Factory<WithdrawalVM> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public WithdrawalVM_Factory(Provider<ApiService> apiServiceProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WithdrawalVM get() {
    // Java evaluates arguments left to right, so on each call the ApiService is obtained before
    // the repository.
    return newInstance(apiServiceProvider.get(), walletRepositoryProvider.get());
  }

  public static WithdrawalVM_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new WithdrawalVM_Factory(apiServiceProvider, walletRepositoryProvider);
  }

  public static WithdrawalVM newInstance(ApiService apiService,
      WalletRepository walletRepository) {
    // The argument order follows the WithdrawalVM constructor, with the service first and the
    // repository second, as in create and the factory constructor.
    return new WithdrawalVM(apiService, walletRepository);
  }
}
