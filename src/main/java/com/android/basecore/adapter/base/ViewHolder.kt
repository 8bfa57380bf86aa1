package com.android.basecore.adapter.base

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Finds the row's views once and sets them in chains: every setter returns this holder.
 */
open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val mViews = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        var view = mViews.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        return view as T
    }

    fun setText(viewId: Int, text: CharSequence?): ViewHolder {
        getView<TextView>(viewId).text = text
        return this
    }

    /**
     * [visible] true shows the view, false takes it out of the layout (GONE).
     */
    fun setGone(viewId: Int, visible: Boolean): ViewHolder {
        getView<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setTextColor(viewId: Int, @ColorInt color: Int): ViewHolder {
        getView<TextView>(viewId).setTextColor(color)
        return this
    }

    fun setBackgroundRes(viewId: Int, @DrawableRes backgroundRes: Int): ViewHolder {
        getView<View>(viewId).setBackgroundResource(backgroundRes)
        return this
    }

    fun setBackgroundColor(viewId: Int, @ColorInt color: Int): ViewHolder {
        getView<View>(viewId).setBackgroundColor(color)
        return this
    }

    fun setImageResource(viewId: Int, @DrawableRes imageResId: Int): ViewHolder {
        getView<ImageView>(viewId).setImageResource(imageResId)
        return this
    }

    fun setOnClickListener(viewId: Int, listener: View.OnClickListener): ViewHolder {
        getView<View>(viewId).setOnClickListener(listener)
        return this
    }
}
