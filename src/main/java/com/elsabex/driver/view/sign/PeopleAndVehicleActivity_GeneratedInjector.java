/*
 * Single-method interface that takes a PeopleAndVehicleActivity for member injection.
 */
package com.elsabex.driver.view.sign;

public interface PeopleAndVehicleActivity_GeneratedInjector {
  void injectPeopleAndVehicleActivity(PeopleAndVehicleActivity peopleAndVehicleActivity);
}
