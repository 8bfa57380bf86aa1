/*
 * Builds WaybillVM instances for Dagger from a waybill repository provider and a wallet repository
 * provider. create stores both, and get resolves them and passes them to newInstance, which calls
 * the constructor with the waybill repository first.
 */
package com.elsabex.driver.viewmodel.waybill;

import com.elsabex.driver.data.repository.WalletRepository;
import com.elsabex.driver.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaybillVM_Factory implements Factory<WaybillVM> {
  private final Provider<WaybillRepository> waybillRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public WaybillVM_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WaybillVM get() {
    // A new WaybillVM is built on every call, and both providers are resolved again each time;
    // their scoping decides whether repositories are shared.
    return newInstance(waybillRepositoryProvider.get(), walletRepositoryProvider.get());
  }

  public static WaybillVM_Factory create(
      Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new WaybillVM_Factory(waybillRepositoryProvider, walletRepositoryProvider);
  }

  public static WaybillVM newInstance(WaybillRepository waybillRepository,
      WalletRepository walletRepository) {
    return new WaybillVM(waybillRepository, walletRepository);
  }
}
