/*
 * Single-method interface that takes a SettingActivity for member injection.
 */
package com.elsabex.driver.view.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
