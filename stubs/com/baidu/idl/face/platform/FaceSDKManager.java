/*
 * Stand-in for the Baidu face SDK (not served here; liveness needs a camera). Its licence check
 * stays in force: the licence issued for the app cannot be verified here, so initialize() refuses.
 * Liveness hands back the face image a run supplies with setCameraFaceImage, as the camera would
 * have seen it, or times out when none is supplied.
 */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceSDKManager {
    /** The licence named by the app could not be verified. */
    public static final int ERROR_LICENSE = 4;

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private static String sCameraFaceImage;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FaceConfig mFaceConfig = new FaceConfig();

    /** Results of one liveness run, in the SDK's callback form. */
    public interface LivenessCallback {
        void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                  HashMap<String, ImageInfo> base64ImageCropMap,
                                  HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount);
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: the face the camera sees, as Base64 JPEG text (null: no face in front of it). */
    public static void setCameraFaceImage(String base64Jpeg) {
        sCameraFaceImage = base64Jpeg;
    }

    public FaceConfig getFaceConfig() {
        return mFaceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        mFaceConfig = config;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        callback.initFailure(ERROR_LICENSE, "licence " + licenseId + " (" + licenseFileName + ") cannot be verified");
    }

    /**
     * Runs liveness: with a supplied face, OK and that image (its map key ends in its score, as
     * "image_0_1.0"); without one, DetectRemindCodeTimeout after the config's detection timeout.
     * The result comes on the main thread.
     */
    public void startLiveness(LivenessCallback callback) {
        stopLiveness();
        String face = sCameraFaceImage;
        if (face != null) {
            HashMap<String, ImageInfo> crop = new HashMap<>();
            HashMap<String, ImageInfo> src = new HashMap<>();
            crop.put("image_0_1.0", new ImageInfo(face));
            src.put("image_0_1.0", new ImageInfo(face));
            mHandler.post(() -> callback.onLivenessCompletion(FaceStatusNewEnum.OK, "检测成功", crop, src, 0));
        } else {
            mHandler.postDelayed(() -> callback.onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout,
                    "检测超时", null, null, 0), mFaceConfig.timeDetectModule);
        }
    }

    public void stopLiveness() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
