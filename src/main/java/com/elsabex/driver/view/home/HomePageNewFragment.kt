/*
 * Drives a driver's home screen: a queue-position card, report and reserve counts, a list of
 * received waybills and a paged list of waybills open to be taken, all filled from one MainVM
 * index request. The user can start that request with pull-to-refresh, EventBus events or
 * load-more. lazyLoadData wires the LiveData observers and sends the first page-1 request; each
 * page goes out through getIndexList with a page size of 20. The indexListLD observer rebuilds the
 * header sections only for page 1 and passes every page's records to the taken-list adapter. The
 * mIsLoadingMore and mRefreshAfterLoadMore flags hold back a refresh until a pending load-more
 * response arrives. An app-bar offset listener resizes the status-bar spacer views and recolours
 * the tab strip as the header collapses.
 */
package com.elsabex.driver.view.home

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.util.onClick
import com.android.basecore.util.resetHeight
import com.android.basecore.view.BaseLazyBindingFragment
import com.android.basecore.widget.SimpleBottomDialog
import com.google.android.material.appbar.AppBarLayout
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.FragmentHomePageNewBinding
import com.elsabex.driver.entity.WaybillEntity
import com.elsabex.driver.entity.api.result.QueueUpVo
import com.elsabex.driver.event.OnContentSuggestChangeEvent
import com.elsabex.driver.event.OnWaybillReportSuccessEvent
import com.elsabex.driver.event.OnWaybillUpdateEvent
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.getListData
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.shakeShake
import com.elsabex.driver.util.toSimpleWeight
import com.elsabex.driver.view.reserve.OrderReserveActivity
import com.elsabex.driver.view.track.AMapTrackActivity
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
 * <pre>
 *     desc   : 首页-新界面
 * </pre>
 */
class HomePageNewFragment : BaseLazyBindingFragment<FragmentHomePageNewBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Scoped to the host activity, so other fragments of the same activity see the same LiveData
     * observed in lazyLoadData.
     */
    val mViewModel: MainVM by activityViewModels()

    //收到的报单的列表
    private val mReceiveOrderList = mutableListOf<WaybillEntity>()
    /**
     * Assigned in initReceiveList during initView; the indexListLD observer uses it, so initView
     * has to run before any response is delivered.
     */
    private lateinit var mHomeReceiveOrderAdapter :HomeReceiveOrderAdapter

    //抢到的报单列表
    private var mCurrentPageNum = 1
    /**
     * True from onLoadMoreRequested until the next indexListLD emission.
     */
    private var mIsLoadingMore = false
    /**
     * Set when a refresh is requested while a load-more is pending; the observer clears it and
     * runs the refresh.
     */
    private var mRefreshAfterLoadMore = false
    private val mSnatchOrderList = mutableListOf<WaybillEntity>()
    private lateinit var mHomeSnatchOrderAdapter: HomeSnatchOrderAdapter

    /**
     * Captured once in initRefreshAndScroll and used by the collapse math in onAppBarOffsetChange.
     */
    private var mStatusBarHeight = 0

    /**
     * Creates both adapters here, before lazyLoadData starts observing, so the lateinit adapters
     * exist when data arrives.
     */
    override fun initView() {
        initRefreshAndScroll()
        initTopAction()
        initTabs()
        initReceiveList()
        initSnatchList()
    }

    /**
     * Any waybill change reloads everything from page 1 through the same refresh gate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnWaybillUpdateEvent) {
        onRefreshRequested()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnWaybillReportSuccessEvent) {
        onRefreshRequested()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnContentSuggestChangeEvent) {
        // The tab label depends on BasicDataProxy.isOpenSuggest, so a suggest-setting change only
        // needs the tabs rebuilt.
        initTabs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in lazyLoadData.
        EventBus.getDefault().unregister(this)
    }

    override fun lazyLoadData() {
        EventBus.getDefault().register(this)
        // Shows the spinner before the first request; afterwards the indexListLoadingLD observer
        // mirrors the loading state.
        mBinding.srlRefresh.isRefreshing = true
        mViewModel.indexListLoadingLD.observe(this) { isRefreshing ->
            mBinding.srlRefresh.isRefreshing = isRefreshing
        }
        // The track card is shown only for a successful, non-empty track list; the notice fires
        // only when the AMap track service is not already open.
        mViewModel.trackOrderListLD.observe(this) { response ->
            if (response.isSuccess && response.getListData().isNotEmpty()) {
                mBinding.slTrackInfo.visibility = View.VISIBLE
                if (!BasicDataProxy.isOpenAMapTrack()) {
                    showTrackInfo()
                }
            } else {
                mBinding.slTrackInfo.visibility = View.GONE
            }
        }
        mViewModel.indexListLD.observe(this) { response ->
            mIsLoadingMore = false
            // A failed load-more rolls the page back, so the next attempt asks for the same page
            // again, and marks the adapter's load-more as failed. A failed page-1 response only
            // clears the flags.
            if (!response.isSuccess && mCurrentPageNum > 1) {
                mCurrentPageNum--
                mHomeSnatchOrderAdapter.loadMoreFail()
            }
            if (response.isSuccess) {
                response.data?.let {
                    // Load-more pages carry no header update, so the queue card, counts, reserve
                    // state and received list change only on a page-1 response.
                    if (mCurrentPageNum == 1) {
                        val queueUpVo = it.queueUpVo
                        if (queueUpVo != null) {
                            // A null queueUpVo and an empty position both show the empty-queue
                            // placeholder instead of the queue card.
                            if (queueUpVo.position.isNotEmptyy()) {
                                mBinding.llPdContainer.visibility = View.VISIBLE
                                mBinding.llPdNull.visibility = View.GONE
                                setupQueueList(queueUpVo)
                            } else {
                                mBinding.llPdContainer.visibility = View.GONE
                                mBinding.llPdNull.visibility = View.VISIBLE
                            }
                        } else {
                            mBinding.llPdContainer.visibility = View.GONE
                            mBinding.llPdNull.visibility = View.VISIBLE
                        }
                        // Both count views receive the same order sum; the layout holds two
                        // variants of the report block.
                        mBinding.tvBdNumOld.text = it.orderSum.toString()
                        mBinding.tvBdNum.text = it.orderSum.toString()
                        mBinding.tvYyNum.text = it.reserveSum.toString()
                        // Only the value 1 shows the open-reserve block; any other value shows the
                        // closed one.
                        if (it.isOpenReserve == 1) {
                            mBinding.llOpenReserve.visibility = View.VISIBLE
                            mBinding.llCloseReserve.visibility = View.GONE
                        } else {
                            mBinding.llOpenReserve.visibility = View.GONE
                            mBinding.llCloseReserve.visibility = View.VISIBLE
                        }
                        // Cleared before refilling, so a null or empty omsWaybills leaves the
                        // received list empty.
                        mReceiveOrderList.clear()
                        it.omsWaybills?.let { list ->
                            if (list.isNotEmpty()) {
                                mReceiveOrderList.addAll(list)
                            }
                        }
                        // The adapter gets the current driver's auth code, or 0 when no driver is
                        // stored.
                        mHomeReceiveOrderAdapter.setCurrentAuthCode(BasicDataProxy.getCurrentDriver()?.authCode ?: 0)
                        mHomeReceiveOrderAdapter.notifyDataSetChanged()
                    }
                    // Hands the page number, page size 20, the new records, the backing list and
                    // the adapter to quickSetNewData, then shows the empty view whenever the
                    // backing list ends up empty.
                    it.omsWaybillPage?.let { page ->
                        page.records?.let { list ->
                            quickSetNewData(
                                mCurrentPageNum,
                                20, list, mSnatchOrderList, mHomeSnatchOrderAdapter
                            )
                            mBinding.nsvEmpty.visibility = if (mSnatchOrderList.isEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
            // Runs after both a successful and a failed load-more response, because mIsLoadingMore
            // was already cleared at the top of this observer.
            if (mRefreshAfterLoadMore) {
                mRefreshAfterLoadMore = false
                onRefreshRequested()
            }
        }
        // Initial request for page 1.
        onRefreshRequested()
    }

    private fun setupQueueList(entity: QueueUpVo) {
        // The position arrives as a string; for example "3.0" becomes 3.0f, then 3, then "3". A
        // non-numeric value throws, and the catch shows the raw string.
        mBinding.tvMyNum.text = try {
            if (entity.position.isNotEmptyy()) {
                entity.position!!.toFloat().toInt().toString()
            } else {
                ""
            }
        } catch (e: Exception) {
            entity.position ?: ""
        }
        mBinding.tvMyName.text = entity.driverName ?: ""
        mBinding.tvMyCar.text = entity.vehicleNumberPlate ?: ""
        // Names longer than six characters are cut to their first six; an empty name falls back to
        // the fixed placeholder text.
        mBinding.tvMyCompany.text = if (entity.loadingAddressName.isNotEmptyy()) {
            if (entity.loadingAddressName!!.length > 6) {
                entity.loadingAddressName!!.substring(0, 6)
            } else {
                entity.loadingAddressName
            }
        } else {
            "示例企业"
        }
        // Builds one line per intoVo in the form name, space, simplified weight and the ton unit,
        // joined by newlines; a null or empty list gives an empty text.
        mBinding.tvMyCargo.text = if (entity.intoVos.isNullOrEmpty()) {
            ""
        } else {
            val builder = StringBuffer()
            entity.intoVos!!.forEachIndexed { index, intoVo ->
                if (index > 0) {
                    builder.append("\n")
                }
                builder.append(intoVo.name)
                builder.append(" ")
                builder.append(intoVo.cargoWeight.toSimpleWeight())
                builder.append("吨")
            }
            builder.toString()
        }
    }

    private fun initTopAction() {
        // Location and storage permissions must be granted before the track activity opens; a
        // denial shows a long toast instead.
        mBinding.tvTrackAction.onClick {
            PermissionUtil.request(this, PermissionUtil.aMapPermission,
                MsgNoticeConfig.getAlertMsg("定位,存储", "轨迹记录服务")) { granted ->
                if (granted) {
                    startActivity(Intent(context, AMapTrackActivity::class.java))
                } else {
                    showToastLong(MsgNoticeConfig.getDeniedMsg("定位,存储"))
                }
            }
        }
        // The filled and the empty-state variants of each button open the same activity.
        mBinding.tvPdAction.onClick {
            startActivity(Intent(context, OrderQueuingActivity::class.java))
        }
        mBinding.tvPdActionNull.onClick {
            startActivity(Intent(context, OrderQueuingActivity::class.java))
        }
        mBinding.tvBdAction.onClick {
            startActivity(Intent(context, OrderReportActivity::class.java))
        }
        mBinding.tvBdActionOld.onClick {
            startActivity(Intent(context, OrderReportActivity::class.java))
        }
        mBinding.tvYyAction.onClick {
            startActivity(Intent(context, OrderReserveActivity::class.java))
        }
    }

    /**
     * 初始货源列表的切换卡片显示
     */
    private fun initTabs() {
        // Shows a single tab whose label switches between recommended and all sources.
        val list = if (BasicDataProxy.isOpenSuggest()) {
            mutableListOf("推荐货源")
        } else mutableListOf("全部货源")
        mBinding.tlLineType.setTabs(list)
    }

    /**
     * 初始收到报单列表
     */
    private fun initReceiveList() {
        mHomeReceiveOrderAdapter = HomeReceiveOrderAdapter(
            context, R.layout.item_receive_order,
            mReceiveOrderList
        )
        // A content click opens the waybill detail with only its id and type.
        mHomeReceiveOrderAdapter.setOnContentClickListener { position ->
            val intent = Intent(context, WaybillActivity::class.java)
            intent.putExtra("waybill_id", mReceiveOrderList[position].waybillId)
            intent.putExtra("waybill_type", mReceiveOrderList[position].waybillType)
            startActivity(intent)
        }
        mHomeReceiveOrderAdapter.setOnActionClickListener { position ->
            val intent = Intent(context, WaybillActivity::class.java)
            intent.putExtra("waybill_id", mReceiveOrderList[position].waybillId)
            intent.putExtra("waybill_type", mReceiveOrderList[position].waybillType)
            // Maps waybillStatus to an action code: "1" gives 101, "2" gives 102 and "3" gives
            // 103. Any other or empty status opens the detail without an action extra.
            if (mReceiveOrderList[position].waybillStatus.isNotEmptyy()) {
                when (mReceiveOrderList[position].waybillStatus) {
                    "1" -> {
                        intent.putExtra("action", 101)
                    }
                    "2" -> {
                        intent.putExtra("action", 102)
                    }
                    "3" -> {
                        intent.putExtra("action", 103)
                    }
                }
            }
            startActivity(intent)
        }

        mBinding.rvReceiveList.adapter = mHomeReceiveOrderAdapter
        mBinding.rvReceiveList.layoutManager = LinearLayoutManager(mBinding.rvReceiveList.context)
    }

    /**
     * 初始化可抢报单列表
     */
    private fun initSnatchList() {
        mHomeSnatchOrderAdapter = HomeSnatchOrderAdapter(
            R.layout.item_snatch_order,
            mSnatchOrderList
        )
        // Load-more is tied to rvContent; disableLoadMoreIfNotFullPage is called right after it.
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

            // On this list the action button always sends 101, whatever the waybill's status.
            intent.putExtra("action", 101)
            startActivity(intent)
        }
        mHomeSnatchOrderAdapter.setOnConnectClickListener { position ->
            if (mSnatchOrderList[position].loadingPhone.isNotEmptyy()) {
                val telPhone = mSnatchOrderList[position].loadingPhone!!
                val dialog = SimpleBottomDialog(context)
                    .setTitle(telPhone)
                    .setPositiveText("呼叫")
                    .setNegativeText("取消")
                dialog.setOnPositiveClickListener {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$telPhone")
                    startActivity(intent)
                }.show()
            } else {
                showToast("未获取到货主电话")
            }
        }

        mBinding.rvContent.adapter = mHomeSnatchOrderAdapter
        mBinding.rvContent.layoutManager = LinearLayoutManager(mBinding.rvContent.context)
    }

    /**
     * 初始刷新和滚动时的操作
     */
    private fun initRefreshAndScroll() {
        // The status-bar height must be known before any offset callback does its spacer math.
        mStatusBarHeight = getStatusBarHeight()
        mBinding.vStatusBarTop.resetStatusBarHeight()
        mBinding.vStatusBarScroll.resetStatusBarHeight()

        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }
        // Offset changes are ignored while the fragment is not the visible page.
        mBinding.ablAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (isCurrentVisible()) {
                onAppBarOffsetChange(verticalOffset)
            }
        })
    }

    private fun onRefreshRequested() {
        // Resetting to 1 makes the next response rebuild the header sections and restart the
        // snatch list. A refresh asked for while a load-more is pending runs after that response.
        if (mIsLoadingMore) {
            mRefreshAfterLoadMore = true
            return
        }
        mCurrentPageNum = 1
        mViewModel.getIndexList(mCurrentPageNum, 20)
    }

    /**
     * Advances the page before requesting and marks the load as pending; the observer undoes the
     * increment on failure.
     */
    override fun onLoadMoreRequested() {
        mCurrentPageNum++
        mIsLoadingMore = true
        mViewModel.getIndexList(mCurrentPageNum, 20)
    }

    private var mAppBarScrollHeight = 0

    private fun onAppBarOffsetChange(verticalOffset: Int) {
        // Keeps the last non-zero header height, because the view can report 0 before it is laid
        // out.
        if (mBinding.llAppBarScroll.height > 0) {
            mAppBarScrollHeight = mBinding.llAppBarScroll.height
        }
        // verticalOffset is 0 when the bar is fully expanded and negative as it collapses, so
        // pull-to-refresh works only at the top.
        mBinding.srlRefresh.isEnabled = verticalOffset >= 0
        val mutableOffset = -verticalOffset
        // The top status-bar view appears once the header has scrolled more than 200 px.
        if (mutableOffset > 200) {
            mBinding.vStatusBarTop.visibility = View.VISIBLE
        } else {
            mBinding.vStatusBarTop.visibility = View.INVISIBLE
        }
        // The bottom spacer grows as the header's last status-bar-height of travel is used up.
        // With a header height of 500 and a status bar of 60, an offset of -440 keeps it at 0,
        // -470 gives 60-(500-470)=30, and -500 gives 60.
        if (mutableOffset <= mAppBarScrollHeight - mStatusBarHeight) {
            if (mBinding.vStatusBarBottom.height != 0) {
                mBinding.vStatusBarBottom.resetHeight(0)
            }
        } else {
            val changedHeight = mStatusBarHeight - (mAppBarScrollHeight + verticalOffset)
            // At full status-bar height the spacer is resized only if it differs, which avoids
            // redundant layout passes on every callback.
            if (changedHeight == mStatusBarHeight) {
                if (mBinding.vStatusBarBottom.height != mStatusBarHeight) {
                    mBinding.vStatusBarBottom.resetHeight(mStatusBarHeight)
                }
            } else {
                mBinding.vStatusBarBottom.resetHeight(changedHeight)
            }
        }
        // The tab strip turns white with a grey divider only when the header is exactly fully
        // collapsed; otherwise both use the background colour.
        if (mutableOffset ==mAppBarScrollHeight) {
            mBinding.tlLineType.setBackgroundColor(Color.WHITE)
            mBinding.vLineTypeSplit.setBackgroundColor(0xFFE4E4E4.toInt())
        } else {
            mBinding.tlLineType.setBackgroundColor(resources.getColor(R.color.color_bg))
            mBinding.vLineTypeSplit.setBackgroundColor(resources.getColor(R.color.color_bg))
        }
    }

    /**
     * One-shot flag, so the track notice runs at most once per fragment instance.
     */
    private var mIsShowTrackNotice = false

    private fun showTrackInfo() {
        //正在通知后不在进行通知，并只通知一次
        if (!mIsShowTrackNotice) {
            mIsShowTrackNotice = true
            // After 1.5 s, shows a toast and shakes the track card to draw attention to it.
            mBinding.slTrackInfo.postDelayed({
                showToast("您的订单需要记录轨迹信息，请及时查看")
                mBinding.slTrackInfo.shakeShake()
            }, 1500)
        }
    }
}
