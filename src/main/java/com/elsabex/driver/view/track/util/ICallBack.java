/*
 * Callback with one method that receives an int status code.
 */
package com.elsabex.driver.view.track.util;

public interface ICallBack {

    /**
     * 播报完成
     */
    void onCompleted(int status);
}
