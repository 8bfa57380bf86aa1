/*
 * Stand-in for the Baidu face SDK's initialization callback (the SDK is not served here).
 */
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
