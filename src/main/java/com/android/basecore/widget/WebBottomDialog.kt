/*
 * Inflates the web menu layout into a cancelable bottom sheet and wires its two rows to actions
 * that the caller sets through chained setters before show.
 */
package com.android.basecore.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.android.basecore.R
import com.orhanobut.dialogplus.DialogPlus

/**
 * 网页菜单: refresh the page or open it in the system browser; either closes the dialog first.
 */
class WebBottomDialog(context: Context) {

    private val mDialog: DialogPlus
    /**
     * Both actions start as null and are read only at click time, so setting them after show still
     * takes effect.
     */
    private var mRefreshClickAction: (() -> Unit)? = null
    private var mOpenSysClickAction: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_web_bottom, null)
        mDialog = createBottomDialog(context, view, true)
        // Each row closes the dialog first and then runs its action; if the action is unset, the
        // tap only closes the dialog.
        view.findViewById<View>(R.id.ll_refresh).setOnClickListener {
            mDialog.dismissIfShowing()
            mRefreshClickAction?.invoke()
        }
        view.findViewById<View>(R.id.ll_open_sys).setOnClickListener {
            mDialog.dismissIfShowing()
            mOpenSysClickAction?.invoke()
        }
    }

    fun setRefreshClickAction(action: () -> Unit): WebBottomDialog {
        mRefreshClickAction = action
        return this
    }

    fun setOpenSysClickAction(action: () -> Unit): WebBottomDialog {
        mOpenSysClickAction = action
        return this
    }

    fun show() {
        mDialog.show()
    }
}
