/*
 * Builds RecOrderSelectVM objects for Dagger from the waybill and wallet repositories. The
 * constructor stores both providers. get() pulls one value from each and passes them to
 * newInstance, which calls the RecOrderSelectVM constructor. create() returns a new factory over
 * the given providers.
 */
package com.elsabex.driver.viewmodel.carrier;

import com.elsabex.driver.data.repository.WalletRepository;
import com.elsabex.driver.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecOrderSelectVM_Factory implements Factory<RecOrderSelectVM> {
  private final Provider<WaybillRepository> waybillRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public RecOrderSelectVM_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public RecOrderSelectVM get() {
    return newInstance(waybillRepositoryProvider.get(), walletRepositoryProvider.get());
  }

  public static RecOrderSelectVM_Factory create(
      Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new RecOrderSelectVM_Factory(waybillRepositoryProvider, walletRepositoryProvider);
  }

  public static RecOrderSelectVM newInstance(WaybillRepository waybillRepository,
      WalletRepository walletRepository) {
    return new RecOrderSelectVM(waybillRepository, walletRepository);
  }
}
