/*
 * Shows a DialogPlus dialog that cannot be cancelled, with a consent sentence in which two
 * bracketed titles are clickable links, plus agree and disagree buttons. The constructor inflates
 * the layout, builds the dialog and then wires the views, so the lateinit fields are set before
 * any public method runs. Callers chain the setters to register callbacks. Each click reads its
 * callback field at click time, so callbacks set after construction still fire, and unset ones are
 * skipped. Both buttons dismiss the dialog before invoking their callback.
 */
package com.elsabex.driver.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.android.basecore.util.onClick
import com.elsabex.driver.R
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

class PrivacyDialog(private val mContext: Context) {
    private lateinit var mContent: TextView
    private lateinit var mAgreeBtn: TextView
    private lateinit var mDisagreeBtn: TextView

    private lateinit var mDialogProxy: DialogPlus

    private var mOnAgreeClick: (() -> Unit)? = null
    private var mOnDisAgreeClick: (() -> Unit)? = null
    private var mOnUserAgreementClick: (() -> Unit)? = null
    private var mOnPrivacyPolicyClick: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy, null)
        // Because the dialog is not cancelable, closing it is left to the two buttons wired in
        // initView.
        mDialogProxy = DialogPlus.newDialog(mContext)
            .setContentHolder(ViewHolder(view))
            .setCancelable(false)
            .setContentBackgroundResource(R.color.f_c_4)
            .setOverlayBackgroundResource(R.color.c_12)
            .create()
        initView(view)
    }

    fun initView(view: View) {
        mAgreeBtn = view.findViewById(R.id.tv_agree)
        mDisagreeBtn = view.findViewById(R.id.tv_disagree)
        mContent = view.findViewById(R.id.tv_content)

        val contentText =
            "为了更好的保障您的权益，请您认真阅读《用户协议》和《隐私政策》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。"
        val ss = SpannableString(contentText)
        val userAgreementClickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navi2UserAgreementPage()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Sets an opaque link colour and removes the underline; both spans use the same
                // styling.
                ds.color = 0xff1188ff.toInt()
                ds.isUnderlineText = false
            }
        }
        val privacyPolicyClickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navi2PrivacyPolicyPage()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = 0xff1188ff.toInt()
                ds.isUnderlineText = false
            }
        }
        // Span offsets count from the first 《. The title 《用户协议》 is six characters, so it spans
        // index to index + 6, with the end exclusive. The character 和 sits at index + 6, and
        // 《隐私政策》 spans index + 7 to index + 13. Changing the sentence or either title means
        // changing these numbers.
        val index = contentText.indexOf("《")
        ss.setSpan(userAgreementClickSpan, index, index + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        ss.setSpan(
            privacyPolicyClickSpan,
            index + 7,
            index + 13,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mContent.setTextColor(0xff121212.toInt())
        mContent.text = ss
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so
        // neither link would respond.
        mContent.movementMethod = LinkMovementMethod.getInstance()
        mAgreeBtn.onClick {
            // The dialog is dismissed first and then the callback runs, so a callback that opens
            // another screen does so with this dialog already closing.
            hide()
            mOnAgreeClick?.invoke()
        }
        mDisagreeBtn.onClick {
            hide()
            mOnDisAgreeClick?.invoke()
        }
    }

    private fun navi2UserAgreementPage() {
        mOnUserAgreementClick?.invoke()
    }

    private fun navi2PrivacyPolicyPage() {
        mOnPrivacyPolicyClick?.invoke()
    }

    fun setOnAgreeClick(l: () -> Unit): PrivacyDialog {
        this.mOnAgreeClick = l
        return this
    }

    fun setOnDisAgreeClick(l: () -> Unit): PrivacyDialog {
        this.mOnDisAgreeClick = l
        return this
    }

    fun setOnUserAgreementClick(l: () -> Unit): PrivacyDialog {
        this.mOnUserAgreementClick = l
        return this
    }

    fun setOnPrivacyPolicyClick(l: () -> Unit): PrivacyDialog {
        mOnPrivacyPolicyClick = l
        return this
    }

    fun show() {
        mDialogProxy.show()
    }

    fun hide() {
        mDialogProxy.dismiss()
    }
}
