/*
 * Declares the single method a component uses to inject CarrierHomePageActivity.
 */
package com.elsabex.driver.view.carrier;

public interface CarrierHomePageActivity_GeneratedInjector {
  void injectCarrierHomePageActivity(CarrierHomePageActivity carrierHomePageActivity);
}
