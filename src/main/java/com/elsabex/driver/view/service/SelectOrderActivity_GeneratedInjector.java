/*
 * Single-method interface that takes the service-package SelectOrderActivity for injection.
 */
package com.elsabex.driver.view.service;

public interface SelectOrderActivity_GeneratedInjector {
  void injectSelectOrderActivity(SelectOrderActivity selectOrderActivity);
}
