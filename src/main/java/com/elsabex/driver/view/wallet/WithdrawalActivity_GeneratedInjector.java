/*
 * Single-method interface that takes a WithdrawalActivity for member injection.
 */
package com.elsabex.driver.view.wallet;

public interface WithdrawalActivity_GeneratedInjector {
  void injectWithdrawalActivity(WithdrawalActivity withdrawalActivity);
}
