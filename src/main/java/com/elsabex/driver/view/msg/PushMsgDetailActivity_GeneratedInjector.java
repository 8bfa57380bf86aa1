/*
 * Single-method interface that takes a PushMsgDetailActivity for member injection.
 */
package com.elsabex.driver.view.msg;

public interface PushMsgDetailActivity_GeneratedInjector {
  void injectPushMsgDetailActivity(PushMsgDetailActivity pushMsgDetailActivity);
}
