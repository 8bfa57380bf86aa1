/*
 * Replacement for the CBRatingBar star rating view (not served here): five stars, as many filled as
 * the rating; a tap on a star sets the rating to it, and getStarProgress reports it.
 */
package com.cb.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws five stars of 28 dp, filling the first mRating of them; each star is a ten-point path that
 * alternates between the outer and inner radius. When the view is enabled, lifting a finger picks
 * the star under it: x at 2.3 star widths gives rating 3, and the result is kept to 1 through 5.
 */
public class CBRatingBar extends View {
    private static final int STARS = 5;

    private final Paint mFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOutline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final float mStarSize;
    private int mRating;

    public CBRatingBar(Context context) {
        this(context, null);
    }

    public CBRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStarSize = 28 * getResources().getDisplayMetrics().density;
        mFill.setColor(0xFFFFB400);
        mOutline.setColor(0xFFBBBBBB);
        mOutline.setStyle(Paint.Style.STROKE);
        mOutline.setStrokeWidth(mStarSize / 20);
    }

    /** The rating, 0 (none) to 5. */
    public int getStarProgress() {
        return mRating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (mStarSize * STARS), widthMeasureSpec),
                resolveSize((int) mStarSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STARS;
        float radius = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < STARS; i++) {
            mStar.reset();
            // Ten points alternating between the outer and inner radius, first one on top.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.4f;
                float x = cell * i + cell / 2 + (float) (r * Math.cos(angle));
                float y = getHeight() / 2f + (float) (r * Math.sin(angle));
                if (p == 0) {
                    mStar.moveTo(x, y);
                } else {
                    mStar.lineTo(x, y);
                }
            }
            mStar.close();
            canvas.drawPath(mStar, i < mRating ? mFill : mOutline);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isEnabled()) {
            mRating = Math.max(1, Math.min(STARS, (int) (event.getX() / (getWidth() / (float) STARS)) + 1));
            invalidate();
            performClick();
        }
        return isEnabled();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
