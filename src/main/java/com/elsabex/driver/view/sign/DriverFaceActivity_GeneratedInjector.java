/*
 * Single-method interface that takes a DriverFaceActivity for member injection.
 */
package com.elsabex.driver.view.sign;

public interface DriverFaceActivity_GeneratedInjector {
  void injectDriverFaceActivity(DriverFaceActivity driverFaceActivity);
}
