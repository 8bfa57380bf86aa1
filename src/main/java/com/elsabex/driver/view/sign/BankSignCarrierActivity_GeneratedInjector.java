/*
 * Single-method interface that takes a BankSignCarrierActivity for member injection.
 */
package com.elsabex.driver.view.sign;

public interface BankSignCarrierActivity_GeneratedInjector {
  void injectBankSignCarrierActivity(BankSignCarrierActivity bankSignCarrierActivity);
}
