/*
 * Single-method interface that takes a RechargeActivity for member injection.
 */
package com.elsabex.driver.view.wallet;

public interface RechargeActivity_GeneratedInjector {
  void injectRechargeActivity(RechargeActivity rechargeActivity);
}
