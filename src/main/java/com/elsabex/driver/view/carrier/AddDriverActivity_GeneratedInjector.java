/*
 * Declares the single method a component uses to inject AddDriverActivity.
 */
package com.elsabex.driver.view.carrier;

public interface AddDriverActivity_GeneratedInjector {
  void injectAddDriverActivity(AddDriverActivity addDriverActivity);
}
