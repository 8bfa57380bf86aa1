/*
 * Replacement for the Android-PickerView wheel (not served here): a list of texts drawn as a
 * wheel, five rows high, with the selected one in the middle between two lines. Dragging or
 * tapping a row above or below moves the selection.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows five rows of text with mCurrentItem in the middle; setItems and setCurrentItem keep that
 * index inside the list, so an empty list gives 0. A drag shifts the rows by mDragOffset and moves
 * the selection one item for each full row dragged, moving mDownY on by that row. A release that
 * never moved more than a quarter row selects the tapped row: 1.6 rows below the centre rounds to
 * two items on.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    private final List<String> mItems = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final float mRowHeight;
    private int mCurrentItem;
    private float mDownY;
    private float mDragOffset;
    private boolean mDragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRowHeight = 44 * density;
        mTextPaint.setTextSize(17 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xFFDDDDDD);
        mLinePaint.setStrokeWidth(density);
    }

    public void setItems(List<String> items) {
        mItems.clear();
        mItems.addAll(items);
        setCurrentItem(mCurrentItem);
    }

    public void setCurrentItem(int index) {
        mCurrentItem = Math.max(0, Math.min(index, mItems.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mRowHeight * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - mRowHeight / 2, getWidth(), centerY - mRowHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + mRowHeight / 2, getWidth(), centerY + mRowHeight / 2, mLinePaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        for (int row = -VISIBLE_ROWS / 2; row <= VISIBLE_ROWS / 2; row++) {
            int index = mCurrentItem + row;
            if (index < 0 || index >= mItems.size()) {
                continue;
            }
            mTextPaint.setColor(row == 0 ? 0xFF333333 : 0xFFAAAAAA);
            float y = centerY + row * mRowHeight + mDragOffset + baseline;
            canvas.drawText(mItems.get(index), getWidth() / 2f, y, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragOffset = 0;
                mDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset = event.getY() - mDownY;
                mDragged |= Math.abs(mDragOffset) > mRowHeight / 4;
                // Each row dragged past moves the selection one item the other way.
                while (Math.abs(mDragOffset) >= mRowHeight) {
                    int step = mDragOffset > 0 ? -1 : 1;
                    setCurrentItem(mCurrentItem + step);
                    mDownY += step < 0 ? mRowHeight : -mRowHeight;
                    mDragOffset = event.getY() - mDownY;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragged) {
                    setCurrentItem(mCurrentItem + Math.round((event.getY() - getHeight() / 2f) / mRowHeight));
                    performClick();
                }
                mDragOffset = 0;
                invalidate();
                return true;
            default:
                mDragOffset = 0;
                invalidate();
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
