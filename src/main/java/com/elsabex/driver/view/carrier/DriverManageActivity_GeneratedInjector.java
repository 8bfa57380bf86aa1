/*
 * Declares the single method a component uses to inject DriverManageActivity.
 */
package com.elsabex.driver.view.carrier;

public interface DriverManageActivity_GeneratedInjector {
  void injectDriverManageActivity(DriverManageActivity driverManageActivity);
}
