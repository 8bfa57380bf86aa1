/*
 * Declares the single method a component uses to inject UpdatePhoneActivity.
 */
package com.elsabex.driver.view.dev;

public interface UpdatePhoneActivity_GeneratedInjector {
  void injectUpdatePhoneActivity(UpdatePhoneActivity updatePhoneActivity);
}
