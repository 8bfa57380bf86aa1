/*
 * Subclasses the JPush common service without overriding any behaviour.
 */
package com.elsabex.driver.thirdsdk.jiguang;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
}
