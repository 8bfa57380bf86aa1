/*
 * Single-method interface that takes a DriverIDCardActivity for member injection.
 */
package com.elsabex.driver.view.sign;

public interface DriverIDCardActivity_GeneratedInjector {
  void injectDriverIDCardActivity(DriverIDCardActivity driverIDCardActivity);
}
