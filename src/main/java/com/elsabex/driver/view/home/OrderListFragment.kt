/*
 * Shows the driver's orders page by page, filtered by the selected tab. Loading goes through
 * MainVM, which is shared with the host activity. lazyLoadData registers with EventBus, attaches
 * the observers and requests the first page. Tab changes, pull-to-refresh and matching update
 * events all restart at page 1, while load-more asks for the next page. Each response is merged
 * into mOrderList, which the adapter draws from and the row click handlers index by position. The
 * row buttons open order details, receipt upload or a call dialog, depending on the order's
 * fields.
 */
package com.elsabex.driver.view.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.view.BaseLazyBindingFragment
import com.android.basecore.widget.SimpleBottomDialog
import com.flyco.tablayout.listener.OnTabSelectListener
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.databinding.FragmentOrderListBinding
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.event.OnWaybillOrderUpdateEvent
import com.elsabex.driver.event.OnWaybillUpdateEvent
import com.elsabex.driver.util.getPagingList
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.makeCall
import com.elsabex.driver.view.waybill.UploadReceiptV2Activity
import com.elsabex.driver.view.waybill.WaybillOrderActivity
import com.elsabex.driver.viewadapter.home.OrderListAdapter
import com.elsabex.driver.viewmodel.MainVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单列表
 *
 */
class OrderListFragment : BaseLazyBindingFragment<FragmentOrderListBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * activityViewModels gives the same MainVM instance the host activity and its other fragments
     * use.
     */
    val mViewModel: MainVM by activityViewModels()
    /**
     * Set to 1 on refresh and incremented on load-more; passed to quickSetNewData so the response
     * is handled against the page last requested.
     */
    private var mCurrentPageNum = 1
    /**
     * The selected tab position is sent as the status filter, so the tab order below must match
     * the statuses the ViewModel expects.
     */
    private var mCurrentStatus = 0
    /**
     * Backing list shared with the adapter; click callbacks read it by adapter position.
     */
    private val mOrderList = ArrayList<WaybillOrderEntity>()
    private lateinit var mOrderListAdapter: OrderListAdapter

    override fun initView() {

        // 状态栏高度适配
        resetStatusBarHeight(mBinding.vStatusBar)

        mBinding.srlRefresh.setOnRefreshListener { onRefreshRequested() }

        val tabList = mutableListOf("全部", "待运输", "运输中", "待结算", "已完成")
        mBinding.tlLineType.setTabs(tabList)
        mBinding.tlLineType.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Switching tabs drops back to page 1 for the new status.
                mCurrentStatus = position
                onRefreshRequested()
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // 初始化列表
        mOrderListAdapter = OrderListAdapter(R.layout.item_order_list, mOrderList).apply {
            setOnLoadMoreListener(this@OrderListFragment, mBinding.rvContent)
            disableLoadMoreIfNotFullPage()
            setOnContentClickListener {
                val intent = Intent(context, WaybillOrderActivity::class.java)
                intent.putExtra("order_id", mOrderList[it].orderId)
                startActivity(intent)
            }
            setOnActionLeftClickListener {
                val currentOrder = mOrderList[it]
                // Order statuses other than 1, 2 and 3 make this button do nothing.
                when (currentOrder.orderStatus) {
                    1, 2 -> {
                        realUploadReceipt(currentOrder)
                    }
                    3 -> {
                        // For status 3, a null paidFreight goes to receipt upload; otherwise the
                        // detail screen opens with action 113.
                        if (currentOrder.paidFreight == null) {
                            realUploadReceipt(currentOrder)
                        } else {
                            val intent = Intent(context, WaybillOrderActivity::class.java)
                            intent.putExtra("order_id", mOrderList[it].orderId)
                            intent.putExtra("action", 113)
                            startActivity(intent)
                        }
                    }
                }
            }
            setOnActionRightClickListener {
                val currentOrder = mOrderList[it]
                // The non-empty check here is what keeps the !! in the dialog callback from
                // failing.
                if (isNotEmptyy(currentOrder.loadingPhone)) {
                    SimpleBottomDialog(context)
                        .setTitle(currentOrder.loadingPhone)
                        .setPositiveText("呼叫")
                        .setNegativeText("取消")
                        .setOnPositiveClickListener {
                            // activity may be null if the fragment has detached, in which case no
                            // call is placed.
                            activity?.let { it1 -> makeCall(it1, currentOrder.loadingPhone!!) }
                        }
                        .show()
                } else {
                    showToastLong("未获取到货主电话")
                }
            }
        }
        mBinding.rvContent.apply {
            adapter = mOrderListAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnWaybillUpdateEvent) {
        // Only waybill types 1 and 6 reload the list; other types are ignored.
        if (event.waybillType == 1 || event.waybillType == 6) {
            onRefreshRequested()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnWaybillOrderUpdateEvent) {
        // Order types 0 and 1 trigger a reload from page 1.
        if (event.orderType == 0 || event.orderType == 1) {
            onRefreshRequested()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration done in lazyLoadData.
        EventBus.getDefault().unregister(this)
    }

    override fun lazyLoadData() {

        EventBus.getDefault().register(this)

        // Keeps the pull-to-refresh spinner in step with the ViewModel's loading state.
        mViewModel.orderListLoadingLD.observe(this) { mBinding.srlRefresh.isRefreshing = it }

        mViewModel.orderListLD.observe(this) {
            // The auth code is reapplied before every list update and falls back to 0 when no
            // driver is stored.
            mOrderListAdapter.setCurrentAuthCode(BasicDataProxy.getCurrentDriver()?.authCode ?: 0)
            quickSetNewData(mCurrentPageNum, 20, it.getPagingList(), mOrderList, mOrderListAdapter)
            // Checked after the merge, so the empty view reflects the whole accumulated list and
            // not just the latest page.
            mBinding.emptyView.visibility = if (mOrderList.isEmpty()) View.VISIBLE else View.GONE
        }

        onRefreshRequested()
    }

    private fun onRefreshRequested() {
        mCurrentPageNum = 1
        // Page size 20 is also used in onLoadMoreRequested and quickSetNewData, so all three must
        // change together.
        mViewModel.getDriverOrderList(mCurrentPageNum, 20, mCurrentStatus)
    }

    override fun onLoadMoreRequested() {
        // After a refresh has loaded page 1, the first load-more requests page 2 with the same
        // status.
        mCurrentPageNum++
        mViewModel.getDriverOrderList(mCurrentPageNum, 20, mCurrentStatus)
    }

    // 上传回单
    private fun realUploadReceipt(currentOrder: WaybillOrderEntity) {
        if (currentOrder.commonCarrier == 1) {
            // A common-carrier order blocks upload only when the current driver's authCode is 4;
            // in every other case the upload screen opens.
            if (BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode == 4) {
                showToastLong("请联系司机上传回单")
                return
            }
        }

        val intent = Intent(context, UploadReceiptV2Activity::class.java)
        intent.putExtra("order_id", currentOrder.orderId)
        startActivity(intent)
    }

}
