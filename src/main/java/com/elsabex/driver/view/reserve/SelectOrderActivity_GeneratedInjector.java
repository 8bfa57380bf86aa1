/*
 * Single-method interface that takes the reserve-package SelectOrderActivity for injection.
 */
package com.elsabex.driver.view.reserve;

public interface SelectOrderActivity_GeneratedInjector {
  void injectSelectOrderActivity(SelectOrderActivity selectOrderActivity);
}
