/*
 * Single-method interface that takes a CarrierCompanyActivity for member injection.
 */
package com.elsabex.driver.view.sign;

public interface CarrierCompanyActivity_GeneratedInjector {
  void injectCarrierCompanyActivity(CarrierCompanyActivity carrierCompanyActivity);
}
