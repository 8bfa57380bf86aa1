/*
 * Single-method interface that takes a SignatureActivity for member injection.
 */
package com.elsabex.driver.view.sign;

public interface SignatureActivity_GeneratedInjector {
  void injectSignatureActivity(SignatureActivity signatureActivity);
}
