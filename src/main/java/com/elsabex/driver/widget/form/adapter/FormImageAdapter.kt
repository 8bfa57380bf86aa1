/*
 * Binds each FormFileEntity to a cell with an image and a delete button, showing a fixed add icon
 * for placeholder entries or loading realPath otherwise, and passes taps on either view, with the
 * row position, to one listener.
 */
package com.elsabex.driver.widget.form.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.android.basecore.util.loadUrl
import com.elsabex.driver.R
import com.elsabex.driver.widget.form.entity.FormFileEntity
import com.elsabex.driver.widget.form.listener.OnFormFileClickListener

class FormImageAdapter(context: Context, layoutId: Int, datas: List<FormFileEntity>) :
        CommonAdapter<FormFileEntity>(context, layoutId, datas) {

    /**
     * Stays null until setOnFormFileClickListener is called, so taps before then do nothing.
     */
    private var mOnFormFileClickListener: OnFormFileClickListener? = null

    fun setOnFormFileClickListener(listener: OnFormFileClickListener) {
        this.mOnFormFileClickListener = listener
    }

    override fun convert(holder: ViewHolder, entity: FormFileEntity, position: Int) {
        val icon = holder.getView<ImageView>(R.id.fii_iv_icon) as ImageView
        val del = holder.getView<ImageView>(R.id.fii_iv_del) as ImageView
        // A placeholder cell hides its delete button, so only the icon tap reaches the listener.
        if (entity.isPlaceholderAdd) {
            icon.setImageResource(R.mipmap.ic_form_img_add)
            del.visibility = View.GONE
        } else {
            del.visibility = View.VISIBLE
            val realPath = entity.realPath
            icon.loadUrl(realPath)
        }
        // Both click handlers are set again on every bind and capture this call's position and
        // entity, so a recycled view reports its current row.
        icon.setOnClickListener {
            if (mOnFormFileClickListener != null && mOnFormFileClickListener != null) {
                mOnFormFileClickListener!!.onFormFileClick(position, entity)
            }
        }
        del.setOnClickListener {
            if (mOnFormFileClickListener != null && mOnFormFileClickListener != null) {
                mOnFormFileClickListener!!.onFormFileDelClick(position, entity)
            }
        }
    }

}
