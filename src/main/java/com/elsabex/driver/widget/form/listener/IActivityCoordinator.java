/*
 * Single callback that asks the implementer to hide the keyboard.
 */
package com.elsabex.driver.widget.form.listener;

public interface IActivityCoordinator {

    // 隐藏键盘
    void onHideKeyBoard();
}
