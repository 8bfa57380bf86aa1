/*
 * Single-method interface that takes a VehicleCardActivity for member injection.
 */
package com.elsabex.driver.view.sign;

public interface VehicleCardActivity_GeneratedInjector {
  void injectVehicleCardActivity(VehicleCardActivity vehicleCardActivity);
}
