/*
 * Declares the single method a component uses to inject ReceiveOrderSelectActivity.
 */
package com.elsabex.driver.view.carrier;

public interface ReceiveOrderSelectActivity_GeneratedInjector {
  void injectReceiveOrderSelectActivity(ReceiveOrderSelectActivity receiveOrderSelectActivity);
}
