/*
 * Stand-in for the Baidu face SDK's detection settings (the SDK is not served here). It holds the
 * thresholds the app sets; the liveness stand-in uses the detection timeout.
 */
package com.baidu.idl.face.platform;

public class FaceConfig {
    public float blurnessValue;
    public float brightnessValue;
    public float brightnessMaxValue;
    public float occlusionLeftEyeValue;
    public float occlusionRightEyeValue;
    public float occlusionNoseValue;
    public float occlusionMouthValue;
    public float occlusionLeftContourValue;
    public float occlusionRightContourValue;
    public float occlusionChinValue;
    public int headPitchValue;
    public int headYawValue;
    public int headRollValue;
    public int minFaceSize;
    public float notFaceValue;
    public float eyeClosedValue;
    public int cacheImageNum;
    public boolean isSound;
    public float scale;
    public int cropHeight;
    public int cropWidth;
    public float enlargeRatio;
    /** Milliseconds a liveness run waits for a face before it times out. */
    public long timeDetectModule = 15_000L;
    public float faceFarRatio;
    public float faceClosedRatio;
    private boolean livenessRandom;

    public void setLivenessRandom(boolean livenessRandom) {
        this.livenessRandom = livenessRandom;
    }
}
