/*
 * Shows the details of one wallet transaction record, whose id arrives as the "recordId" intent
 * extra. onCreate asks BillDetailVM to load that record, and the observer on billDetailLD either
 * shows the error text or passes the loaded BillDetailEntity to setBillDetail. setBillDetail fills
 * the header (icon, title, signed amount), an optional refund row, and then a list of label/value
 * rows chosen by tradingType. Rows that point at a related record open another BillDetailActivity
 * with that record's id, so the screen can stack on itself. Both date formatters are per-instance
 * state, used only by getTradeSimpleDate.
 */
package com.elsabex.driver.view.wallet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.R
import com.elsabex.driver.databinding.ActivityBillDetailBinding
import com.elsabex.driver.entity.BillDetailEntity
import com.elsabex.driver.entity.BillEntity
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toSimpleAmount
import com.elsabex.driver.viewmodel.wallet.BillDetailVM
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class BillDetailActivity : Hilt_BillDetailActivity<ActivityBillDetailBinding>() {

    /**
     * Created lazily and scoped to this activity, so the first access in onCreate creates it and
     * later accesses reuse the same instance.
     */
    private val mViewModel: BillDetailVM by lazy { ViewModelProvider(this@BillDetailActivity)[BillDetailVM::class.java] }

    /**
     * Parses the server time after any "T" separator is replaced by a space; mSimpleFormat then
     * writes the same instant in the display pattern.
     */
    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val mSimpleFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)

        // A missing extra is passed on as an empty id rather than null.
        mViewModel.getBillDetail(intent.getStringExtra("recordId") ?: "")
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)

        // On failure, the error message goes into the title view and every other view keeps its
        // layout default.
        mViewModel.billDetailLD.observe(this) { state ->
            if (state.isSuccess && state.data != null) {
                setBillDetail(state.data!!)
            } else {
                mBinding.tvTitle.setText(state.errToastMsg)
            }
        }
    }

    private fun setBillDetail(bill: BillDetailEntity) {
        setupBillTitle(bill.tradingRecord)

        // The refund row appears only for type 4 and only when the response carries a former
        // record.
        if (bill.tradingRecord.tradingType == 4 && bill.formerTradingRecord != null) {
            setupBillReturn(bill.formerTradingRecord!!)
        }

        setupBillInfo(bill)
    }

    private fun setupBillTitle(bill: BillEntity) {
        mBinding.ivIcon.setImageResource(getBillIcon(bill.tradingType))
        mBinding.tvTitle.setText(getBillTitle(bill))
        // The sign comes from getTradeMoneyAddReduce. For example, type 4 gives "+" and type 1
        // gives no sign, followed by the price as formatted by toSimpleAmount.
        mBinding.tvMoney.setText(
            "${getTradeMoneyAddReduce(bill.tradingType)}${bill.tradingPrice.toString().toSimpleAmount()}"
        )
    }

    private fun setupBillReturn(returnBill: BillEntity) {
        mBinding.vReturnLine.visibility = View.VISIBLE
        mBinding.llBankReturn.visibility = View.VISIBLE

        //移除已存在内容
        mBinding.llBankReturn.removeAllViews()

        // The item is inflated without a parent, so layout_ attributes on the item's root are not
        // applied; addView later gives it the container's default layout params.
        val view = LayoutInflater.from(this@BillDetailActivity).inflate(R.layout.item_bill_detail_return, null)

        val tvReturnTitle = view.findViewById<TextView>(R.id.tv_bill_return_title)
        val tvReturnMoney = view.findViewById<TextView>(R.id.tv_bill_return_money)
        val ivArrow = view.findViewById<ImageView>(R.id.iv_bill_return_arrow)
        val tvReturnTime = view.findViewById<TextView>(R.id.tv_bill_return_time)

        tvReturnTitle.setText("含保证金")
        tvReturnMoney.setText(
            "已全额退款￥${returnBill.tradingPrice.toString().toSimpleAmount()}"
        )
        ivArrow.visibility = View.VISIBLE
        tvReturnTime.setText(getTradeSimpleDate(returnBill.dealTime))

        // Tapping the row opens a new detail screen for the former record on top of this one.
        view.setOnClickListener {
            startActivity(
                Intent(this@BillDetailActivity, BillDetailActivity::class.java)
                    .putExtra("recordId", returnBill.recordId)
            )
        }

        mBinding.llBankReturn.addView(view)
    }

    private fun setupBillInfo(bill: BillDetailEntity) {
        //移除已存在内容
        mBinding.llBankInfo.removeAllViews()

        // The container is cleared first, so a repeated emission replaces the rows instead of
        // appending them. Types 3 and 6, and any unlisted type, add no rows and leave the info
        // list empty.
        when (bill.tradingRecord.tradingType) {
            1 -> {
                //充值
                inflateBillInfoToPage("当前状态", "充值完成")
                inflateBillInfoToPage("充值时间", getTradeSimpleDate(bill.tradingRecord.dealTime))
                inflateBillInfoToPage(
                    "支付方式",
                    "${bill.tradingRecord.bankName}(${getBankCardLast4Num(bill.tradingRecord.bankCard)})"
                )
                inflateBillInfoToPage("交易单号", bill.tradingRecord.paymentSn)
            }
            2 -> {
                //提现
                inflateBillInfoToPage("当前状态", "提现成功")
                inflateBillInfoToPage("服务费", "￥${bill.tradingRecord.serviceCharge.toString().toSimpleAmount()}")
                inflateBillInfoToPage("提现时间", getTradeSimpleDate(bill.tradingRecord.dealTime))
                inflateBillInfoToPage(
                    "提现银行",
                    "${bill.tradingRecord.bankName}(${getBankCardLast4Num(bill.tradingRecord.bankCard)})"
                )
                inflateBillInfoToPage("交易单号", bill.tradingRecord.paymentSn)
            }
            3 -> {
                //订单付款
            }
            4 -> {
                //订单收款
                inflateBillInfoToPage("当前状态", "收款成功")
                inflateBillInfoToPage("订单编号", bill.tradingRecord.orderSn)
                inflateBillInfoToPage("支付时间", getTradeSimpleDate(bill.tradingRecord.dealTime))
                inflateBillInfoToPage("支付方式", "平安银行钱包")
                inflateBillInfoToPage("交易单号", bill.tradingRecord.paymentSn)
            }
            5 -> {
                //运单付款
                inflateBillInfoToPage("当前状态", "付款成功")
                inflateBillInfoToPage("运单编号", bill.tradingRecord.waybillSn)
                inflateBillInfoToPage("支付时间", getTradeSimpleDate(bill.tradingRecord.dealTime))
                inflateBillInfoToPage("支付方式", "平安银行钱包")
                inflateBillInfoToPage("交易单号", bill.tradingRecord.paymentSn)
            }
            6 -> {
                //运单收款
            }
            7 -> {
                //运单退款
                inflateBillInfoToPage("当前状态", "退款成功")
                inflateBillInfoToPage("运单编号", bill.tradingRecord.waybillSn)
                inflateBillInfoToPage("退款时间", getTradeSimpleDate(bill.tradingRecord.dealTime))
                inflateBillInfoToPage("退款方式", "平安银行钱包")
                inflateBillInfoToPage("交易单号", bill.tradingRecord.paymentSn)
                // Uses the three-argument overload, so the row is always orange. When
                // formerTradingRecord is null, recordId is null, no click listener is set, and the
                // row does not navigate.
                inflateBillInfoToPage("关联交易", "查看原付款单", recordId = bill.formerTradingRecord?.recordId)
            }
        }
    }

    /**
     * Plain row: a null content shows the form_value_null string instead of an empty value.
     */
    private fun inflateBillInfoToPage(title: String, content: String?) {
        val view = LayoutInflater.from(this@BillDetailActivity).inflate(R.layout.item_bill_detail_info, null)

        val tvTitle: TextView = view.findViewById(R.id.tv_bill_info_title)
        val tvContent: TextView = view.findViewById(R.id.tv_bill_info_content)

        tvTitle.setText(title)
        tvContent.setText(content ?: getString(R.string.form_value_null))

        mBinding.llBankInfo.addView(view)
    }

    /**
     * Link-style row: the same layout as the plain overload, with orange content text. It becomes
     * clickable only when recordId passes isNotEmptyy, and a tap opens another detail screen for
     * that id.
     */
    private fun inflateBillInfoToPage(title: String, content: String?, recordId: String?) {
        val view = LayoutInflater.from(this@BillDetailActivity).inflate(R.layout.item_bill_detail_info, null)

        val tvTitle: TextView = view.findViewById(R.id.tv_bill_info_title)
        val tvContent: TextView = view.findViewById(R.id.tv_bill_info_content)

        tvTitle.setText(title)
        tvContent.setText(content ?: getString(R.string.form_value_null))
        tvContent.setTextColor(getColor(R.color.color_orange))

        if (recordId.isNotEmptyy()) {
            tvContent.setOnClickListener {
                startActivity(
                    Intent(this@BillDetailActivity, BillDetailActivity::class.java)
                        .putExtra("recordId", recordId)
                )
            }
        }

        mBinding.llBankInfo.addView(view)
    }

    /**
     * 获取账单标题
     */
    private fun getBillTitle(item: BillEntity): String {
        // Types 1 and 2 embed the bank name and card tail; types 3 to 7 use fixed text; any other
        // type yields an empty title.
        return when (item.tradingType) {
            1 -> {
                //充值
                "充值-来自${item.bankName}(${getBankCardLast4Num(item.bankCard)})"
            }
            2 -> {
                //提现
                "提现-到${item.bankName}(${getBankCardLast4Num(item.bankCard)})"
            }
            3 -> {
                //订单付款
                "订单付款-汇运客"
            }
            4 -> {
                //订单收款
                "订单收款-来自汇运客"
            }
            5 -> {
                //保证金付款
                "保证金付款-汇运客"
            }
            6 -> {
                //保证金收款
                "保证金收款-来自汇运客"
            }
            7 -> {
                //保证金退款
                "保证金退款-来自汇运客"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 获取银行卡号后四位
     * @param bankCard 银行卡号
     * @return String
     */
    private fun getBankCardLast4Num(bankCard: String?): String {
        // Example: a 16-digit card number returns its last 4 digits. A value of 4 characters or
        // fewer is returned whole, and null returns "".
        if (bankCard.isNotEmptyy()) {
            if (bankCard!!.length > 4) {
                return bankCard.substring(bankCard.length - 4)
            }
        }

        return bankCard ?: ""
    }

    /**
     * 将带T的时间格式转换成简单的 yyyy年MM月dd日 HH:mm:ss 格式
     */
    private fun getTradeSimpleDate(dateStr: String?): String {
        try {
            if (dateStr.isNotEmptyy()) {
                // Input longer than 20 characters is cut to its first 20. A "yyyy-MM-ddTHH:mm:ss"
                // prefix is 19 characters, so the cut keeps that prefix plus one trailing
                // character. DateFormat.parse(String) stops once the pattern is matched, so that
                // extra character does not cause an error.
                val tmpDate = if (dateStr!!.length > 20) {
                    dateStr.substring(0, 20).replace("T", " ")
                } else {
                    dateStr.replace("T", " ")
                }

                // Input that does not match the pattern throws ParseException, which the empty
                // catch turns into the "" result below.
                val date = mDateFormat.parse(tmpDate)
                return date?.let {
                    mSimpleFormat.format(it)
                } ?: ""
            }
        } catch (e: Exception) {
        }

        // Reached for a failing isNotEmptyy check and for any exception; callers then show an
        // empty time.
        return ""
    }

    /**
     * 根据账单类型获取类型icon
     * @param type Int
     */
    private fun getBillIcon(type: Int): Int {
        // Types 3 and 4 share the order icon and types 5 to 7 share the waybill icon. Unknown
        // types fall back to the withdrawal icon, not to a blank image.
        return when (type) {
            1 -> {
                R.mipmap.ic_bill_recharge
            }
            2 -> {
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

    /**
     * 根据账单类型获取收支提示
     */
    private fun getTradeMoneyAddReduce(type: Int): String {
        // Only types 4 and 7 get "+" and only type 5 gets "-"; every other type, including 1 and
        // 2, shows the amount with no sign.
        return when (type) {
            4, 7 -> {
                "+"
            }
            5 -> {
                "-"
            }
            else -> {
                ""
            }
        }
    }
}
