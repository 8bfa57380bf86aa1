package com.elsabex.driver.widget.form;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Java base of SimpleTextFormView. Its callers use both `formValue` (read and assigned, also with
 * a nullable value) and getFormValue()/setFormValue(); only Java accessors give Kotlin both forms.
 */
public abstract class FormValueLayout extends ConstraintLayout {

    public FormValueLayout(Context context) {
        super(context);
    }

    public FormValueLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getFormValue() {
        return readFormValue();
    }

    public void setFormValue(String value) {
        writeFormValue(value);
    }

    protected abstract String readFormValue();

    protected abstract void writeFormValue(String value);
}
