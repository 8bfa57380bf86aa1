/*
 * Lets a driver pick a date and then a time slot, and either book a slot for the given waybill
 * orders or move an existing booking to a new one. initBinding reads the intent extras, builds a
 * 30-day date strip and the slot list, and onCreate then loads slots for the first date through
 * onDateSelected. The view model's LiveData results come back into initObserve, which refreshes
 * the list, marks expired slots and shows any rebooking fee. Choosing a slot opens a confirm
 * dialog that calls either reserveTime or reReserveTime. A paid rebooking then starts WeChat Pay,
 * and the activity closes only when the payment result arrives on the EventBus.
 */
package com.elsabex.driver.view.reserve

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.entity.getRealTimeSlot
import com.elsabex.driver.event.OnWaybillOrderUpdateEvent
import com.elsabex.driver.event.OnWaybillReportSuccessEvent
import com.elsabex.driver.databinding.ActivitySelectReserveTimeBinding
import com.elsabex.driver.entity.ReserveDateEntity
import com.elsabex.driver.entity.ReserveEntity
import com.elsabex.driver.entity.api.result.ReserveAndAmountResult
import com.elsabex.driver.thirdsdk.weixin.WechatAPI
import com.elsabex.driver.thirdsdk.weixin.pay.WXPayRespEvent
import com.elsabex.driver.util.dayOfWeek
import com.elsabex.driver.util.getListData
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewadapter.reserve.ReserveDateAdapter
import com.elsabex.driver.viewadapter.reserve.ReserveTimeAdapter
import com.elsabex.driver.viewmodel.reserve.SelectReserveTimeVM
import com.elsabex.driver.widget.puzzle.SwipeAuthDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class SelectReserveTimeActivity : Hilt_SelectReserveTimeActivity<ActivitySelectReserveTimeBinding>() {

    private lateinit var mReserveDateAdapter: ReserveDateAdapter
    private lateinit var mReserveTimeAdapter: ReserveTimeAdapter

    private val mViewModel: SelectReserveTimeVM by lazy {
        ViewModelProvider(this)[SelectReserveTimeVM::class.java]
    }

    /**
     * Both lists are handed to their adapters by reference, so each change must be made in place
     * and followed by a notify call. Replacing the list would leave the adapter showing stale
     * data.
     */
    private val mReserveDateList = mutableListOf<ReserveDateEntity>()
    private val mReserveTimeList = mutableListOf<ReserveEntity>()

    private var mParamOrderIds = ""  // 运单id
    private var mParamPkMaterial = ""   // 物料id
    private var mParamPkCompany = ""   // 承运商id
    private var mParamOldReserveId = "" // 之前运单的预约id
    private var mParamOldReserveDate = ""   // 之前运单的预约日期

    /**
     * Last date sent to getReserveTimeList; pull-to-refresh reloads with this value.
     */
    private var mSelectReserveDate = ""

    private var mRebookSwitchAndAmount: ReserveAndAmountResult? = null   // 改签开关及价格

    /**
     * Parses slot end times as "date HH:mm:00" to decide whether a slot has already passed.
     */
    private val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Once a request is rejected as too frequent, this flag blocks all further slot loads until
     * the swipe verification succeeds.
     */
    private var mIsFrequentRequest = false   // 是否频繁请求

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is needed to receive WXPayRespEvent and is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)

        setupSimpleTitleView(mBinding.stvTitle)

        // 初始化时拉起预约日期列表即可，再根据当前选择的预约日期去拉取预约列表
        onDateSelected(mReserveDateList[0].dateTime)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WXPayRespEvent) {
        // A code of 0 counts as a successful payment. The result is set at once and finish is
        // delayed by 1000 ms so the toast can be seen.
        if (event.code == 0) {
            showToast("微信支付成功，请稍后查看改签信息")
            setResult(Activity.RESULT_OK)
            postDelay({ finish() }, 1000)
        } else {
            showToastLong(event.msg)
        }
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.loadingLD)
        mViewModel.reserveTimeLoadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }
        mViewModel.reserveTimeListLD.observe(this) {
            if (it.isSuccess) {
                mReserveTimeList.clear()
                mReserveTimeList.addAll(it.getListData())

                for (reserveEntity in mReserveTimeList) {
                    // The expiry check below relies on realTimeSlot being shaped like
                    // "08:00-10:00", where substring(6, 11) gives the end time "10:00". A slot is
                    // therefore expired only after its end time has passed, not its start.
                    reserveEntity.realTimeSlot = getRealTimeSlot(reserveEntity)
                    try {
                        val dateTime = "${reserveEntity.reserveDate} ${reserveEntity.realTimeSlot.substring(6, 11)}:00"
                        val date = mSimpleDateFormat.parse(dateTime)
                        reserveEntity.isTimeExpire = (date != null && date.before(Date()))
                    } catch (e: Exception) {
                        reserveEntity.isTimeExpire = false
                    }
                }

                mReserveTimeAdapter.notifyDataSetChanged()
                mBinding.emptyView.isVisible = mReserveTimeList.isEmpty()
            } else {
                // Only a server message containing "频繁" (too frequent) switches the page into
                // verification mode. Any other failure is shown as a toast and does not block
                // later requests.
                if (it.msg.isNotEmptyy() && it.msg.contains("频繁")) {
                    mIsFrequentRequest = true

                    showFrequentRequestNotice()
                } else {
                    showToastLong(it.errToastMsg)
                }
            }
        }
        mViewModel.reserveTimeLD.observe(this) {
            if (it.isSuccess) {
                // Tells other screens that the waybill and its order list have changed before this
                // activity closes.
                EventBus.getDefault().post(OnWaybillReportSuccessEvent())
                EventBus.getDefault().post(OnWaybillOrderUpdateEvent(2))

                showToastLong("预约成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
        mViewModel.rebookSwitchAndAmountLD.observe(this) {
            mRebookSwitchAndAmount = it.data

            // The fee hint is shown only in rebooking mode, with the switch at "1" and a non-empty
            // amount other than "0". Every other case, including a null result, falls through and
            // hides the hint.
            if (mParamOldReserveId.isNotEmptyy() && (mRebookSwitchAndAmount != null)) {
                mRebookSwitchAndAmount!!.also { item ->
                    if (item.rebookSwitch.isNotEmptyy()) {
                        if (item.rebookSwitch == "1") {
                            if (item.rebookAmount.isNotEmptyy()) {
                                if (item.rebookAmount != "0") {
                                    mBinding.tvHint.visibility = View.VISIBLE
                                    mBinding.tvHint.text = "提示：改签需支付${item.rebookAmount}元"
                                    return@observe
                                }
                            }
                        }
                    }
                }
            }
            mBinding.tvHint.visibility = View.GONE
        }
        mViewModel.reReserveTimeLD.observe(this) {
            if (it.isSuccess) {
                // With no fee data the rebooking is treated as complete. When a fee applies, the
                // server returns WeChat pay parameters instead, and completion is handled later by
                // onMessageEvent.
                if (mRebookSwitchAndAmount == null) {
                    showToastLong("改签成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    mRebookSwitchAndAmount!!.also { item ->
                        if (item.rebookSwitch.isNotEmptyy()) {
                            if (item.rebookSwitch == "1") {
                                if (item.rebookAmount.isNotEmptyy()) {
                                    if (item.rebookAmount != "0") {
                                        val payInfo = it.data
                                        if (payInfo != null) {
                                            WechatAPI(this)
                                                .pay(payInfo.appId, payInfo.partnerId, payInfo.prepayId, payInfo.packAge, payInfo.nonceStr, payInfo.timestamp, payInfo.sign)
                                        } else {
                                            showToast("获取支付信息失败")
                                        }
                                        return@observe
                                    }
                                }
                            }
                        }
                        // Reached when fee data exists but no payment is required, so this ends
                        // the same way as the free path.
                        showToastLong("改签成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            } else {
                showToastLong(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        super.initBinding()

        // A missing extra becomes an empty string. A non-empty oldReserveId switches the whole
        // page into rebooking mode.
        mParamOrderIds = intent.getStringExtra("orderIds") ?: ""
        mParamPkMaterial = intent.getStringExtra("pkMaterial") ?: ""
        mParamPkCompany = intent.getStringExtra("pkCompany") ?: ""
        mParamOldReserveId = intent.getStringExtra("oldReserveId") ?: ""
        mParamOldReserveDate = intent.getStringExtra("reserveDate") ?: ""

        (intent.getStringExtra("cargoName") ?: "").also {
            if (it.isNotEmptyy()) {
                mBinding.tvCargo.visibility = View.VISIBLE
                mBinding.tvCargo.text = it
            } else {
                mBinding.tvCargo.visibility = View.GONE
            }
        }

        initTopDateSelect()
        initContentList()
    }

    private fun initContentList() {
        mReserveTimeAdapter =
            ReserveTimeAdapter(this@SelectReserveTimeActivity, R.layout.item_select_reserve_time, mReserveTimeList)
        mReserveTimeAdapter.setOnContentClickListener {
            onReserveItemClick(it)
        }

        mBinding.rvContent.layoutManager = LinearLayoutManager(this@SelectReserveTimeActivity)
        mBinding.rvContent.adapter = mReserveTimeAdapter

        mBinding.srlRefresh.setOnRefreshListener {
            onDateSelected(mSelectReserveDate)
        }
    }

    private fun onReserveItemClick(position: Int) {
        val item = mReserveTimeList[position]

        // A slot can be booked only if it has not expired, still has capacity (reserved < total)
        // and is not disabled (disabled == 1 stops it). Otherwise a dialog with no action explains
        // why.
        if (!item.isTimeExpire && (item.reserved < item.total) && (item.disabled != 1)) {
            val content = if (mParamOldReserveId.isNotEmptyy()) {
                val rebook = mRebookSwitchAndAmount
                if (rebook != null && rebook.rebookSwitch.isNotEmptyy() && rebook.rebookSwitch == "1"
                    && rebook.rebookAmount.isNotEmptyy() && rebook.rebookAmount != "0"
                ) {
                    "确定支付${rebook.rebookAmount}元 改签至「${item.realTimeSlot}」吗?"
                } else {
                    "确定改签至「${item.realTimeSlot}」吗?"
                }
            } else {
                // When this global switch is on, the confirm text warns that the booking cannot be
                // cancelled afterwards. The request sent is the same either way.
                if (BasicDataProxy.isOpenCanNotCancelReserveSwitch()) {
                    "预约后将无法取消\n请确认是否预约「${item.realTimeSlot}」"
                } else {
                    "确定预约「${item.realTimeSlot}」吗?"
                }
            }
            SimpleBottomDialog(this@SelectReserveTimeActivity)
                .setTitle(content)
                .setNegativeText("取消")
                .setPositiveText("确定")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    // The choice between rebooking and a new booking is made again at click time,
                    // based on whether an old reservation id was passed in.
                    if (mParamOldReserveId.isNotEmptyy()) {
                        // 走改签流程
                        mViewModel.reReserveTime(mParamOrderIds, item.id, mParamOldReserveId)
                    } else {
                        mViewModel.reserveTime(mParamOrderIds, item.id)
                    }
                }.show()
        } else {
            // The reasons are checked in this order, so an expired slot that is also full reports
            // expiry.
            val content = if (item.isTimeExpire) {
                "预约时间已过，无法预约"
            } else if (item.reserved >= item.total) {
                "预约剩余不足，无法预约"
            } else {
                "预约计划已停止，无法预约"
            }
            SimpleBottomDialog(this@SelectReserveTimeActivity)
                .setTitle(content)
                .setNegativeText("取消")
                .setPositiveText("确定")
                .setPositiveClickedAutoDismiss(true)
                .show()
        }
    }

    private fun initTopDateSelect() {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Builds 30 entries starting today; Calendar.add rolls over month and year ends. For a
        // "yyyy-MM-dd" string, substring(5, 10) gives "MM-dd" and substring(8, 10) gives "dd".
        // Only index 0 starts selected.
        for (i in 0..<30) {
            val dateTime = simpleDateFormat.format(calendar.time)
            val date = dateTime.substring(5, 10)
            val day = dateTime.substring(8, 10)
            // The first three days are labelled today, tomorrow and the day after; later days use
            // the weekday name.
            val week = if (i == 0) {
                "今天"
            } else if (i == 1) {
                "明天"
            } else if (i == 2) {
                "后天"
            } else {
                calendar.get(Calendar.DAY_OF_WEEK).dayOfWeek()
            }
            mReserveDateList.add(ReserveDateEntity(dateTime, week, date, day, i == 0))

            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        mReserveDateAdapter =
            ReserveDateAdapter(this@SelectReserveTimeActivity, R.layout.item_select_reserve_date, mReserveDateList)
        mReserveDateAdapter.setOnContentClickListener {
            // 切换选中日期
            for (i in 0..<mReserveDateList.size) {
                // Keeps exactly one date selected by clearing every other entry's flag.
                mReserveDateList[i].isSelect = (it == i)
            }
            mReserveDateAdapter.notifyDataSetChanged()

            // 拉取预约内容
            onDateSelected(mReserveDateList[it].dateTime)
        }
        mBinding.rvDate.layoutManager = LinearLayoutManager(this@SelectReserveTimeActivity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvDate.adapter = mReserveDateAdapter
    }

    private fun onDateSelected(date: String) {
        // While verification is pending, switching dates or refreshing only reopens the
        // verification dialog and sends no request.
        if (mIsFrequentRequest) {
            showFrequentRequestNotice()
        } else {
            if (date.isNotEmptyy()) {
                mSelectReserveDate = date

                // Changes "yyyy-MM-dd" into "yyyy年MM月dd日": the first hyphen becomes 年, the
                // remaining one becomes 月, and 日 is appended.
                val dateStr = date.replaceFirst("-", "年").replace("-", "月") + "日"
                mBinding.tvSelectDate.text = dateStr

                mViewModel.getReserveTimeList(mParamPkMaterial, mSelectReserveDate, mParamPkCompany)

                // The rebooking fee depends on both the old and the new date, so it is queried
                // again each time a date is chosen in rebooking mode.
                if (mParamOldReserveDate.isNotEmptyy()) {
                    mViewModel.rebookSwitchAndAmount(mParamOldReserveDate, mSelectReserveDate)
                }
            }
        }
    }

    private var mSwipeAuthDialog: SwipeAuthDialog? = null
    private fun showFrequentRequestNotice() {
        // Stops the refresh spinner, since no list result will arrive to clear it.
        if (mBinding.srlRefresh.isRefreshing) {
            mBinding.srlRefresh.isRefreshing = false
        }

        // One dialog instance is kept and reshown until verification succeeds. A failed attempt
        // leaves it and the flag in place, so the user must verify again.
        if (mSwipeAuthDialog == null) {
            showToastLong("请求过于频繁，请先完成验证")
            mSwipeAuthDialog = SwipeAuthDialog(this@SelectReserveTimeActivity)
            mSwipeAuthDialog!!.setOnVerifyListener {
                if (it) {
                    mSwipeAuthDialog = null
                    mIsFrequentRequest = false
                }
            }
        }
        mSwipeAuthDialog?.show()
    }
}
