/*
 * Single-method interface that takes an OrderReserveAmapActivity for member injection.
 */
package com.elsabex.driver.view.reserve;

public interface OrderReserveAmapActivity_GeneratedInjector {
  void injectOrderReserveAmapActivity(OrderReserveAmapActivity orderReserveAmapActivity);
}
