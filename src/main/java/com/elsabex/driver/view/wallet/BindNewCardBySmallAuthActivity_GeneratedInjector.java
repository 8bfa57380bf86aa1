/*
 * Single-method interface that takes a BindNewCardBySmallAuthActivity for member injection.
 */
package com.elsabex.driver.view.wallet;

public interface BindNewCardBySmallAuthActivity_GeneratedInjector {
  void injectBindNewCardBySmallAuthActivity(
      BindNewCardBySmallAuthActivity bindNewCardBySmallAuthActivity);
}
