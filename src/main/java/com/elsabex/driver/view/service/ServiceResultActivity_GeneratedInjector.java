/*
 * Single-method interface that takes a ServiceResultActivity for member injection.
 */
package com.elsabex.driver.view.service;

public interface ServiceResultActivity_GeneratedInjector {
  void injectServiceResultActivity(ServiceResultActivity serviceResultActivity);
}
