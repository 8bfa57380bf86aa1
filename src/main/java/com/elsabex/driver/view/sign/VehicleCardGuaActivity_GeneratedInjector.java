/*
 * Single-method interface that takes a VehicleCardGuaActivity for member injection.
 */
package com.elsabex.driver.view.sign;

public interface VehicleCardGuaActivity_GeneratedInjector {
  void injectVehicleCardGuaActivity(VehicleCardGuaActivity vehicleCardGuaActivity);
}
