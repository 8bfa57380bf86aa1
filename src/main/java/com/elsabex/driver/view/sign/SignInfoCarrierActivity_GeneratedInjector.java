/*
 * Single-method interface that takes a SignInfoCarrierActivity for member injection.
 */
package com.elsabex.driver.view.sign;

public interface SignInfoCarrierActivity_GeneratedInjector {
  void injectSignInfoCarrierActivity(SignInfoCarrierActivity signInfoCarrierActivity);
}
