/*
 * Declares the one member-injection method for an OrderReportActivity instance.
 */
package com.elsabex.driver.view.waybill;

public interface OrderReportActivity_GeneratedInjector {
  void injectOrderReportActivity(OrderReportActivity orderReportActivity);
}
