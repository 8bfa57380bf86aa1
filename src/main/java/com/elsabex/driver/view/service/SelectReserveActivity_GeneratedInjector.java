/*
 * Single-method interface that takes a SelectReserveActivity for member injection.
 */
package com.elsabex.driver.view.service;

public interface SelectReserveActivity_GeneratedInjector {
  void injectSelectReserveActivity(SelectReserveActivity selectReserveActivity);
}
