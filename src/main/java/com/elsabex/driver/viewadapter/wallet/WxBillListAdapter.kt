/*
 * Renders payment transaction rows with a title built from payType and tradingType, a signed and
 * coloured amount, and a full date and time. The whole item view forwards taps, with the bound
 * position, to the callback set through setOnContentClickListener.
 */
package com.elsabex.driver.viewadapter.wallet

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.WxBillEntity
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toSimpleAmount
import java.text.SimpleDateFormat
import java.util.Locale

class WxBillListAdapter(layoutId: Int, list: MutableList<WxBillEntity>) :
    BaseQuickAdapter<WxBillEntity, BaseViewHolder>(layoutId, list) {
    private var mOnContentClickListener: ((position: Int) -> Unit)? = null
    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val mSimpleFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: WxBillEntity, position: Int) {
        // The top-margin flag is true only for the first row.
        holder.setGone(R.id.v_top_margin, position == 0).setText(R.id.tv_bill_title, getBillTitle(item)).setText(
            R.id.tv_bill_money, getTradeMoneyAddReduce(item.tradingType) + toSimpleAmount(
                item
                    .tradingPrice
                    .toString()
            )
        ).setTextColor(R.id.tv_bill_money, getTradeMoneyTextColor(item.tradingType)).setText(
            R.id.tv_bill_time, getTradeSimpleDate(item.dealTime)
        )
        holder.itemView.setOnClickListener {
            mOnContentClickListener?.invoke(position)
        }
    }

    fun setOnContentClickListener(l: (position: Int) -> Unit) {
        this.mOnContentClickListener = l
    }

    /**
     * 获取流水标题
     * @param item WxBillEntity
     * @return String
     */
    private fun getBillTitle(item: WxBillEntity): String {
        // tradingType 2 inserts the refund mark after the action word, and payType 1 or 2 chooses
        // that word. For example, payType 1 with tradingType 2 and waybillSn "W1" gives "接单退-W1";
        // any other payType gives an empty title.
        var isTui = ""
        if (item.tradingType == 2) {
            isTui = "退"
        }
        return when (item.payType) {
            1 -> {//接单
                "接单${isTui}-${item.waybillSn}"
            }
            2 -> {//改签
                "改签${isTui}-${item.waybillSn}"
            }
            else -> {
                ""
            }
        }
    }

    private fun getTradeMoneyAddReduce(type: Int): String {
        // tradingType 1 is an expense shown with "-", 2 is income shown with "+", and any other
        // value shows no sign.
        return when (type) {
            1 -> {//支出
                "-"
            }
            2 -> {//收入
                "+"
            }
            else -> {
                ""
            }
        }
    }
    private fun getTradeMoneyTextColor(type: Int): Int {
        // Only type 2 is orange; expense and unknown types use the dark text colour.
        return when (type) {
            2 -> {//收入
                mContext.getColor(R.color.color_orange)
            }
            else -> {//支出
                mContext.getColor(R.color.text_121212)
            }
        }
    }

    private fun getTradeSimpleDate(dateStr: String?): String {
        return try {
            if (isNotEmptyy(dateStr)) {
                // Input longer than 20 characters is cut to 20, and 'T' becomes a space before
                // parsing. The result is shown with year, month, day, hour and minute, and empty
                // or unparseable input gives an empty string.
                val newDate = if (dateStr!!.length > 20) {
                    dateStr.substring(0, 20).replace("T", " ")
                } else {
                    dateStr.replace("T", " ")
                }
                val date = mDateFormat.parse(newDate)
                if (date != null) {
                    mSimpleFormat.format(date)
                } else {
                    ""
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }


}
