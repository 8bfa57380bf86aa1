/*
 * Update-prompt dialog built on CustomDialog. initView binds the views and click handlers,
 * setUpdateInfo fills the title and body, and setForceUpdate switches between closable and forced
 * modes. The update button forwards to the lambda from setOnAppUpdateClickListener. Both setters
 * write to lateinit views, so they must run after initView.
 */
package com.elsabex.driver.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.android.basecore.widget.CustomDialog
import com.elsabex.driver.R
import com.elsabex.driver.util.isNotEmptyy

class VersionUpdateDialog(context: Context) : CustomDialog(context) {
    private lateinit var mTvClose: TextView
    private lateinit var mTvUpdate: TextView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvHint: TextView
    private lateinit var mVSplitLine: View

    private var mOnAppUpdateClickListener: (() -> Unit)? = null

    /**
     * Read at tap time, so setForceUpdate can be called before or after the click handlers are
     * bound.
     */
    private var mCurrentIsForceUpdate : Boolean = false

    override fun initView(view: View) {
        mTvClose = view.findViewById(R.id.tv_close)
        mTvUpdate = view.findViewById(R.id.tv_update)
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvHint = view.findViewById(R.id.tv_hint)
        mVSplitLine = view.findViewById(R.id.v_center_line)
        mTvClose.setOnClickListener { dismiss() }
        mTvUpdate.setOnClickListener {
            // In forced mode the dialog stays open after the tap. The listener runs in both modes.
            if (!mCurrentIsForceUpdate) dismiss()
            mOnAppUpdateClickListener?.invoke()
        }
    }

    fun setUpdateInfo(versionName: String?, updateInfo: String?) {
        // A version name failing isNotEmptyy gives the title without a version.
        mTvTitle.text = if (versionName.isNotEmptyy()) "发现新版本v$versionName" else "发现新版本"
        if (updateInfo.isNotEmptyy()) {
            // Supplied notes are left-aligned, while the fallback message is centred.
            mTvHint.gravity = Gravity.START
            mTvHint.text = updateInfo
        } else {
            mTvHint.gravity = Gravity.CENTER
            mTvHint.text = "发现新版本，为保证您更好的使用体验，建议立即更新!"
        }
    }

    fun setForceUpdate(forceUpdate: Boolean) {
        mCurrentIsForceUpdate = forceUpdate
        if (forceUpdate) {
            // Cancelling is turned off on alertDialog, and with the close button and divider
            // hidden, update remains the only button.
            alertDialog.setCancelable(false)
            mTvClose.visibility = View.GONE
            mVSplitLine.visibility = View.GONE
        } else {
            mTvClose.visibility = View.VISIBLE
            mVSplitLine.visibility = View.VISIBLE
        }
    }

    override fun getCustomLayoutId(): Int = R.layout.dialog_app_update

    fun setOnAppUpdateClickListener(l: () -> Unit) {
        mOnAppUpdateClickListener = l
    }
}
