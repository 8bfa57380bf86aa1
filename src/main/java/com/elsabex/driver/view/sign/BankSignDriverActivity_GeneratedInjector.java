/*
 * Single-method interface that takes a BankSignDriverActivity for member injection.
 */
package com.elsabex.driver.view.sign;

public interface BankSignDriverActivity_GeneratedInjector {
  void injectBankSignDriverActivity(BankSignDriverActivity bankSignDriverActivity);
}
