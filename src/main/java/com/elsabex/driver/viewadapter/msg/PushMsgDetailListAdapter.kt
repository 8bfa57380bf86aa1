/*
 * Binds push messages to rows showing a shortened date, an optional title, the content and a
 * detail area. A single registered lambda receives the position when a message marked with skip ==
 * 1 is tapped.
 */
package com.elsabex.driver.viewadapter.msg

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.PushMsgEntity
import com.elsabex.driver.util.isNotEmptyy

class PushMsgDetailListAdapter(
    context: Context,
    layoutId: Int,
    list: MutableList<PushMsgEntity>
) :
    CommonAdapter<PushMsgEntity>(context, layoutId, list) {

    private var mOnMsgClickListener: ((position: Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: PushMsgEntity, position: Int) {
        holder?.setGone(R.id.v_top_margin, position == 0)

        // Values longer than 15 characters keep the first 16 with "T" replaced by a space, so a
        // timestamp in ISO form keeps date, hour and minute; shorter or empty values are shown
        // unchanged.
        if(isNotEmptyy(item.createTime) && (( item.createTime?.length?: 0) > 15)){
            holder?.setText(
                R.id.tv_date,
                item.createTime?.substring(0, 16)?.replace("T", " ")
            )
        }else{
            holder?.setText(R.id.tv_date, item.createTime)
        }


        if(isNotEmptyy(item.title)){
            holder?.setGone(R.id.tv_title, true)?.setText(R.id.tv_title, item.title)
        }else{
            holder?.setGone(R.id.tv_title, false)
        }


        // Both the content area and fl_detail report taps, but the content area forwards only when
        // skip is 1, and fl_detail's visibility flag uses the same skip test.
        holder?.setText(R.id.tv_content, item.content)?.setOnClickListener(R.id.ll_content, {
            if (item.skip == 1) {
                mOnMsgClickListener?.invoke(position)
            }
        })?.setGone(R.id.fl_detail, item.skip == 1)
            ?.setOnClickListener(R.id.fl_detail, { mOnMsgClickListener?.invoke(position) })
    }

    fun setOnMsgClickListener(l: (position: Int) -> Unit){
        mOnMsgClickListener = l
    }

}
