/*
 * Keeps one iFlytek speech synthesizer and its audio save path as shared state across calls. init
 * creates the utility and synthesizer if none exists and fills in the path; startSpeaking resets
 * every synthesis parameter, then speaks, and does nothing while no synthesizer exists; releaseAll
 * stops and destroys it.
 */
package com.elsabex.driver.thirdsdk.iflytek

import android.content.Context

import com.elsabex.driver.util.isEmptyy
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility

object IflytekTtsAPI {

    /**
     * Null before init, after a failed creation and after releaseAll.
     */
    private var mSpeechSynthesizer :SpeechSynthesizer? = null
    private var mTtsExternalFilesDir : String = ""

    fun init(context: Context) {
        if (mSpeechSynthesizer == null) {
            val iAppid = "appid=YOUR_IFLYTEK_APP_ID"
            SpeechUtility.createUtility(context, iAppid)
            // A non-zero code resets the field to null, so startSpeaking stays silent and a later
            // init tries creation again.
            mSpeechSynthesizer = SpeechSynthesizer.createSynthesizer(context) { code ->
                // 0 表示初始化成功
                if (code != 0) {
                    mSpeechSynthesizer = null
                }
            }
        }
        // Set only once, to tts.pcm inside the app's external msc directory.
        if (isEmptyy(mTtsExternalFilesDir)) {
            mTtsExternalFilesDir = context.getExternalFilesDir("msc")!!.absolutePath + "/tts.pcm"
        }
    }

    /**
     * Clearing PARAMS first drops any earlier settings, so every utterance starts from the same
     * engine, voice, speed, pitch, volume, stream, focus, format and save path.
     */
    private fun resetParam() {

        // 清空参数
        mSpeechSynthesizer!!.setParameter(SpeechConstant.PARAMS, null)
        // 设置云端合成引擎
        mSpeechSynthesizer!!.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
        mSpeechSynthesizer!!.setParameter(
            SpeechConstant.TTS_DATA_NOTIFY,
            "1"
        )
        // 可选的发音人
        val voiceNames = mutableListOf("xiaoyan", "aisxping")
        // 设置在线合成发音人
        mSpeechSynthesizer!!.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan")
        mSpeechSynthesizer!!.setParameter(
            SpeechConstant.SPEED,
            "60"
        )
        mSpeechSynthesizer!!.setParameter(
            SpeechConstant.PITCH,
            "50"
        )
        mSpeechSynthesizer!!.setParameter(
            SpeechConstant.VOLUME,
            "50"
        )
        // 设置播放器音频流类型
        mSpeechSynthesizer!!.setParameter(
            SpeechConstant.STREAM_TYPE,
            "3"
        )
        // 播放合成音频时不请求音频焦点
        mSpeechSynthesizer!!.setParameter(
            "request_audio_focus",
            "false"
        )
        mSpeechSynthesizer!!.setParameter(
            SpeechConstant.AUDIO_FORMAT,
            "pcm"
        )
        // 设置合成音频保存路径
        mSpeechSynthesizer!!.setParameter("tts_audio_path", mTtsExternalFilesDir)
    }

    fun startSpeaking(voiceTxt : String) {
        if (mSpeechSynthesizer != null) {
            resetParam()
            mSpeechSynthesizer!!.startSpeaking(voiceTxt, null)
        }
    }

    /**
     * The field is cleared, so a later init creates a new synthesizer.
     */
    fun releaseAll() {
        mSpeechSynthesizer?.stopSpeaking()
        mSpeechSynthesizer?.destroy()
        mSpeechSynthesizer = null
    }
}
