/*
 * Runs a payment dialog on DialogPlus that switches between password entry, SMS-code entry,
 * biometric confirmation and a paying spinner, and reports user actions to a UnifyPayListener.
 * init must run first, because it inflates the binding and creates the dialog that every setter
 * and state method uses. The setters return this, so they can be chained before show. Each payWith
 * method and payNow swaps which layout sections are visible and records the state in
 * mCurrentDialogState, which the top action button, updateTopActionTxt and isPayNow all read.
 * Keypad presses fill mPwdInputList, and the sixth digit schedules a delayed task that enters the
 * paying state and hands the joined digits to the listener.
 */
package com.elsabex.driver.widget.pay

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import com.elsabex.driver.R
import com.elsabex.driver.databinding.DialogUnifyPayBinding
import com.elsabex.driver.util.toSimpleAmount
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

class UnifyPayDialog(private val context: Context) {

    companion object {
        // 当前生物验证方式
        const val BIOMETRIC_TYPE_NONE = 0
        const val BIOMETRIC_TYPE_FACE_ID = 1
        const val BIOMETRIC_TYPE_TOUCH_ID = 2

        // 当前状态
        const val PAY_STATE_PWD = 1         // 输入支付密码
        const val PAY_STATE_PAYING = 2      // 支付中
        const val PAY_STATE_BIOMETRIC = 3   // 生物验证
        const val PAY_STATE_SMSCODE = 4     // 输入短信验证码
    }

    /**
     * Read on every keypad redraw, so changing it only affects digits drawn after the change.
     */
    private var mPwdIsPlaintext = false     // 是否明文显示密码
    /**
     * Entered digits in order, one single-character string per key press, cleared on each switch
     * into the password or SMS state.
     */
    private val mPwdInputList = mutableListOf<String>()
    /**
     * NONE hides the top action button; FACE_ID and TOUCH_ID pick its label and the flag passed to
     * onBiometricPayStart.
     */
    private var mCurrentBiometricType = BIOMETRIC_TYPE_NONE
    /**
     * Starts at 0, which matches no PAY_STATE constant, so the first call to any payWith method or
     * payNow is never skipped by its same-state check.
     */
    private var mCurrentDialogState = 0

    private lateinit var mBinding: DialogUnifyPayBinding
    private lateinit var mDialogProxy: DialogPlus
    private var mUnifyPayListener: UnifyPayListener? = null
    /**
     * The start task posted on the root view after the sixth digit, kept so keypad changes and the
     * close icon can remove it before it fires.
     */
    private var mPwdPayStartTask: Runnable? = null

    private var isInit = false


    /**
     * Every other method except setPayPwdPlaintext and setUnifyPayListener touches the lateinit
     * binding or dialog, so they fail before this runs. The dialog is not cancelable, so it is
     * dismissed through the close icon or a call to hide.
     */
    fun init(): UnifyPayDialog {
        mBinding = DialogUnifyPayBinding.inflate(LayoutInflater.from(context));

        mDialogProxy = DialogPlus.newDialog(context)
            .setCancelable(false)
            .setContentHolder(ViewHolder(mBinding.root))
            .setContentBackgroundResource(R.color.f_c_4)
            .setOverlayBackgroundResource(R.color.c_12)
            .create();

        mBinding.ivTopClose.setOnClickListener {
            // Removing the task first stops a password finished within the last 300 ms from
            // starting a payment after the cancel callback.
            mPwdPayStartTask?.let { mBinding.root.removeCallbacks(it) }
            hide()
            mUnifyPayListener?.onPayCanceled()
        }

        // From the password state this goes to biometric; from any other state, including SMS,
        // paying or the initial 0, it goes to password. The button is visible only while a
        // biometric type is set.
        mBinding.tvTopAction.setOnClickListener {
            if (mCurrentDialogState == PAY_STATE_PWD) {
                payWithBiometric()
            } else {
                payWithPwd()
            }
            updateTopActionTxt()
        }

        // The view switches to paying before the listener is told, and the flag is true only for
        // face recognition.
        mBinding.tvBioPayAction.setOnClickListener {
            payNow()
            mUnifyPayListener?.onBiometricPayStart(mCurrentBiometricType == BIOMETRIC_TYPE_FACE_ID)
        }

        mBinding.tvSendSms.setOnClickListener {
            mUnifyPayListener?.onSendSmsCodeClick()
        }

        setPwdInputListener()

        isInit = true

        return this
    }

    fun isInit(): Boolean {
        return isInit
    }

    fun setPayPwdPlaintext(isPlaintext: Boolean): UnifyPayDialog {
        this.mPwdIsPlaintext = isPlaintext
        return this
    }

    fun setPayInfo(payInfo: String): UnifyPayDialog {
        mBinding.tvMoneyInfo.text = payInfo
        return this
    }

    fun setPayMoney(payMoney: String): UnifyPayDialog {
        mBinding.tvMoneyNum.text = payMoney
        return this
    }

    /**
     * A resId of 0 hides the icon instead of loading a resource.
     */
    fun setPayWayIcon(resId: Int): UnifyPayDialog {
        if (resId == 0) {
            mBinding.ivPayWayIcon.visibility = View.GONE
        } else {
            mBinding.ivPayWayIcon.visibility = View.VISIBLE
            mBinding.ivPayWayIcon.setImageResource(resId)
        }
        return this
    }

    fun setPayWayContent(content: String): UnifyPayDialog {
        mBinding.tvPayWayContent.text = content
        return this
    }

    /**
     * The false branch installs an empty listener, so a forwarding listener set by an earlier true
     * call stops firing.
     */
    fun setCanChangePayWay(canChange: Boolean): UnifyPayDialog {
        if (canChange) {
            mBinding.ivPayWayArrow.visibility = View.VISIBLE
            mBinding.llPayWay.setOnClickListener {
                mUnifyPayListener?.onPayWayClick()
            }
        } else {
            mBinding.ivPayWayArrow.visibility = View.GONE
            mBinding.llPayWay.setOnClickListener {
                // nothing
            }
        }
        return this
    }

    /**
     * Not chainable; it refreshes the top label at once, so in the password state face ID shows
     * "使用面容".
     */
    fun setBiometricAuthOpen(isFaceID: Boolean) {
        mCurrentBiometricType = if (isFaceID) BIOMETRIC_TYPE_FACE_ID else BIOMETRIC_TYPE_TOUCH_ID
        updateTopActionTxt()
    }

    fun setBiometricAuthClose() {
        mCurrentBiometricType = BIOMETRIC_TYPE_NONE
        updateTopActionTxt()
    }

    /**
     * Writes the same view as setPayWayContent, so whichever runs later wins; the Double goes
     * through toString first, so 12.5 becomes "12.5".
     */
    fun setWalletBalance(m: Double): UnifyPayDialog {
        mBinding.tvPayWayContent.text = "钱包(￥${toSimpleAmount(m.toString())})"
        return this
    }

    fun setPayPhone(phone: String): UnifyPayDialog {
        mBinding.tvPhone.text = phone
        return this
    }

    fun setSmsCodeSendStatus(): UnifyPayDialog {
        mBinding.tvSendSms.apply {
            text = "发送验证码"
            setTextColor(0xFF1188FF.toInt())
            isEnabled = true
        }
        return this
    }

    fun setSmsCodeReSendStatus(): UnifyPayDialog {
        mBinding.tvSendSms.apply {
            text = "重新获取"
            setTextColor(0xFF1188FF.toInt())
            isEnabled = true
        }
        return this
    }

    /**
     * Disabling the view stops onSendSmsCodeClick during the countdown; only one of the two status
     * setters above enables it again.
     */
    fun setSmsCodeCountDownStatus(countDownTxt: String): UnifyPayDialog {
        mBinding.tvSendSms.apply {
            text = countDownTxt
            setTextColor(0xFFBCC3D5.toInt())
            isEnabled = false
        }
        return this
    }

    fun isOpenBiometricAuth(): Boolean {
        return mCurrentBiometricType != BIOMETRIC_TYPE_NONE
    }


    fun show() {
        mDialogProxy.show()
    }

    /**
     * hide leaves the state as it is, so a dialog reopened after payNow reports paying again until
     * a payWith method switches away.
     */
    fun isPayNow(): Boolean {
        return mDialogProxy.isShowing && mCurrentDialogState == PAY_STATE_PAYING
    }

    /**
     * Only dismisses; the state, the typed digits and any pending task stay as they are.
     */
    fun hide() {
        mDialogProxy.dismiss()
    }


    /**
     * The redraw also cancels any pending start task, because updatePwdInput removes it first.
     */
    private fun resetPwdAndReInput() {
        mPwdInputList.clear()
        updatePwdInput()
    }

    fun setUnifyPayListener(l: UnifyPayListener) {
        this.mUnifyPayListener = l
    }

    /**
     * The early return means a repeat call while already in this state keeps the digits typed so
     * far.
     */
    fun payWithPwd() {
        if (mCurrentDialogState == PAY_STATE_PWD) {
            return
        }
        mCurrentDialogState = PAY_STATE_PWD

        resetPwdAndReInput()

        mBinding.flTop.visibility = View.VISIBLE
        mBinding.tvTopTitle.visibility = View.VISIBLE
        mBinding.tvTopTitle.text = "请输入支付密码"
        mBinding.llSmsCode.visibility = View.GONE
        updateTopActionTxt()

        mBinding.llPayWay.visibility = View.VISIBLE
        mBinding.llPayPwd.visibility = View.VISIBLE
        mBinding.llPayBiometric.visibility = View.GONE
        mBinding.llPayNow.visibility = View.GONE
        // Replacing the image with a static frame stops showing the animation started by payNow.
        mBinding.ivPayNowAnim.setImageResource(com.elsabex.driver.R.mipmap.ic_loading_anim_1)
    }

    /**
     * Shows the SMS row above the same keypad and six boxes used for the password, so a six-digit
     * code also reaches the listener through onPwdPayStart.
     */
    fun payWithSmsCode() {
        if (mCurrentDialogState == PAY_STATE_SMSCODE) {
            return
        }
        mCurrentDialogState = PAY_STATE_SMSCODE

        resetPwdAndReInput()

        mBinding.flTop.visibility = View.VISIBLE
        mBinding.tvTopTitle.visibility = View.VISIBLE
        mBinding.tvTopTitle.text = "请输入验证码"
        mBinding.llSmsCode.visibility = View.VISIBLE
        updateTopActionTxt()

        mBinding.llPayWay.visibility = View.VISIBLE
        mBinding.llPayPwd.visibility = View.VISIBLE
        mBinding.llPayBiometric.visibility = View.GONE
        mBinding.llPayNow.visibility = View.GONE
        mBinding.ivPayNowAnim.setImageResource(com.elsabex.driver.R.mipmap.ic_loading_anim_1)
    }

    /**
     * Hides the keypad but does not clear the typed digits, so a later payWithPwd clears them.
     */
    fun payWithBiometric() {
        if (mCurrentDialogState == PAY_STATE_BIOMETRIC) {
            return
        }
        mCurrentDialogState = PAY_STATE_BIOMETRIC

        mBinding.flTop.visibility = View.VISIBLE
        mBinding.tvTopTitle.visibility = View.GONE
        mBinding.llSmsCode.visibility = View.GONE
        updateTopActionTxt()

        mBinding.llPayWay.visibility = View.VISIBLE
        mBinding.llPayPwd.visibility = View.GONE
        mBinding.llPayBiometric.visibility = View.VISIBLE
        mBinding.llPayNow.visibility = View.GONE
        mBinding.ivPayNowAnim.setImageResource(com.elsabex.driver.R.mipmap.ic_loading_anim_1)
    }

    fun payNow() {
        if (mCurrentDialogState == PAY_STATE_PAYING) {
            return
        }
        mCurrentDialogState = PAY_STATE_PAYING

        mBinding.flTop.visibility = View.GONE

        mBinding.llPayWay.visibility = View.GONE
        mBinding.llPayPwd.visibility = View.GONE
        mBinding.llSmsCode.visibility = View.GONE
        mBinding.llPayBiometric.visibility = View.GONE
        mBinding.llPayNow.visibility = View.VISIBLE

        mBinding.ivPayNowAnim.setImageResource(com.elsabex.driver.R.drawable.anim_dot_loading)
        // The cast needs anim_dot_loading to inflate to an AnimationDrawable, and start is called
        // because the animation does not run by itself.
        val animDrawable = mBinding.ivPayNowAnim.drawable as AnimationDrawable
        animDrawable.start()
    }


    /**
     * The label names the method the button switches to: the biometric one in the password state,
     * and "使用密码" otherwise, including the initial state 0.
     */
    private fun updateTopActionTxt() {
        if (mCurrentBiometricType == BIOMETRIC_TYPE_NONE) {
            mBinding.tvTopAction.visibility = View.GONE
        } else {
            mBinding.tvTopAction.visibility = View.VISIBLE
            mBinding.tvTopAction.text = if (mCurrentDialogState == PAY_STATE_PWD) {
                // 密码支付状态：可切换到生物认证
                if (mCurrentBiometricType == BIOMETRIC_TYPE_FACE_ID) {
                    "使用面容"
                } else {
                    "使用指纹"
                }
            } else {
                // 其他状态：切换到密码
                "使用密码"
            }
        }
    }

    /**
     * Digit keys append without a length check, so the list can grow past six; delete does nothing
     * on an empty list.
     */
    private fun setPwdInputListener() {
        mBinding.tvNum0.setOnClickListener {
            mPwdInputList.add("0")
            updatePwdInput()
        }
        mBinding.tvNum1.setOnClickListener {
            mPwdInputList.add("1")
            updatePwdInput()
        }
        mBinding.tvNum2.setOnClickListener {
            mPwdInputList.add("2")
            updatePwdInput()
        }
        mBinding.tvNum3.setOnClickListener {
            mPwdInputList.add("3")
            updatePwdInput()
        }
        mBinding.tvNum4.setOnClickListener {
            mPwdInputList.add("4")
            updatePwdInput()
        }
        mBinding.tvNum5.setOnClickListener {
            mPwdInputList.add("5")
            updatePwdInput()
        }
        mBinding.tvNum6.setOnClickListener {
            mPwdInputList.add("6")
            updatePwdInput()
        }
        mBinding.tvNum7.setOnClickListener {
            mPwdInputList.add("7")
            updatePwdInput()
        }
        mBinding.tvNum8.setOnClickListener {
            mPwdInputList.add("8")
            updatePwdInput()
        }
        mBinding.tvNum9.setOnClickListener {
            mPwdInputList.add("9")
            updatePwdInput()
        }
        mBinding.vNumDel.setOnClickListener {
            if (mPwdInputList.isNotEmpty()) {
                mPwdInputList.removeLast()
                updatePwdInput()
            }
        }
    }

    private fun updatePwdInput() {
        // Cancelling first means any keypress or delete within 300 ms of the sixth digit drops the
        // scheduled start.
        mPwdPayStartTask?.let { mBinding.root.removeCallbacks(it) }
        // Box n shows digit n, or a dot when masked, once the list holds at least n entries;
        // otherwise it is blank. For example, three masked digits give dots in boxes 1 to 3 and
        // blanks in 4 to 6.
        if (mPwdInputList.size > 0) {
            if (mPwdIsPlaintext) {
                mBinding.tvPwd1.text = mPwdInputList[0]
            } else {
                mBinding.tvPwd1.text = "●"
            }
        } else {
            mBinding.tvPwd1.text = ""
        }
        if (mPwdInputList.size > 1) {
            if (mPwdIsPlaintext) {
                mBinding.tvPwd2.text = mPwdInputList[1]
            } else {
                mBinding.tvPwd2.text = "●"
            }
        } else {
            mBinding.tvPwd2.text = ""
        }
        if (mPwdInputList.size > 2) {
            if (mPwdIsPlaintext) {
                mBinding.tvPwd3.text = mPwdInputList[2]
            } else {
                mBinding.tvPwd3.text = "●"
            }
        } else {
            mBinding.tvPwd3.text = ""
        }
        if (mPwdInputList.size > 3) {
            if (mPwdIsPlaintext) {
                mBinding.tvPwd4.text = mPwdInputList[3]
            } else {
                mBinding.tvPwd4.text = "●"
            }
        } else {
            mBinding.tvPwd4.text = ""
        }
        if (mPwdInputList.size > 4) {
            if (mPwdIsPlaintext) {
                mBinding.tvPwd5.text = mPwdInputList[4]
            } else {
                mBinding.tvPwd5.text = "●"
            }
        } else {
            mBinding.tvPwd5.text = ""
        }
        if (mPwdInputList.size > 5) {
            if (mPwdIsPlaintext) {
                mBinding.tvPwd6.text = mPwdInputList[5]
            } else {
                mBinding.tvPwd6.text = "●"
            }
        } else {
            mBinding.tvPwd6.text = ""
        }

        // Only an exact count of six schedules a start. Seven or more entries still draw six boxes
        // but schedule nothing until deletes bring the count back to six.
        if (mPwdInputList.size == 6) {
            // The digits are joined here, when the task is scheduled, so 1,2,3,4,5,6 are delivered
            // as "123456" even if the list changes afterwards.
            val sbPwd = StringBuilder()
            mPwdInputList.forEachIndexed { index, v ->
                if (index < 6) {
                    sbPwd.append(v)
                }
            }
            // payNow runs before the callback, so the paying view is already shown when the
            // listener starts its work.
            val task = Runnable {
                payNow()
                mUnifyPayListener?.onPwdPayStart(sbPwd.toString())
            }
            mPwdPayStartTask = task
            mBinding.root.postDelayed(task, 300)
        }
    }


}
