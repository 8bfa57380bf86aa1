/*
 * Declares the one member-injection method for an OrderQueuingActivity instance.
 */
package com.elsabex.driver.view.waybill;

public interface OrderQueuingActivity_GeneratedInjector {
  void injectOrderQueuingActivity(OrderQueuingActivity orderQueuingActivity);
}
