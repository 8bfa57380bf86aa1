/*
 * Asks the user to grant the system overlay permission, in one of two variants chosen by
 * setOnRequestMode. CustomDialog takes the layout from getCustomLayoutId, and initView binds the
 * view fields from that layout. setOnRequestMode writes to those fields, so it works only after
 * initView has run. The close and open buttons report false or true to a single listener and then
 * dismiss the dialog.
 */
package com.elsabex.driver.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.android.basecore.widget.CustomDialog
import com.elsabex.driver.R

/**
 * 请求系统级弹窗权限
 */
class RequestSysAlertDialog(context: Context) : CustomDialog(context, false) {

    private lateinit var mOrder: View
    private lateinit var mTrack: View
    private lateinit var mTvClose: View
    private lateinit var mTvOpen: View
    private lateinit var mTitle: TextView
    private lateinit var mHint: TextView

    /**
     * Receives true from the open button and false from the close button.
     */
    private var mOnRequestSysAlertClickListener: ((Boolean) -> Unit)? = null

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_request_sys_alert
    }

    override fun initView(view: View) {
        mTvClose = view.findViewById(R.id.tv_close)
        mTvOpen = view.findViewById(R.id.tv_open)
        mOrder = view.findViewById(R.id.ll_order)
        mTrack = view.findViewById(R.id.tv_track)
        mTitle = view.findViewById(R.id.tv_title)
        mHint = view.findViewById(R.id.tv_hint)
        // The listener runs before dismiss; if no listener is set, the button only dismisses the
        // dialog.
        mTvClose.setOnClickListener {
            mOnRequestSysAlertClickListener?.invoke(false)
            dismiss()
        }
        mTvOpen.setOnClickListener {
            mOnRequestSysAlertClickListener?.invoke(true)
            dismiss()
        }
    }

    fun setOnRequestSysAlertClickListener(l: (open: Boolean) -> Unit) {
        mOnRequestSysAlertClickListener = l
    }

    /**
     * @param mode 请求弹窗权限的模式
     */
    @SuppressLint("SetTextI18n")
    fun setOnRequestMode(mode: Int) {
        // Any other mode value, including SYS_ALERT_MODE_AIJOB, matches no branch and leaves
        // visibility and text unchanged.
        when (mode) {
            SYS_ALERT_MODE_ORDER -> {
                // The order block and the track view are mutually exclusive: each mode shows one
                // and hides the other.
                mOrder.visibility = View.VISIBLE
                mTrack.visibility = View.GONE
                mTitle.text = "开启悬浮窗权限，货源及时掌握"
                mHint.text = "开启悬浮窗系统权限，随时查看好货新货。您可在系统权限中找到「示例货运」打开权限，悬浮窗功能可随时关闭。"
            }

            SYS_ALERT_MODE_TRACK -> {
                mOrder.visibility = View.GONE
                mTrack.visibility = View.VISIBLE
                mTitle.text = "开启悬浮窗权限，记录运输轨迹"
                mHint.text = "开启悬浮窗系统权限，记录运输轨迹。您可在系统权限中找到「示例货运」打开权限，悬浮窗功能可随时关闭。"
            }
        }
    }

    companion object {
        /**
         * These are the mode values that setOnRequestMode accepts.
         */
        const val SYS_ALERT_MODE_ORDER = 0x1
        const val SYS_ALERT_MODE_TRACK = 0x2
        const val SYS_ALERT_MODE_AIJOB = 0x3
    }
}
