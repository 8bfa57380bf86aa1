/*
 * Declares the one member-injection method for an OrderEvaluateActivity instance.
 */
package com.elsabex.driver.view.waybill;

public interface OrderEvaluateActivity_GeneratedInjector {
  void injectOrderEvaluateActivity(OrderEvaluateActivity orderEvaluateActivity);
}
