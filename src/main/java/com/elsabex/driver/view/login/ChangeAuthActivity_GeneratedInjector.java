/*
 * Single-method interface that takes a ChangeAuthActivity for member injection.
 */
package com.elsabex.driver.view.login;

public interface ChangeAuthActivity_GeneratedInjector {
  void injectChangeAuthActivity(ChangeAuthActivity changeAuthActivity);
}
