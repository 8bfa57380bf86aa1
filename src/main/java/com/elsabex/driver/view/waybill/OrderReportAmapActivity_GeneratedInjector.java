/*
 * Declares the one member-injection method for an OrderReportAmapActivity instance.
 */
package com.elsabex.driver.view.waybill;

public interface OrderReportAmapActivity_GeneratedInjector {
  void injectOrderReportAmapActivity(OrderReportAmapActivity orderReportAmapActivity);
}
