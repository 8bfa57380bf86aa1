package com.android.basecore.widget

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.android.basecore.R

/**
 * A dialog showing the subclass's layout ([getCustomLayoutId]) on a transparent window; the
 * subclass finds its views in [initView], which runs while this is built. [cancelable] false keeps
 * it open on back and outside taps.
 */
abstract class CustomDialog(context: Context, cancelable: Boolean = true) {

    protected val alertDialog: AlertDialog

    init {
        val view = LayoutInflater.from(context).inflate(getCustomLayoutId(), null)
        alertDialog = AlertDialog.Builder(context, R.style.CustomDialog)
            .setView(view)
            .setCancelable(cancelable)
            .create()
        initView(view)
    }

    abstract fun getCustomLayoutId(): Int

    abstract fun initView(view: View)

    fun show() {
        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }
}
