/*
 * Declares the one member-injection method for an AddressMapAmapActivity instance.
 */
package com.elsabex.driver.view.waybill;

public interface AddressMapAmapActivity_GeneratedInjector {
  void injectAddressMapAmapActivity(AddressMapAmapActivity addressMapAmapActivity);
}
