/*
 * Renders wallet transaction rows with an icon, a title, a signed and coloured amount and a short
 * time, plus an optional header with a month-day label and the expense total. Icon, title, sign
 * and colour each come from tradingType through a separate private lookup, so a new type must be
 * added to each of them. The two SimpleDateFormat fields are reused on every bind: times are
 * parsed with the full pattern and shown with the short one.
 */
package com.elsabex.driver.viewadapter.wallet

import android.view.View
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.BillEntity
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toSimpleAmount
import java.text.SimpleDateFormat
import java.util.Locale

class BillListAdapter(layoutId: Int, list: MutableList<BillEntity>) :
    BaseQuickAdapter<BillEntity, BaseViewHolder>(layoutId, list) {


    private var mOnContentClickListener: ((position: Int) -> Unit)? = null
    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault())
    private val mSimpleFormat = SimpleDateFormat("MM月dd日 HH:mm",Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: BillEntity, position: Int) {
        holder.getView<View>(R.id.ll_content).setOnClickListener { mOnContentClickListener?.invoke(position) }
        val llHeader = holder.getView<View>(R.id.ll_header)
        llHeader.visibility = if (item.isShowHeader) View.VISIBLE else View.GONE
        holder.setImageResource(R.id.iv_bill_icon, getBillIcon(item.tradingType)).setText(
            R.id.tv_bill_title,
            getBillTitle(item)
        ).setText(
            R.id.tv_bill_money,
            getTradeMoneyAddReduce(item.tradingType) + toSimpleAmount(item.tradingPrice.toString())
        ).setTextColor(R.id.tv_bill_money, getTradeMoneyTextColor(item.tradingType)).setText(
            R.id.tv_bill_time,
            getTradeSimpleDate(item.dealTime)
        )
        // Header text is set only while the header is visible. The expense figure shows the size
        // of a negative money value, so -12.5 is formatted from "12.5"; zero or a positive value
        // shows 0.
        if (llHeader.visibility == View.VISIBLE) {
            holder.setText(R.id.tv_header_month, getSimpleMonthDayStr(item.timeStr)).setText(
                R.id.tv_header_expend,
                "支出￥" + if (item.money < 0) (toSimpleAmount((-item.money).toString())) else "0"
            )
        }
    }


    fun setOnContentClickListener(l: (position: Int) -> Unit) {
        this.mOnContentClickListener = l
    }

    /**
     * 获取流水标题
     * @param item BillEntity
     * @return String
     */
    private fun getBillTitle(item: BillEntity): String {
        // Types 1 to 7 map to fixed titles. The recharge and withdrawal titles add the bank name
        // and the card's last four characters, and unknown types give an empty title.
        return when (item.tradingType) {
            1 -> {//充值
                "充值-来自${item.bankName}(${getBankCardLast4Num(item.bankCard)})"
            }
            2 -> {//提现
                "提现-到${item.bankName}(${getBankCardLast4Num(item.bankCard)})"
            }
            3 -> {//支付
                "订单付款-汇运客"
            }
            4 -> {//收入
                "订单收款-来自汇运客"
            }
            5 -> {//保证金支付
                "保证金付款-汇运客"
            }
            6 -> {//保证金收入
                "保证金收款-来自汇运客"
            }
            7 -> {//保证金退款
                "保证金退款-来自汇运客"
            }
            else -> {
                ""
            }
        }
    }

    private fun getBankCardLast4Num(bankCard: String?): String {
        return if (isNotEmptyy(bankCard)) {
            // Keeps only the last four characters, so "12345678" gives "5678", and a value of four
            // or fewer characters is returned whole. When isNotEmptyy fails, null becomes an empty
            // string and any other value is returned as it is.
            if (bankCard!!.length > 4) bankCard.substring(bankCard.length - 4) else bankCard
        } else {
            bankCard ?: ""
        }
    }

    private fun getTradeMoneyTextColor(type: Int): Int {
        return when (type) {
            // Types 4 and 7 count as income and use the orange colour. Every other type, unknown
            // ones included, uses the dark text colour.
            4, 7 -> {//收入
                mContext.getColor(R.color.color_orange)
            }
            else -> {//支出
                mContext.getColor(R.color.text_121212)
            }
        }
    }

    private fun getTradeMoneyAddReduce(type: Int): String {
        // Only types 4 and 7 get "+", and only type 5 gets "-". Other types, including 2 and 3,
        // show the amount with no sign.
        return when (type) {
            4, 7 -> {//收入
                "+"
            }
            5 -> {//支出
                "-"
            }
            else -> {
                ""
            }
        }
    }

    private fun getTradeSimpleDate(dateStr: String?): String {
        return try {
            if (isNotEmptyy(dateStr)) {
                // Input longer than 20 characters is cut to its first 20, and 'T' becomes a space,
                // so an ISO-style timestamp fits the yyyy-MM-dd HH:mm:ss pattern. Empty input, a
                // null parse result or any thrown exception, such as a parse failure, gives an
                // empty string.
                val newDate = if(dateStr!!.length > 20){
                    dateStr.substring(0, 20).replace("T", " ")
                }else {
                    dateStr.replace("T", " ")
                }
                val date = mDateFormat.parse(newDate)
                if (date != null) {
                    mSimpleFormat.format(date)
                } else {
                    ""
                }
            }else{
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 根据头部时间字符获取对应显示时间
     * @param timeStr String?
     * @return String
     */
    private fun getSimpleMonthDayStr(timeStr: String?): String {
        return if (isNotEmptyy(timeStr)) {
            // When the text has a hyphen, the first two pieces become the month and the day, with
            // the 月 and 日 suffixes added. Text without a hyphen, or empty text, gives an empty
            // string.
            if (timeStr!!.contains("-")) {
                val strArray = timeStr.split("-")
                if (strArray.size > 1) strArray[0] + "月" + strArray[1] + "日" else timeStr
            } else {
                ""
            }
        } else {
            ""
        }
    }


    /**
     * 按类型获取提现流水icon
     * @param type Int
     * @return Int
     */
    private fun getBillIcon(type: Int): Int {
        // Type 1 gets the recharge icon, 3 and 4 the order icon, and 5 to 7 the waybill icon. Type
        // 2 and any unknown type get the withdrawal icon.
        return when (type) {
            1 -> {//充值
                R.mipmap.ic_bill_recharge
            }
            2 -> {//提现
                R.mipmap.ic_bill_withdrawal
            }
            3, 4 -> {
                R.mipmap.ic_bill_order
            }
            5, 6, 7 -> {
                R.mipmap.ic_bill_waybill
            }
            else -> {
                R.mipmap.ic_bill_withdrawal
            }
        }
    }

}
