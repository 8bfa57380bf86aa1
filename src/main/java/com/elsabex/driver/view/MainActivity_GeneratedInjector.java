/*
 * Declares the one method a component calls to inject MainActivity.
 */
package com.elsabex.driver.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
