/*
 * Single-method interface that takes a LoginActivity for member injection.
 */
package com.elsabex.driver.view.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
