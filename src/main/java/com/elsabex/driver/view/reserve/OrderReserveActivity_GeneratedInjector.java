/*
 * Single-method interface that takes an OrderReserveActivity for member injection.
 */
package com.elsabex.driver.view.reserve;

public interface OrderReserveActivity_GeneratedInjector {
  void injectOrderReserveActivity(OrderReserveActivity orderReserveActivity);
}
