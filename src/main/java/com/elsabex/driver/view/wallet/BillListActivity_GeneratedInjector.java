/*
 * Single-method interface that takes a BillListActivity for member injection.
 */
package com.elsabex.driver.view.wallet;

public interface BillListActivity_GeneratedInjector {
  void injectBillListActivity(BillListActivity billListActivity);
}
