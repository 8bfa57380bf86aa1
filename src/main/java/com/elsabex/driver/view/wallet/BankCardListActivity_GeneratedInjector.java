/*
 * Single-method interface that takes a BankCardListActivity for member injection.
 */
package com.elsabex.driver.view.wallet;

public interface BankCardListActivity_GeneratedInjector {
  void injectBankCardListActivity(BankCardListActivity bankCardListActivity);
}
