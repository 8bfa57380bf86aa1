/*
 * Single-method interface that takes an ApplyServiceActivity for member injection.
 */
package com.elsabex.driver.view.service;

public interface ApplyServiceActivity_GeneratedInjector {
  void injectApplyServiceActivity(ApplyServiceActivity applyServiceActivity);
}
