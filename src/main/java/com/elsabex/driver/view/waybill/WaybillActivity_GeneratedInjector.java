/*
 * Declares the one member-injection method for a WaybillActivity instance.
 */
package com.elsabex.driver.view.waybill;

public interface WaybillActivity_GeneratedInjector {
  void injectWaybillActivity(WaybillActivity waybillActivity);
}
