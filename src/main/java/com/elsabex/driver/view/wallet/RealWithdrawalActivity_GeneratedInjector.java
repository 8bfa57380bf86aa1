/*
 * Single-method interface that takes a RealWithdrawalActivity for member injection.
 */
package com.elsabex.driver.view.wallet;

public interface RealWithdrawalActivity_GeneratedInjector {
  void injectRealWithdrawalActivity(RealWithdrawalActivity realWithdrawalActivity);
}
