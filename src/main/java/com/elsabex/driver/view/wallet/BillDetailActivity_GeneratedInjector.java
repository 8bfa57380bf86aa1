/*
 * Single-method interface that takes a BillDetailActivity for member injection.
 */
package com.elsabex.driver.view.wallet;

public interface BillDetailActivity_GeneratedInjector {
  void injectBillDetailActivity(BillDetailActivity billDetailActivity);
}
