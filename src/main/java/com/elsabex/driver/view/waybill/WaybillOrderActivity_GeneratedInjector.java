/*
 * Declares the one member-injection method for a WaybillOrderActivity instance.
 */
package com.elsabex.driver.view.waybill;

public interface WaybillOrderActivity_GeneratedInjector {
  void injectWaybillOrderActivity(WaybillOrderActivity waybillOrderActivity);
}
