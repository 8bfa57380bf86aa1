/*
 * Declares the single method a component uses to inject ChangeDriverActivity.
 */
package com.elsabex.driver.view.dev;

public interface ChangeDriverActivity_GeneratedInjector {
  void injectChangeDriverActivity(ChangeDriverActivity changeDriverActivity);
}
