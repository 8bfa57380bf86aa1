/*
 * Declares the single method a component uses to inject ReceiveSelectDriverActivity.
 */
package com.elsabex.driver.view.carrier;

public interface ReceiveSelectDriverActivity_GeneratedInjector {
  void injectReceiveSelectDriverActivity(ReceiveSelectDriverActivity receiveSelectDriverActivity);
}
