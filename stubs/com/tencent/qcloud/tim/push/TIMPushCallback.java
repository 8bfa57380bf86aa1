/*
 * Stand-in for Tencent TIMPush's callback base class (not served here). The app only subclasses it;
 * nothing registers with a push service, so it has no members.
 */
package com.tencent.qcloud.tim.push;

public class TIMPushCallback {
}
