/*
 * Single-method interface that takes a VehicleRoadTransActivity for member injection.
 */
package com.elsabex.driver.view.sign;

public interface VehicleRoadTransActivity_GeneratedInjector {
  void injectVehicleRoadTransActivity(VehicleRoadTransActivity vehicleRoadTransActivity);
}
