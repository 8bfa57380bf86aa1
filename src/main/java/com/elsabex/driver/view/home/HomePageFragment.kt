/*
 * Home screen fragment that shows the driver's queue card, their own waybills and a paged hall
 * list of waybills they can take. initView builds the views and both adapters; lazyLoadData then
 * subscribes to EventBus and to MainVM LiveData, and starts the first request. Every refresh or
 * load-more goes through getIndexList with mCurrentPageNum and a page size of 20, and one observer
 * applies each result. EventBus events trigger a reload or a tab rebuild, and the app bar offset
 * drives the status-bar placeholder views and whether pull-to-refresh is enabled.
 */
package com.elsabex.driver.view.home

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.util.onClick
import com.android.basecore.util.resetHeight
import com.android.basecore.view.BaseLazyBindingFragment
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.databinding.FragmentHomePageBinding
import com.elsabex.driver.entity.WaybillEntity
import com.elsabex.driver.entity.api.result.QueueUpVo
import com.elsabex.driver.event.OnContentSuggestChangeEvent
import com.elsabex.driver.event.OnWaybillReportSuccessEvent
import com.elsabex.driver.event.OnWaybillUpdateEvent
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toSimpleWeight
import com.elsabex.driver.view.waybill.OrderQueuingActivity
import com.elsabex.driver.view.waybill.OrderReportActivity
import com.elsabex.driver.view.waybill.WaybillActivity
import com.elsabex.driver.viewadapter.home.HomeReceiveOrderAdapter
import com.elsabex.driver.viewadapter.home.HomeSnatchOrderAdapter
import com.elsabex.driver.viewmodel.MainVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Takes the shared MainVM through its constructor and implements RequestLoadMoreListener, so the
 * hall adapter can call onLoadMoreRequested.
 */
class HomePageFragment(
    val mViewModel: MainVM
) : BaseLazyBindingFragment<FragmentHomePageBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Holds the last non-zero measured height of llAppBarScroll, so a zero height taken during
     * layout does not reset it.
     */
    private var mAppBarScrollHeight = 0
    private var mStatusBarHeight = 0
    private val mReceiveOrderList: MutableList<WaybillEntity> = ArrayList()
    private lateinit var mHomeReceiveOrderAdapter: HomeReceiveOrderAdapter
    private val mSnatchOrderList: MutableList<WaybillEntity> = ArrayList()
    private lateinit var mHomeSnatchOrderAdapter: HomeSnatchOrderAdapter
    /**
     * Page of the hall list last requested. A value of 1 means a full refresh; the observer rolls
     * it back when a later page fails.
     */
    private var mCurrentPageNum = 1

    /**
     * initReceiveList and initSnatchList set up the lateinit adapters, and the observer in
     * lazyLoadData uses them, so this must run before data arrives.
     */
    override fun initView() {
        initRefreshAndScroll()
        initTopAction()
        initTabs()
        initReceiveList()
        initSnatchList()
    }

    override fun lazyLoadData() {
        // Pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        // Shows the spinner at once, before the loading LiveData has emitted.
        mBinding.srlRefresh.isRefreshing = true
        mViewModel.indexListLoadingLD.observe(this) { mBinding.srlRefresh.isRefreshing = it }
        mViewModel.indexListLD.observe(this) {
            if (it.isSuccess() && it.data != null) {
                // Only a page-1 result rebuilds the queue card, the report count and the driver's
                // own list; later pages touch only the hall list.
                if (mCurrentPageNum == 1) {
                    // The queue card appears only when queueUpVo exists and its position passes
                    // isNotEmptyy; otherwise the empty queue layout is shown.
                    if (it.data!!.queueUpVo != null && isNotEmptyy(it.data!!.queueUpVo!!.position)) {
                        mBinding.llPdContainer.visibility = View.VISIBLE
                        mBinding.llPdNull.visibility = View.GONE
                        setupQueueList(it.data!!.queueUpVo!!)
                    } else {
                        mBinding.llPdContainer.visibility = View.GONE
                        mBinding.llPdNull.visibility = View.VISIBLE
                    }
                    mBinding.tvBdNum.text = it.data!!.orderSum.toString()
                    mReceiveOrderList.clear()
                    if (it.data!!.omsWaybills != null && it.data!!.omsWaybills!!.isNotEmpty()) {
                        mReceiveOrderList.addAll(it.data!!.omsWaybills!!)
                    }
                    // Passes 0 when there is no current driver.
                    mHomeReceiveOrderAdapter.setCurrentAuthCode(BasicDataProxy.currentDriver?.authCode ?: 0)
                    mHomeReceiveOrderAdapter.notifyDataSetChanged()
                }
                // 接单大厅订单列表
                if (it.data!!.omsWaybillPage != null
                    && it.data!!.omsWaybillPage!!.records != null
                ) {
                    // The 20 here must match the page size passed to getIndexList, or paging for
                    // the hall list will not line up.
                    quickSetNewData(
                        mCurrentPageNum,
                        20,
                        it.data!!.omsWaybillPage!!.records!!,
                        mSnatchOrderList,
                        mHomeSnatchOrderAdapter
                    )
                    // The empty view follows the hall list after the update, not the size of the
                    // incoming page.
                    mBinding.nsvEmpty.visibility = if (mSnatchOrderList.isEmpty()) View.VISIBLE else View.GONE
                }
            } else if (mCurrentPageNum > 1) {
                mCurrentPageNum--
                mHomeSnatchOrderAdapter.loadMoreFail()
            }
        }
        // Starts the first request after the observers are attached, so the result is not missed.
        onRefreshRequested()
    }

    /**
     * A waybill change reloads everything from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnWaybillUpdateEvent) {
        onRefreshRequested()
    }

    /**
     * A successful report also reloads from page 1, which updates the report count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnWaybillReportSuccessEvent) {
        onRefreshRequested()
    }

    /**
     * A change to the suggestion setting only rebuilds the tab label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnContentSuggestChangeEvent) {
        initTabs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun setupQueueList(entity: QueueUpVo) {
        // position is text. toFloat().toInt() turns "3.0" into 3.0f, then 3, then "3". Text that
        // cannot be parsed ends up in the catch and is shown unchanged.
        mBinding.tvMyNum.text = try {
            if (isNotEmptyy(entity.position)) {
                entity.position!!.toFloat().toInt().toString()
            } else {
                ""
            }
        } catch (ex: Exception) {
            entity.position ?: ""
        }
        mBinding.tvMyName.text = entity.driverName ?: ""
        mBinding.tvMyCar.text = entity.vehicleNumberPlate ?: ""
        // Names longer than 6 characters are cut down. For example, an 8-character name shows only
        // its first 6 characters.
        mBinding.tvMyCompany.text = if (isNotEmptyy(entity.loadingAddressName)) {
            if (entity.loadingAddressName!!.length > 6) {
                entity.loadingAddressName!!.substring(0, 6)
            } else {
                entity.loadingAddressName!!
            }
        } else {
            "示例公司"
        }
        // Builds one line per cargo entry as name, a space, the weight and the ton suffix. A
        // newline goes only before entries after the first, so there is no trailing newline.
        mBinding.tvMyCargo.text = if (entity.intoVos != null && entity.intoVos!!.isNotEmpty()) {
            val tempStr = StringBuffer()
            for (i in entity.intoVos!!.indices) {
                if (i > 0) {
                    tempStr.append("\n")
                }
                tempStr.append(entity.intoVos!![i].name).append(" ")
                tempStr.append(toSimpleWeight(entity.intoVos!![i].cargoWeight)).append("吨")
            }
            tempStr.toString()
        } else {
            ""
        }
    }

    private fun initTopAction() {
        mBinding.tvPdAction.onClick {
            startActivity(Intent(context, OrderQueuingActivity::class.java))
        }
        mBinding.tvPdActionNull.onClick {
            startActivity(Intent(context, OrderQueuingActivity::class.java))
        }
        mBinding.tvBdAction.onClick {
            startActivity(Intent(context, OrderReportActivity::class.java))
        }
    }

    private fun initTabs() {
        // Always exactly one tab; isOpenSuggest picks its label.
        mBinding.tlLineType.setTabs(if (BasicDataProxy.isOpenSuggest()) {
            mutableListOf("推荐货源")
        } else {
            mutableListOf("全部货源")
        })
    }

    private fun initReceiveList() {
        mHomeReceiveOrderAdapter = HomeReceiveOrderAdapter(
            context,
            R.layout.item_receive_order,
            mReceiveOrderList
        )
        // Tapping the card body opens WaybillActivity with only the id and type.
        mHomeReceiveOrderAdapter.setOnContentClickListener { position ->
            val intent = Intent(context, WaybillActivity::class.java)
            intent.putExtra("waybill_id", mReceiveOrderList[position].waybillId)
            intent.putExtra("waybill_type", mReceiveOrderList[position].waybillType)
            startActivity(intent)
        }
        // The action button also adds an action code from the status: "1" gives 101, "2" gives 102
        // and "3" gives 103. Any other status opens the screen with no action extra.
        mHomeReceiveOrderAdapter.setOnActionClickListener { position ->
            val intent = Intent(context, WaybillActivity::class.java)
            intent.putExtra("waybill_id", mReceiveOrderList[position].waybillId)
            intent.putExtra("waybill_type", mReceiveOrderList[position].waybillType)
            if (isNotEmptyy(mReceiveOrderList[position].waybillStatus)) {
                when (mReceiveOrderList[position].waybillStatus) {
                    "1" -> intent.putExtra("action", 101)
                    "2" -> intent.putExtra("action", 102)
                    "3" -> intent.putExtra("action", 103)
                    else -> {}
                }
            }
            startActivity(intent)
        }
        mBinding.rvReceiveList.adapter = mHomeReceiveOrderAdapter
        mBinding.rvReceiveList.layoutManager = LinearLayoutManager(
            mBinding.rvReceiveList.context)
    }

    private fun initSnatchList() {
        mHomeSnatchOrderAdapter = HomeSnatchOrderAdapter(
            R.layout.item_snatch_order,
            mSnatchOrderList
        )
        // Load-more is tied to rvContent. disableLoadMoreIfNotFullPage keeps a short first page
        // from triggering another request.
        mHomeSnatchOrderAdapter.setOnLoadMoreListener(this, mBinding.rvContent)
        mHomeSnatchOrderAdapter.disableLoadMoreIfNotFullPage()
        mHomeSnatchOrderAdapter.setOnContentClickListener { position ->
            val intent = Intent(context, WaybillActivity::class.java)
            intent.putExtra("waybill_id", mSnatchOrderList[position].waybillId)
            intent.putExtra("waybill_type", mSnatchOrderList[position].waybillType)
            startActivity(intent)
        }
        mHomeSnatchOrderAdapter.setOnActionClickListener { position ->
            val intent = Intent(context, WaybillActivity::class.java)
            intent.putExtra("waybill_id", mSnatchOrderList[position].waybillId)
            intent.putExtra("waybill_type", mSnatchOrderList[position].waybillType)
            // Hall entries always use action 101, whatever their status.
            intent.putExtra("action", 101)
            startActivity(intent)
        }
        mBinding.rvContent.adapter = mHomeSnatchOrderAdapter
        mBinding.rvContent.layoutManager = LinearLayoutManager(mBinding.rvContent.context)
    }

    private fun initRefreshAndScroll() {
        // Cached here because onAppBarOffsetChange uses it on every scroll step.
        mStatusBarHeight = getStatusBarHeight()
        mBinding.vStatusBarTop.resetStatusBarHeight()
        mBinding.vStatusBarScroll.resetStatusBarHeight()
        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }
        // Offsets are ignored while the fragment is not the visible one.
        mBinding.ablAppBar.addOnOffsetChangedListener { _, verticalOffset ->
            if (isCurrentVisible()) {
                onAppBarOffsetChange(verticalOffset)
            }
        }
    }

    /**
     * Resets to page 1 so the observer rebuilds every section.
     */
    private fun onRefreshRequested() {
        mCurrentPageNum = 1
        mViewModel.getIndexList(mCurrentPageNum, 20)
    }

    /**
     * The pre-increment requests the next page; the observer undoes it if the result fails.
     */
    override fun onLoadMoreRequested() {
        mViewModel.getIndexList(++mCurrentPageNum, 20)
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
     * collapses.
     */
    private fun onAppBarOffsetChange(verticalOffset: Int) {
        if (mBinding.llAppBarScroll.height > 0) {
            mAppBarScrollHeight = mBinding.llAppBarScroll.height
        }
        // Pull-to-refresh works only when the bar is fully expanded, so a downward scroll while
        // collapsed does not trigger a refresh.
        mBinding.srlRefresh.isEnabled = verticalOffset >= 0
        // The top status-bar view appears once the bar has scrolled more than 200 pixels.
        if (-verticalOffset > 200) {
            mBinding.vStatusBarTop.visibility = View.VISIBLE
        } else {
            mBinding.vStatusBarTop.visibility = View.INVISIBLE
        }
        // The bottom placeholder grows only over the last status-bar-height of the scroll range.
        // With a scroll height of 300 and a status bar of 60: at offset -240 the height is 0; at
        // -270 it is 60-(300-270)=30; at -300 it is 60.
        if (-verticalOffset <= mAppBarScrollHeight - mStatusBarHeight) {
            if (mBinding.vStatusBarBottom.height != 0) {
                mBinding.vStatusBarBottom.resetHeight(0)
            }
        } else {
            val targetHeight = mStatusBarHeight - (mAppBarScrollHeight + verticalOffset)
            // At full height, the resize is skipped when the view is already that tall, which
            // avoids repeated layout passes.
            if (targetHeight == mStatusBarHeight) {
                if (mBinding.vStatusBarBottom.height != mStatusBarHeight) {
                    mBinding.vStatusBarBottom.resetHeight(mStatusBarHeight)
                }
            } else {
                mBinding.vStatusBarBottom.resetHeight(targetHeight)
            }
        }
        // Only when the bar is fully collapsed do the tab bar turn white and the divider turn
        // grey; otherwise both use color_bg.
        if (-verticalOffset == mAppBarScrollHeight) {
            mBinding.tlLineType.setBackgroundColor(Color.WHITE)
            mBinding.vLineTypeSplit.setBackgroundColor(Color.rgb(228, 228, 228))
        } else {
            mBinding.tlLineType.setBackgroundColor(resources.getColor(R.color.color_bg))
            mBinding.vLineTypeSplit.setBackgroundColor(resources.getColor(R.color.color_bg))
        }
    }
}
