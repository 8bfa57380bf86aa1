/*
 * Declares the single method a component uses to inject ReceiveSelectVehicleActivity.
 */
package com.elsabex.driver.view.carrier;

public interface ReceiveSelectVehicleActivity_GeneratedInjector {
  void injectReceiveSelectVehicleActivity(ReceiveSelectVehicleActivity receiveSelectVehicleActivity);
}
