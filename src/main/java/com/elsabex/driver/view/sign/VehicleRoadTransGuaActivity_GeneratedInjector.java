/*
 * Single-method interface that takes a VehicleRoadTransGuaActivity for member injection.
 */
package com.elsabex.driver.view.sign;

public interface VehicleRoadTransGuaActivity_GeneratedInjector {
  void injectVehicleRoadTransGuaActivity(VehicleRoadTransGuaActivity vehicleRoadTransGuaActivity);
}
