/*
 * Binds the title and info text of each card entry, colors the info text with the entry's color,
 * and reports content taps by position through an optional callback.
 */
package com.elsabex.driver.viewadapter.home

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.MineCardInfoEntity

class MineCardInfoAdapter(
        context: Context?,
        layoutId: Int,
        list: List<MineCardInfoEntity>,
) : CommonAdapter<MineCardInfoEntity>(context, layoutId, list) {
    private var onContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: MineCardInfoEntity, position: Int) {
        // item.color is passed straight to setTextColor for tv_info.
        holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_info, item.info)
                .setTextColor(R.id.tv_info, item.color)
                .setOnClickListener(R.id.ll_content) {
                    onContentClickListener?.invoke(position)
                }
    }

    /**
     * Replaces any earlier callback; before one is set, taps on ll_content do nothing.
     */
    fun setOnContentClickListener(l: (Int) -> Unit) {
        onContentClickListener = l
    }
}
