/*
 * Builds a bottom sheet through createBottomDialog, always cancelable by back and outside taps,
 * with a confirm text view and a cancel text view. Chained setters fill in the texts and the
 * positive listener before show. No method here closes the dialog from outside, so it closes only
 * through its own buttons or a cancel gesture.
 */
package com.android.basecore.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.android.basecore.R
import com.orhanobut.dialogplus.DialogPlus

/**
 * 底部确认弹窗: a title with a positive and a negative button; the negative one closes it. The
 * positive one calls its listener, and also closes it after [setPositiveClickedAutoDismiss] (true).
 */
class SimpleBottomDialog(context: Context?) {

    private val mDialog: DialogPlus
    private val mTvTitle: TextView
    private val mTvConfirm: TextView
    private val mTvCancel: TextView

    /**
     * False by default, so the positive button only calls its listener and the dialog stays open.
     */
    private var mPositiveClickedAutoDismiss = false
    private var mOnPositiveClickListener: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_simple_bottom, null)
        mTvTitle = view.findViewById(R.id.sbd_tv_title)
        mTvConfirm = view.findViewById(R.id.sbd_tv_confirm)
        mTvCancel = view.findViewById(R.id.sbd_tv_cancel)
        mDialog = createBottomDialog(context, view, true)
        mTvConfirm.setOnClickListener {
            // The dialog is closed before the listener runs. With no listener set, a positive tap
            // only closes the dialog, or does nothing when autoDismiss is off.
            if (mPositiveClickedAutoDismiss) mDialog.dismissIfShowing()
            mOnPositiveClickListener?.invoke()
        }
        mTvCancel.setOnClickListener { mDialog.dismissIfShowing() }
    }

    fun setTitle(title: CharSequence?): SimpleBottomDialog {
        mTvTitle.text = title
        return this
    }

    fun setPositiveText(text: CharSequence?): SimpleBottomDialog {
        mTvConfirm.text = text
        return this
    }

    fun setNegativeText(text: CharSequence?): SimpleBottomDialog {
        mTvCancel.text = text
        return this
    }

    fun setPositiveClickedAutoDismiss(autoDismiss: Boolean): SimpleBottomDialog {
        mPositiveClickedAutoDismiss = autoDismiss
        return this
    }

    fun setOnPositiveClickListener(l: () -> Unit): SimpleBottomDialog {
        mOnPositiveClickListener = l
        return this
    }

    fun show() {
        mDialog.show()
    }
}
