/*
 * Single-method interface that takes a SelectBankActivity for member injection.
 */
package com.elsabex.driver.view.wallet;

public interface SelectBankActivity_GeneratedInjector {
  void injectSelectBankActivity(SelectBankActivity selectBankActivity);
}
