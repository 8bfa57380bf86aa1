/*
 * Shows a modal slider captcha in an AlertDialog, where a Puzzle view holds one of six drawables
 * chosen at random and a SlideBar drives the piece as the user drags. When the drag ends, verify()
 * compares the progress, scaled by 0.9, with the puzzle's curRandomX. On a match it shows a hint
 * and closes after a success animation. On a miss it resets the slider for another try. Callers
 * attach an OnCaptchaListener and/or a verify lambda through the chained setters before show(),
 * and these are only invoked on a result or on close.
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
class SwipeAuthDialog(context: Context) {

    private val alertDialog: AlertDialog
    private val mScdPuzzle: Puzzle
    private val mScdSlide: SlideBar
    private val mScdTvHint: TextView
    private val mScdIvClose: ImageView
    private var mOnCaptchaListener: OnCaptchaListener? = null

    private var onVerify: ((Boolean) -> Unit)? = null

    init {
        val builder = AlertDialog.Builder(context, com.android.basecore.R.style.CustomDialogBgGery)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_swipe_captcha, null)
        mScdPuzzle = view.findViewById(R.id.scd_puzzle)
        mScdSlide = view.findViewById(R.id.scd_slide)
        mScdTvHint = view.findViewById(R.id.scd_tv_hint)
        mScdIvClose = view.findViewById(R.id.scd_iv_close)
        // The dialog is non-cancelable, so this icon is the user's way to back out; listeners hear
        // onCaptchaCancel before the dialog is dismissed.
        mScdIvClose.onClick {
            mOnCaptchaListener?.onCaptchaCancel()
            cancel()
        }
        builder.setView(view)
        alertDialog = builder.create()
        alertDialog.run {
            setCancelable(false)
        }
        // setup() reads mScdPuzzle and mScdSlide, so it must run after they are bound above.
        setup()
    }

    private fun setup() {
        val list = mutableListOf<Int>().apply {
            add(R.drawable.ic_captcha_res_1)
            add(R.drawable.ic_captcha_res_2)
            add(R.drawable.ic_captcha_res_3)
            add(R.drawable.ic_captcha_res_4)
            add(R.drawable.ic_captcha_res_5)
            add(R.drawable.ic_captcha_res_6)
        }
        // nextInt(list.size) yields 0 to 5, so any of the six images can be chosen.
        setBitmap(list[Random().nextInt(list.size)])
        mScdSlide.setOnDragListener { progress: Float, second: Float?, complete: Boolean ->
            mScdPuzzle.setProgress(progress)
            if (complete) {
                // Example: progress 0.5 scales to 0.45, so the drag passes only if curRandomX lies
                // strictly between 0.432 and 0.468.
                val sliderProgress = progress * 0.9F
                val isSuccess = abs(sliderProgress - mScdPuzzle.curRandomX) < 0.018F
                verify(isSuccess, second)
            }
        }
    }

    fun setBitmap(bitmap: Bitmap) {
        mScdPuzzle.setBitmap(bitmap)
    }

    fun setBitmap(res: Int) {
        mScdPuzzle.setBitmap(res)
    }

    private fun verify(isSuccess: Boolean, useTime: Float?) {
        val hint = when {
            isSuccess && null != useTime -> {
                val boy = useTime > 1
                // Worked numbers: 1.5 s gives 99 - 5 = 94; anything up to 1 s gives 99; 12 s gives
                // -11, which is clamped to 0 and then truncated by toInt.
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
        // Only a failure hint clears itself after 1.5 s; a success hint stays until the dialog
        // closes.
        if (!isSuccess) {
            mScdTvHint.postDelayed({
                mScdTvHint.text = ""
                mScdTvHint.setBackgroundColor(Color.TRANSPARENT)
            }, 1500L)
        }

        if (isSuccess) {
            mScdPuzzle.showSuccessAnim()
            // The 800 ms delay lets the success animation play first; here onVerify fires before
            // the listener, while on failure the listener fires first.
            mScdPuzzle.postDelayed({
                onVerify?.invoke(true)
                mOnCaptchaListener?.onCaptchaSuccess()
                cancel()
            }, 800)
        } else {
            mScdSlide.reset()
            mScdSlide.hapticFeedbackError()
            mOnCaptchaListener?.onCaptchaFailure()
            onVerify?.invoke(false)
        }
    }

    fun setOnCaptchaListener(listener: OnCaptchaListener?): SwipeAuthDialog {
        mOnCaptchaListener = listener
        return this
    }

    fun setOnVerifyListener(listener: (success: Boolean) -> Unit): SwipeAuthDialog {
        onVerify = listener
        return this
    }

    private fun reset() {
        mScdSlide.reset()
        mScdPuzzle.reset()
        mScdTvHint.text = ""
        mScdTvHint.setBackgroundColor(Color.TRANSPARENT)
    }

    fun show() {
        alertDialog.show()
    }

    /**
     * Reached from the close icon and from the delayed success path.
     */
    fun cancel() {
        alertDialog.dismiss()
    }
}
