/*
 * Declares the single injection method a component calls for BindDriverVerifySmsCodeActivity.
 */
package com.elsabex.driver.view.carrier;

public interface BindDriverVerifySmsCodeActivity_GeneratedInjector {
  void injectBindDriverVerifySmsCodeActivity(BindDriverVerifySmsCodeActivity bindDriverVerifySmsCodeActivity);
}
