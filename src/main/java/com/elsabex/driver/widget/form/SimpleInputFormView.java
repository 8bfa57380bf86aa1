package com.elsabex.driver.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.android.basecore.listener.SimpleTextWatcher;
import com.elsabex.driver.R;
import com.elsabex.driver.databinding.LayoutSimpleInputFormBinding;

/**
 * 输入表单控件：左侧 key，右侧单行输入；多行模式下为输入区域加字数统计
 */
public class SimpleInputFormView extends FrameLayout {
    private LayoutSimpleInputFormBinding mBinding;
    private boolean mIsMultiple = false;
    private int mMaxNum = 0;

    public SimpleInputFormView(Context context) {
        super(context);
        initView(null);
    }

    public SimpleInputFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        mBinding = LayoutSimpleInputFormBinding.inflate(LayoutInflater.from(getContext()), this, true);
        int hintColor = getResources().getColor(R.color.form_input_hint);
        mBinding.sifvEtSingleInput.setHintTextColor(hintColor);
        mBinding.sifvEtInputArea.setHintTextColor(hintColor);
        // 多行输入时实时显示已输入字数
        mBinding.sifvEtInputArea.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateInputNum();
            }
        });
        boolean isMultiple = false;
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleInputFormView);
            isMultiple = array.getBoolean(R.styleable.SimpleInputFormView_form_input_is_multiple, false);
            mMaxNum = array.getInt(R.styleable.SimpleInputFormView_form_input_max_num, 0);
            setFormKey(array.getString(R.styleable.SimpleInputFormView_form_input_key));
            setFormInputHint(array.getString(R.styleable.SimpleInputFormView_form_input_hint));
            setFormValue(array.getString(R.styleable.SimpleInputFormView_form_input_value));
            setSplitLineVisible(array.getBoolean(R.styleable.SimpleInputFormView_form_input_split_line, true));
            array.recycle();
        }
        if (mMaxNum > 0) {
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(mMaxNum)};
            mBinding.sifvEtSingleInput.setFilters(filters);
            mBinding.sifvEtInputArea.setFilters(filters);
        }
        setIsMultiple(isMultiple);
    }

    /**
     * 是否是多行输入
     */
    public void setIsMultiple(boolean isMultiple) {
        mIsMultiple = isMultiple;
        mBinding.sifvEtSingleInput.setVisibility(isMultiple ? View.GONE : View.VISIBLE);
        mBinding.sifvEtInputArea.setVisibility(isMultiple ? View.VISIBLE : View.GONE);
        mBinding.sifvTvInputNum.setVisibility(isMultiple && mMaxNum > 0 ? View.VISIBLE : View.GONE);
        updateInputNum();
    }

    private EditText currentInput() {
        return mIsMultiple ? mBinding.sifvEtInputArea : mBinding.sifvEtSingleInput;
    }

    private void updateInputNum() {
        mBinding.sifvTvInputNum.setText(mBinding.sifvEtInputArea.length() + "/" + mMaxNum);
    }

    public String getFormKey() {
        return mBinding.sifvTvKey.getText().toString();
    }

    /**
     * 设置左侧 key，空值保留原来的文本
     */
    public void setFormKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            mBinding.sifvTvKey.setText(key);
        }
    }

    public void setFormInputHint(String hint) {
        mBinding.sifvEtSingleInput.setHint(hint);
        mBinding.sifvEtInputArea.setHint(hint);
    }

    /**
     * 当前输入的内容
     */
    public String getInputText() {
        return currentInput().getText().toString();
    }

    public String getFormValue() {
        return getInputText();
    }

    /**
     * 设置输入框的值，两个输入框同时设置，null 清空
     */
    public void setFormValue(String value) {
        String text = value == null ? "" : value;
        mBinding.sifvEtSingleInput.setText(text);
        mBinding.sifvEtInputArea.setText(text);
    }

    public int getInputType() {
        return mBinding.sifvEtSingleInput.getInputType();
    }

    /**
     * 设置输入类型（如 InputType.TYPE_CLASS_PHONE），多行输入框保留换行
     */
    public void setInputType(int type) {
        mBinding.sifvEtSingleInput.setInputType(type);
        mBinding.sifvEtInputArea.setInputType(type | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    public void setSplitLineVisible(boolean visible) {
        mBinding.sifvVSplitLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 不可用时输入框也不可编辑
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mBinding.sifvEtSingleInput.setEnabled(enabled);
        mBinding.sifvEtInputArea.setEnabled(enabled);
    }
}
