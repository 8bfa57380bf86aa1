/*
 * Shows one of two status displays inside an inflated alert layout: an order block with a title
 * and an optional count, or a single track text. Each mode setter toggles both blocks, so the last
 * call decides which one is visible. The view fields are nullable and used through safe calls, so
 * a missing id turns that update into a no-op.
 */
package com.elsabex.driver.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.elsabex.driver.R

class SysAlertView : FrameLayout {
    private var mOrder:LinearLayout? = null
    private var mTrack:TextView? = null
    private var mTitle:TextView? = null
    private var mInfo:TextView? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_sys_alert, this)
        mOrder = findViewById(R.id.ll_order)
        mTrack = findViewById(R.id.tv_track)
        mTitle = findViewById(R.id.tv_title)
        mInfo = findViewById(R.id.tv_info)

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_sys_alert, this)
        mOrder = findViewById(R.id.ll_order)
        mTrack = findViewById(R.id.tv_track)
        mTitle = findViewById(R.id.tv_title)
        mInfo = findViewById(R.id.tv_info)
    }

    fun setOrderMode(num: Int){
        mOrder?.visibility = VISIBLE
        mTrack?.visibility = GONE
        // A count of 0 hides the badge; any other value under 100, for example 42, is shown as is;
        // 100 and above shows 99+.
        if (num == 0){
            mInfo?.visibility = GONE
            mTitle?.text = "听单中"
        }else if (num < 100){
            mInfo?.visibility = VISIBLE
            mInfo?.text = num.toString()
            mTitle?.text = "新货"
        }else{
            mInfo?.visibility = VISIBLE
            mInfo?.text = "99+"
            mTitle?.text = "新货"
        }
    }

    fun setDefMode(){
        mOrder?.visibility = VISIBLE
        mTrack?.visibility = GONE
        mInfo?.visibility = GONE
        mTitle?.text = "速达通"
    }

    fun setTrackMode(){
        mOrder?.visibility = GONE
        mTrack?.visibility = VISIBLE
        mTrack?.text = "速达通轨迹"
    }

    /**
     * Same as the no-argument overload, but with caller-supplied text.
     */
    fun setTrackMode(hint:String){
        mOrder?.visibility = GONE
        mTrack?.visibility = VISIBLE
        mTrack?.text = hint
    }
}
