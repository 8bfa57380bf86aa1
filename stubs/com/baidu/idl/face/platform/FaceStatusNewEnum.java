/*
 * Stand-in for the Baidu face SDK's liveness outcomes (the SDK is not served here).
 */
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeTimeout
}
