package com.elsabex.driver.widget

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.basecore.util.onClick
import com.elsabex.driver.R

/**
 * Des :  简单的输入对话框
 */
class SimpleInputDialog(context: Context) {

    private lateinit var mEtInput: EditText
    private lateinit var mTvTitle: TextView
    private var mOnConfirmClick: ((input: String) -> Unit)? = null
    private val mAlertDialog: AlertDialog

    init {
        // dialog theme style resource
        val builder = AlertDialog.Builder(context, 2131820832)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_simple_input, null)
        // The click lambdas read mAlertDialog only when clicked, after it has been assigned below.
        initView(dialogView)
        // Back and outside touches cannot close it; only cancel or confirm do.
        builder.setCancelable(false)
        builder.setView(dialogView)
        mAlertDialog = builder.create()
    }

    private fun initView(view: View) {
        mEtInput = view.findViewById(R.id.dipd_et_input)
        mTvTitle = view.findViewById(R.id.dipd_tv_title)
        val cancel = view.findViewById<View>(R.id.dipd_tv_cancel)
        cancel.onClick {
            // dismiss keeps the dialog and its typed text for the next show(); call resetInput to
            // clear it.
            mAlertDialog.dismiss()
        }
        val confirm = view.findViewById<View>(R.id.dipd_tv_confirm)
        confirm.onClick {
            // The listener gets the raw text, which may be empty, before the dialog is dismissed.
            mOnConfirmClick?.invoke(mEtInput.text.toString())
            mAlertDialog.dismiss()
        }
    }

    /**
     * 设置标题
     */
    fun setDialogTitle(title: String) {
        mTvTitle.text = title
    }

    /**
     * 设置默认输入的内容
     */
    fun setDefaultInput(input: String) {
        mEtInput.setText(input)
    }

    fun setInputType(inputType: Int){
        mEtInput.inputType = inputType
    }

    fun resetInput() {
        mEtInput.text.clear()
    }

    fun setOnConfirmClickListener(l: (String) -> Unit) {
        mOnConfirmClick = l
    }

    fun show() {
        mAlertDialog.show()
    }
}
