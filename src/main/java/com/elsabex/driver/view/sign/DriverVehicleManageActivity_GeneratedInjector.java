/*
 * Single-method interface that takes a DriverVehicleManageActivity for member injection.
 */
package com.elsabex.driver.view.sign;

public interface DriverVehicleManageActivity_GeneratedInjector {
  void injectDriverVehicleManageActivity(DriverVehicleManageActivity driverVehicleManageActivity);
}
