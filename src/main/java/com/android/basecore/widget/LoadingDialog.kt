package com.android.basecore.widget

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.android.basecore.R

/**
 * 加载弹窗: a spinner with a message, not closed by outside taps.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private val mTvMessage: TextView

    init {
        setContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
        mTvMessage = findViewById(R.id.tv_load_dialog)
    }

    fun setMessage(msg: String) {
        mTvMessage.text = msg
    }

    /**
     * Closes the dialog for good, so a screen that ends while it is hidden leaks no window.
     */
    override fun hide() {
        dismiss()
    }
}
