/*
 * Stand-in for iFlytek's engine start callback (the speech SDK is not served here); code 0 is
 * success.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
