/*
 * Single-method interface that takes a PushMsgListActivity for member injection.
 */
package com.elsabex.driver.view.msg;

public interface PushMsgListActivity_GeneratedInjector {
  void injectPushMsgListActivity(PushMsgListActivity pushMsgListActivity);
}
