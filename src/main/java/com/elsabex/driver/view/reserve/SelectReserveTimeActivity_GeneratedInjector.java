/*
 * Single-method interface that takes a SelectReserveTimeActivity for member injection.
 */
package com.elsabex.driver.view.reserve;

public interface SelectReserveTimeActivity_GeneratedInjector {
  void injectSelectReserveTimeActivity(SelectReserveTimeActivity selectReserveTimeActivity);
}
