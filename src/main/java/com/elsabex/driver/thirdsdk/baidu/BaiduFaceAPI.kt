/*
 * Configures and starts the Baidu face SDK. init loads quality thresholds into the SDK's face
 * config before calling initialize with the license identifiers and the caller's callback; when no
 * quality config can be read, the callback receives a failure and initialize is never called.
 */
package com.elsabex.driver.thirdsdk.baidu

import android.content.Context

import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.baidu.idl.face.platform.listener.IInitCallback
import com.elsabex.driver.util.QualityConfigManager

object BaiduFaceAPI {
    fun init(context: Context, callback: IInitCallback) {
        val isSuc = setFaceConfig(context)
        if (!isSuc) {
            // The code -1 and this message are produced here, not by the SDK.
            callback.initFailure(-1, "配置文件初始化失败")
            return
        }
        FaceSDKManager.getInstance().initialize(
            context, "HykDriverFace-face-android", "idl-license.face-android", callback
        )
    }

    /**
     * Reads the quality file through QualityConfigManager, copies its blur, illumination,
     * occlusion and head-angle thresholds into the SDK's config object, sets the remaining fields
     * to fixed values and stores the config back. Returns false only if the manager's config is
     * null after the read.
     */
    private fun setFaceConfig(ctx : Context) : Boolean{
        val config = FaceSDKManager.getInstance().faceConfig

        // 从质量配置文件读取检测阈值
        QualityConfigManager.getInstance().readQualityFile(ctx, 0)
        val qualityConfig = QualityConfigManager.getInstance().config
        if (qualityConfig == null) {
            return false
        }

        config.blurnessValue = qualityConfig.blur
        config.brightnessValue = qualityConfig.minIllum
        config.brightnessMaxValue = qualityConfig.maxIllum
        // 设置人脸遮挡的左眼阈值
        config.occlusionLeftEyeValue = qualityConfig.leftEyeOcclusion
        // 设置人脸遮挡的右眼阈值
        config.occlusionRightEyeValue = qualityConfig.rightEyeOcclusion
        // 设置人脸遮挡的鼻子阈值
        config.occlusionNoseValue = qualityConfig.noseOcclusion
        // 设置人脸遮挡的嘴巴阈值
        config.occlusionMouthValue = qualityConfig.mouseOcclusion
        // 设置人脸遮挡的左脸颊阈值
        config.occlusionLeftContourValue = qualityConfig.leftContourOcclusion
        // 设置人脸遮挡的右脸颊阈值
        config.occlusionRightContourValue = qualityConfig.rightContourOcclusion
        // 设置人脸遮挡的下巴阈值
        config.occlusionChinValue = qualityConfig.chinOcclusion
        // 设置人脸的俯仰角阈值
        config.headPitchValue = qualityConfig.pitch
        // 设置人脸的偏航角阈值
        config.headYawValue = qualityConfig.yaw
        // 设置人脸的翻滚角阈值
        config.headRollValue = qualityConfig.roll
        // Everything from here on is fixed and does not depend on the quality file.
        config.minFaceSize = 200
        // 设置非人脸阈值
        config.notFaceValue = 0.6f
        // 设置闭眼阈值
        config.eyeClosedValue = 0.7f
        // 设置图像缓存数量
        config.cacheImageNum = 3
        config.setLivenessRandom(true)
        config.isSound = true
        config.scale = 1.0f
        // A crop 640 high and 480 wide is portrait, at a 4:3 height-to-width ratio.
        config.cropHeight = 640
        config.cropWidth = 480
        config.enlargeRatio = 1.5f
        // 15 * 1000L evaluates to the Long 15000.
        config.timeDetectModule = 15 * 1000L
        config.faceFarRatio = 0.4f
        config.faceClosedRatio = 1.0f
        FaceSDKManager.getInstance().setFaceConfig(config)

        return true
    }

    private val mLivenessTypeEnumList: List<LivenessTypeEnum> =
        mutableListOf(
            LivenessTypeEnum.Eye,
            LivenessTypeEnum.Mouth,
            LivenessTypeEnum.HeadLeft,
            LivenessTypeEnum.HeadRight
        )
}
