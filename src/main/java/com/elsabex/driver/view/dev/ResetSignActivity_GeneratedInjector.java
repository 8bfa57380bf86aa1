/*
 * Declares the single method a component uses to inject ResetSignActivity.
 */
package com.elsabex.driver.view.dev;

public interface ResetSignActivity_GeneratedInjector {
  void injectResetSignActivity(ResetSignActivity resetSignActivity);
}
