/*
 * Presents a non-cancelable slider captcha dialog, picks a random puzzle image and checks the
 * finished drag against the puzzle's curRandomX, all inside init. Drag progress moves the puzzle
 * on every event, and verify runs only when the SlideBar reports completion. A success plays an
 * animation, waits 800 ms, notifies both callbacks and closes. A failure resets the slider with
 * haptic feedback so the user can retry.
 */
package com.elsabex.driver.widget.puzzle

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.android.basecore.util.onClick
import com.elsabex.driver.R
import com.elsabex.driver.util.hapticFeedbackError
import java.util.Random
import kotlin.math.abs

/**
 * 向右拖动式滑动验证码
 */
class SwipeCaptchaDialog(context: Context) {
    private val alertDialog: AlertDialog
    private val mScdPuzzle: Puzzle
    private val mScdSlide: SlideBar
    private val mScdTvHint: TextView
    private val mScdIvClose: ImageView
    private var mOnCaptchaListener: OnCaptchaListener? = null

    private var onVerify: ((Boolean) -> Unit)? = null

    init {
        val builder = AlertDialog.Builder(context, 2131820834)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_swipe_captcha, null)
        mScdPuzzle = view.findViewById(R.id.scd_puzzle)
        mScdSlide = view.findViewById(R.id.scd_slide)
        mScdTvHint = view.findViewById(R.id.scd_tv_hint)
        mScdIvClose = view.findViewById(R.id.scd_iv_close)
        mScdIvClose.onClick {
            mOnCaptchaListener?.onCaptchaCancel()
            cancel()
        }
        builder.setView(view)
        // With setCancelable(false), back presses and outside touches do not close the dialog.
        alertDialog = builder.create().apply {
            this.setCancelable(false)
        }

        val list = mutableListOf<Int>().apply {
            add(R.drawable.ic_captcha_res_1)
            add(R.drawable.ic_captcha_res_2)
            add(R.drawable.ic_captcha_res_3)
            add(R.drawable.ic_captcha_res_4)
            add(R.drawable.ic_captcha_res_5)
            add(R.drawable.ic_captcha_res_6)
        }
        // One of the six drawables is chosen uniformly at random each time a dialog is built.
        setBitmap(list[Random().nextInt(list.size)])
        mScdSlide.setOnDragListener { progress: Float, second: Float?, complete: Boolean ->
            mScdPuzzle.setProgress(progress)
            if (complete) {
                // Example: a full drag (progress 1.0) scales to 0.9, so it succeeds only when
                // curRandomX is strictly between 0.882 and 0.918.
                val sliderProgress = progress * 0.9F
                val isSuccess = abs(sliderProgress - mScdPuzzle.curRandomX) < 0.018F
                verify(isSuccess, second)
            }
        }
    }

    fun setBitmap(bitmap: Bitmap){
        mScdPuzzle.setBitmap(bitmap)
    }

    fun setBitmap(res :Int){
        mScdPuzzle.setBitmap(res)
    }

    private fun verify(isSuccess: Boolean, useTime: Float?) {
        val hint = when {
            isSuccess && null != useTime -> {
                // Example: 2.3 s gives 99 - 13 = 86 percent, while times up to 1 s report 99; long
                // times go negative and are clamped to 0.
                val boy = useTime > 1
                val percent = 99 - if (boy) {
                    (useTime - 1) / 0.1F
                } else {
                    0F
                }
                String.format("耗时%.1f秒,打败了%d%%的用户!", useTime, percent.coerceAtLeast(0F).toInt())
            }
            else -> {
                "请重新拖动"
            }
        }
        mScdTvHint.text = hint
        mScdTvHint.setTextColor(0xccFFFFFF.toInt())
        mScdTvHint.setBackgroundColor(0x33FFFFFF)
        // A failure hint is cleared after 1.5 s so the next attempt starts without it.
        if (!isSuccess) {
            mScdTvHint.postDelayed({
                mScdTvHint.text = ""
                mScdTvHint.setBackgroundColor(Color.TRANSPARENT)
            }, 1500L)
        }

        if (isSuccess) {
            mScdPuzzle.showSuccessAnim()
            // The callbacks and closing wait 800 ms so the success animation is visible first.
            mScdPuzzle.postDelayed({
                onVerify?.invoke(true)
                mOnCaptchaListener?.onCaptchaSuccess()
                cancel()
            }, 800)
        } else {
            // Puts the slider back at its start so the user can drag again, with an error
            // vibration as feedback.
            mScdSlide.reset()
            mScdSlide.hapticFeedbackError()
            mOnCaptchaListener?.onCaptchaFailure()
            onVerify?.invoke(false)
        }
    }

    fun setOnCaptchaListener(listener: OnCaptchaListener?): SwipeCaptchaDialog {
        mOnCaptchaListener = listener
        return this
    }

    fun setOnVerifyListener(listener: (success: Boolean) -> Unit): SwipeCaptchaDialog {
        onVerify = listener
        return this
    }

    fun show() {
        alertDialog.show()
    }

    /**
     * Called by the close icon and by the delayed success path.
     */
    fun cancel() {
        alertDialog.dismiss()
        alertDialog.cancel()
    }
}
