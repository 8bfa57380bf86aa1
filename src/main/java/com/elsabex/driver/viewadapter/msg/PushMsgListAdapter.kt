/*
 * Binds message-category rows: title, content, icon, unread badge and the last message time. Taps
 * on the row container forward the position to a lambda set through setOnMsgClickListener. Times
 * are parsed and reformatted by two date formats held by the adapter.
 */
package com.elsabex.driver.viewadapter.msg

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.PushMsgListEntity
import com.elsabex.driver.util.isNotEmptyy
import java.text.SimpleDateFormat
import java.util.Locale

class PushMsgListAdapter(
    context: Context,
    layoutId: Int,
    list: MutableList<PushMsgListEntity>
) : CommonAdapter<PushMsgListEntity>(context, layoutId, list) {

    private var mOnMsgClickListener: ((position: Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: PushMsgListEntity, position: Int) {
        holder?.setText(R.id.tv_title, item.title)
            ?.setText(R.id.tv_content, item.content)
            ?.setImageResource(R.id.iv_icon, item.iconResId)
            ?.setGone(R.id.tv_unread, item.unReadNum > 0)
            ?.setText(R.id.tv_unread, item.unReadNum.toString() + "")
            ?.setText(R.id.tv_time,getMsgTime(item.lastMsgTime))
            ?.setOnClickListener(R.id.container,
                {
                    mOnMsgClickListener?.invoke(position)
                })
    }

    fun setOnMsgClickListener(l: (position: Int) -> Unit) {
        mOnMsgClickListener = l
    }

    /**
     * The input must match this pattern exactly; a parse failure throws, and getMsgTime catches
     * it.
     */
    private val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val mSimpleDateFormatShow = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

    // Reformats a full timestamp to "MM-dd HH:mm"; unparsable input yields an empty string
    private fun getMsgTime(time: String?): String {
        var msgTime = ""
        if(isNotEmptyy(time)){
            try {
                val date = mSimpleDateFormat.parse(time)
                msgTime =
                    if (date != null) mSimpleDateFormatShow.format(date) else ""
            } catch (e: Exception) {
            }
        }
        return msgTime
    }

}
