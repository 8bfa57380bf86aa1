package com.elsabex.driver.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elsabex.driver.R
import com.elsabex.driver.databinding.LayoutSimpleSwitchFormBinding

/**
 * @desc：开关表单控件，左侧 key，右侧开关
 */
class SimpleSwitchFormView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    private lateinit var mBinding: LayoutSimpleSwitchFormBinding

    private fun initView(attr: AttributeSet?) {
        mBinding = LayoutSimpleSwitchFormBinding.inflate(LayoutInflater.from(context), this, true)
        attr?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.SimpleSwitchFormView)
            mBinding.ssfvTvKey.text = array.getString(R.styleable.SimpleSwitchFormView_form_switch_key) ?: ""
            if (array.hasValue(R.styleable.SimpleSwitchFormView_form_switch_checked_color)) {
                mBinding.ssfvSbButton.setCheckedColor(
                    array.getColor(R.styleable.SimpleSwitchFormView_form_switch_checked_color, 0)
                )
            }
            if (array.getBoolean(R.styleable.SimpleSwitchFormView_form_switch_is_checked, false)) {
                mBinding.ssfvSbButton.toggle(false)
            }
            mBinding.ssfvVSplitLine.visibility =
                if (array.getBoolean(R.styleable.SimpleSwitchFormView_form_switch_split_line, true)) View.VISIBLE else View.GONE
            array.recycle()
        }
    }

    /**
     * 切换开关，会通知监听
     */
    fun formSwitchToggle(animate: Boolean) {
        mBinding.ssfvSbButton.toggle(animate)
    }

    fun setOnFormCheckedChangeListener(l: (isChecked: Boolean) -> Unit) {
        mBinding.ssfvSbButton.setOnCheckedChangeListener { _, isChecked -> l(isChecked) }
    }
}
