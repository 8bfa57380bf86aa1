/*
 * Stand-in for the Baidu face SDK's liveness actions (the SDK is not served here).
 */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadLeft, HeadRight
}
