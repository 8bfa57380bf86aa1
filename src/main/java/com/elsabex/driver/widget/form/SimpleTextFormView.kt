/*
 * Builds a form row from an inflated layout with a title, a value shown in either a single-line or
 * a multi-line text view, a divider and a trailing arrow. The constructors read optional XML
 * attributes and pass them through the same public setters that callers use later. Values and
 * hints are written to both value views at once, so toggling the multi-line mode only swaps
 * visibility, and readFormValue reads whichever view that mode selects. Row clicks go to a
 * listener that is looked up only when the click happens.
 */
package com.elsabex.driver.widget.form

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.android.basecore.util.onClick
import com.elsabex.driver.R
import com.elsabex.driver.util.isNotEmptyy
import java.util.UUID

/**
 * @desc：文本表单控件
 */
class SimpleTextFormView : FormValueLayout, ISimpleFormView {
    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    /**
     * Random per-instance identifier returned by getFormViewId, so two rows built from the same
     * layout still have distinct ids.
     */
    private val mFormViewID = UUID.randomUUID().toString()

    private lateinit var mFormTitle:TextView
    private lateinit var mFormValue:TextView
    private lateinit var mFormValueMultiple:TextView
    private lateinit var mFormSplitLine:View
    private lateinit var mFormRightArrow:View

    /**
     * Chooses which value view readFormValue reads; setIsMultiple keeps it in step with which view
     * is visible.
     */
    private var mIsMultiple = false
    /**
     * These defaults apply when no attributes are given; otherwise initView replaces both with the
     * styled or resource colors, because the constructor bodies run after these initializers.
     */
    private var mValueColor = Color.BLACK
    private var mValueHintColor = 0xFF808080.toInt()
    private var mOnClickListener:(() -> Unit)? = null

    override fun getFormViewId() = mFormViewID

    private fun initView(attr: AttributeSet?){
        LayoutInflater.from(context).inflate(R.layout.layout_simple_text_form, this)
        mFormTitle = findViewById(R.id.stfv_tv_key)
        mFormValue = findViewById(R.id.stfv_tv_value)
        mFormValueMultiple = findViewById(R.id.stfv_tv_value_multiple)
        mFormSplitLine = findViewById(R.id.stfv_v_split_line)
        mFormRightArrow = findViewById(R.id.stfv_iv_arrow)
        attr?.let {
            val attrTypeArr = context.obtainStyledAttributes(it, R.styleable.SimpleTextFormView)
            val title = attrTypeArr.getString(3)
            val value = attrTypeArr.getString(6)
            val hint = attrTypeArr.getString(0)
            mValueColor = attrTypeArr.getColor(7, context.resources.getColor(R.color.form_value_text))
            mValueHintColor = attrTypeArr.getColor(1, context.resources.getColor(R.color.form_input_hint))
            val splitLineVisiable = attrTypeArr.getBoolean(5, true)
            val rightArrowVisiable = attrTypeArr.getBoolean(4, true)
            val isMultiple = attrTypeArr.getBoolean(2, false)

            setFormKey(title)
            setIsMultiple(isMultiple)
            // A non-empty hint takes precedence, so the value attribute is then never written and
            // the row starts out showing the hint in the hint color.
            if (hint.isNotEmptyy()){
                setFormValueHint(hint)
            }else{
                setFormValue(value)
            }
            setSplitLineVisible(splitLineVisiable)
            setRightArrowVisible(rightArrowVisiable)

            attrTypeArr.recycle()
        }

        // The listener is read on each click, so setOnFromClickListener may be called after
        // construction; while none is set, a click does nothing.
        onClick { mOnClickListener?.invoke() }
    }

    /**
     * 是否是多行内容
     */
    fun setIsMultiple(isMultiple:Boolean){
        mIsMultiple = isMultiple
        if (isMultiple){
            mFormValue.visibility = View.GONE
            mFormValueMultiple.visibility = View.VISIBLE
        }else{
            mFormValueMultiple.visibility = View.GONE
            mFormValue.visibility = View.VISIBLE
        }
    }

    /**
     * 设置表单左侧文本更新
     */
    fun setFormKey(key:String?){
        // Null or empty keys are ignored, leaving the previous title, initially the layout's text,
        // in place.
        if (key.isNotEmptyy()){
            mFormTitle.text = key
        }
    }

    /**
     * 设置当前值
     */
    override fun writeFormValue(value:String?){
        // Null and empty both clear the text, and the color is always reset to the value color,
        // which undoes an earlier hint color.
        if (value.isNotEmptyy()){
            mFormValue.text = value
            mFormValueMultiple.text = value
        }else{
            mFormValue.text = ""
            mFormValueMultiple.text = ""
        }
        setFormValueColor(mValueColor)
    }

    /**
     * 设置提示文本
     */
    fun setFormValueHint(hint:String?){
        if (hint.isNotEmptyy()){
            mFormValue.text = hint
            mFormValueMultiple.text = hint
        }else{
            mFormValue.text = ""
            mFormValueMultiple.text = ""
        }
        // The hint shares the value views and differs from a real value only by its color.
        setFormValueColor(mValueHintColor)
    }

    /**
     * 获得当前值
     */
    override fun readFormValue():String{
        return if (mIsMultiple){
            mFormValueMultiple.text.toString()
        }else{
            mFormValue.text.toString()
        }
    }

    /**
     * 设置当前值字体颜色值
     */
    fun setFormValueColor(@ColorInt color:Int){
        mFormValue.setTextColor(color)
        mFormValueMultiple.setTextColor(color)
    }

    /**
     * 设置分割线的显示隐藏
     */
    fun setSplitLineVisible(visible:Boolean){
        // GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
        if (visible){
            mFormSplitLine.visibility = View.VISIBLE
        } else {
            mFormSplitLine.visibility = View.GONE
        }
    }

    /**
     * 设置右侧箭头的显示隐藏
     */
    fun setRightArrowVisible(visible:Boolean){
        if (visible){
            mFormRightArrow.visibility = View.VISIBLE
        }else{
            mFormRightArrow.visibility = View.GONE
        }
    }

    fun setOnFromClickListener(l:()->Unit){
        mOnClickListener = l
    }
}
