/*
 * A base activity for face capture that builds its screen in code and feeds liveness results from
 * the face SDK back to the user. onCreate lays a full-screen tip TextView over a black
 * FrameLayout, with a hidden white cover above it. Each SDK callback shows its message in the tip
 * and can mark the round complete.
 */
package com.elsabex.driver.view.sign

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.FaceStatusNewEnum
import com.baidu.idl.face.platform.model.ImageInfo

/**
 * 人脸采集基类：可见时（onResume）开始活体检测，onPause 时停止；子类在 [onLivenessCompletion]
 * 里先调 super，再按 [mIsCompletion] 取图。
 */
abstract class BaseFaceCollectActivity : AppCompatActivity(), FaceSDKManager.LivenessCallback {

    /**
     * 本轮活体检测已通过（状态 OK），每次重新开始检测时清除
     */
    @JvmField
    protected var mIsCompletion = false

    /**
     * 盖住取景区的背景，超时等情况下由子类显示
     */
    @JvmField
    protected var mViewBg: View? = null

    /**
     * Declared lateinit and set in onCreate; callbacks can only arrive after onResume starts
     * liveness, and onResume comes after onCreate, so the field is set by then.
     */
    private lateinit var mTvTips: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        mTvTips = TextView(this).apply {
            text = "请将脸移入取景框内"
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
        }
        root.addView(mTvTips, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mViewBg = View(this).apply {
            setBackgroundColor(Color.WHITE)
            visibility = View.GONE
        }
        // Added after the tip, so when a subclass makes it visible it draws over the tip and hides
        // it.
        root.addView(mViewBg, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setContentView(root)
    }

    override fun onResume() {
        super.onResume()
        mIsCompletion = false
        FaceSDKManager.getInstance().startLiveness(this)
    }

    override fun onPause() {
        // Called before super.onPause, so no liveness round keeps running once the activity leaves
        // the foreground; each onResume then starts a fresh round.
        FaceSDKManager.getInstance().stopLiveness()
        super.onPause()
    }

    override fun onLivenessCompletion(
        status: FaceStatusNewEnum,
        message: String?,
        base64ImageCropMap: HashMap<String, ImageInfo>?,
        base64ImageSrcMap: HashMap<String, ImageInfo>?,
        currentLivenessCount: Int
    ) {
        // The SDK message replaces the tip on every callback; a null message leaves the tip blank.
        mTvTips.text = message
        // Other statuses leave the flag alone, so after one OK it stays true until the next
        // onResume resets it.
        if (status == FaceStatusNewEnum.OK) {
            mIsCompletion = true
        }
    }
}
