/*
 * Declares the one member-injection method for an AddressMapActivity instance.
 */
package com.elsabex.driver.view.waybill;

public interface AddressMapActivity_GeneratedInjector {
  void injectAddressMapActivity(AddressMapActivity addressMapActivity);
}
