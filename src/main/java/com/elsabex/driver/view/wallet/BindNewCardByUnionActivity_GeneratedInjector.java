/*
 * Single-method interface that takes a BindNewCardByUnionActivity for member injection.
 */
package com.elsabex.driver.view.wallet;

public interface BindNewCardByUnionActivity_GeneratedInjector {
  void injectBindNewCardByUnionActivity(
      BindNewCardByUnionActivity bindNewCardByUnionActivity);
}
