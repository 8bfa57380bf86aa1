/*
 * Replacement for the text picker dialog (not served here): shows the given texts on a wheel under
 * the title, and on 确定 hands the position of the chosen one to the listener. The wheel keeps the
 * last choice between shows.
 */
package com.github.hueyra.picker.text;

import android.app.AlertDialog;
import android.content.Context;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class TextPicker {
    public interface OnItemPickedListener {
        void onItemPicked(int position);
    }

    private final Context mContext;
    private final List<String> mItems = new ArrayList<>();
    private String mTitle = "请选择";
    private OnItemPickedListener mListener;
    private int mSelected;

    public TextPicker(Context context) {
        mContext = context;
    }

    public void setDataSource(List<String> items) {
        mItems.clear();
        mItems.addAll(items);
        mSelected = 0;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setOnItemPickedListener(OnItemPickedListener listener) {
        mListener = listener;
    }

    public void show() {
        WheelView wheel = new WheelView(mContext);
        wheel.setItems(mItems);
        wheel.setCurrentItem(mSelected);
        new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(wheel)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (mItems.isEmpty()) {
                        return;
                    }
                    mSelected = wheel.getCurrentItem();
                    if (mListener != null) {
                        mListener.onItemPicked(mSelected);
                    }
                })
                .show();
    }
}
