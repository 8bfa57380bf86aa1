/*
 * Single-method interface that takes a WxBillListActivity for member injection.
 */
package com.elsabex.driver.view.wallet;

public interface WxBillListActivity_GeneratedInjector {
  void injectWxBillListActivity(WxBillListActivity wxBillListActivity);
}
