/*
 * Replacement for the date picker dialog (not served here): the platform's date dialog, opening on
 * today, handing the chosen date to the listener as "yyyy-MM-dd" on 确定.
 */
package com.github.hueyra.picker.date;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker extends DatePickerDialog {
    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    private OnDatePickedListener mListener;

    public DatePicker(Context context) {
        this(context, Calendar.getInstance());
    }

    private DatePicker(Context context, Calendar today) {
        super(context, null, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        setButton(BUTTON_POSITIVE, "确定", this);
        setButton(BUTTON_NEGATIVE, "取消", this);
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
        if (which == BUTTON_POSITIVE && mListener != null) {
            android.widget.DatePicker picker = getDatePicker();
            mListener.onDatePicked(String.format(Locale.US, "%04d-%02d-%02d",
                    picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
        }
    }
}
