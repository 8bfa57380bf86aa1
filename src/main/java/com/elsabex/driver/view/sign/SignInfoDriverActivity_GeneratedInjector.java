/*
 * Single-method interface that takes a SignInfoDriverActivity for member injection.
 */
package com.elsabex.driver.view.sign;

public interface SignInfoDriverActivity_GeneratedInjector {
  void injectSignInfoDriverActivity(SignInfoDriverActivity signInfoDriverActivity);
}
