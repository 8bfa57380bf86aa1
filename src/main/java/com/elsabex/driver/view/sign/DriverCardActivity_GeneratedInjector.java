/*
 * Single-method interface that takes a DriverCardActivity for member injection.
 */
package com.elsabex.driver.view.sign;

public interface DriverCardActivity_GeneratedInjector {
  void injectDriverCardActivity(DriverCardActivity driverCardActivity);
}
