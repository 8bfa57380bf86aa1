/*
 * Single-method interface that takes a WalletMoneyActivity for member injection.
 */
package com.elsabex.driver.view.wallet;

public interface WalletMoneyActivity_GeneratedInjector {
  void injectWalletMoneyActivity(WalletMoneyActivity walletMoneyActivity);
}
