/*
 * Shows a form section title with an optional delete icon, set up from XML attributes or the
 * public setters. Each instance carries a random id and an integer tag, and tapping the delete
 * icon passes the current tag to the registered callback, so a caller holding several headers can
 * tell which one was tapped.
 */
package com.elsabex.driver.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.basecore.util.onClick
import com.elsabex.driver.R
import com.elsabex.driver.util.isNotEmptyy
import java.util.UUID

/**
 * @desc：顶部标题显示
 */
class SimpleTitleFormView : ConstraintLayout, ISimpleFormView {
    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    private val mFormViewID = UUID.randomUUID().toString()
    private lateinit var mFormTitle: TextView
    private lateinit var mFormDelete:ImageView

    /**
     * Stays -1 until setTagger is called, so the delete callback can receive -1.
     */
    private var mIntTag = -1
    private var mDeleteClickAction:((Int) -> Unit)? = null

    override fun getFormViewId() = mFormViewID

    private fun initView(attr: AttributeSet?){
        LayoutInflater.from(context).inflate(R.layout.layout_simple_title_form, this)

        mFormTitle = findViewById(R.id.stfv_tv_title)
        mFormDelete = findViewById(R.id.stfv_iv_delete)

        attr?.let {
            val attrTypeArr = context.obtainStyledAttributes(attr, R.styleable.SimpleTitleFormView)
            val title = attrTypeArr.getString(0)
            val del = attrTypeArr.getBoolean(1, false)

            setFormTitle(title)
            // With attributes present, the delete icon is hidden unless the attribute turns it on.
            setDelVisible(del)

            attrTypeArr.recycle()
        }

        // The tag and the callback are both read at tap time, so setTagger and
        // setOnDelClickListener may be called in either order after construction.
        mFormDelete.onClick {
            mDeleteClickAction?.invoke(mIntTag)
        }
    }

    /**
     * 设置标题内容
     */
    fun setFormTitle(title: String?){
        // Null or empty titles leave the current text unchanged.
        if (title.isNotEmptyy()){
            mFormTitle.text = title
        }
    }

    /**
     * 是否显示删除按钮
     */
    fun setDelVisible(visible: Boolean){
        if (visible){
            mFormDelete.visibility = View.VISIBLE
        }else{
            mFormDelete.visibility = View.GONE
        }
    }

    fun setTagger(tagger: Int){
        mIntTag = tagger
    }

    fun setOnDelClickListener(l:(Int) -> Unit){
        mDeleteClickAction = l
    }
}
