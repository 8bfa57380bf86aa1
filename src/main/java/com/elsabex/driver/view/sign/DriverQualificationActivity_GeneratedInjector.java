/*
 * Single-method interface that takes a DriverQualificationActivity for member injection.
 */
package com.elsabex.driver.view.sign;

public interface DriverQualificationActivity_GeneratedInjector {
  void injectDriverQualificationActivity(DriverQualificationActivity driverQualificationActivity);
}
