/*
 * Declares the single method a component uses to inject UpdateReserveOrderActivity.
 */
package com.elsabex.driver.view.dev;

public interface UpdateReserveOrderActivity_GeneratedInjector {
  void injectUpdateReserveOrderActivity(UpdateReserveOrderActivity updateReserveOrderActivity);
}
