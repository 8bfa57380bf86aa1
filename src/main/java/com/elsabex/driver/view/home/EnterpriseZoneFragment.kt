/*
 * Shows a paged, pull-to-refresh list of firm-zone entries filtered by one of three status tabs,
 * and sends each row's taps to waybill, order, report, reserve, queuing, receipt-upload or
 * phone-call actions. Every reload goes through the activity-scoped MainVM: refresh and load-more
 * both call getFirmZoneList with the current page and status. The LiveData observers set up in
 * lazyLoadData hand each response to quickSetNewData together with mCurrentDataSource and the
 * adapter, and they also drive the spinner and the empty view. EventBus is registered in
 * lazyLoadData and unregistered in onDestroyView. While registered, waybill and order update
 * events trigger a refresh.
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
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.databinding.FragmentEnterpriseZoneBinding
import com.elsabex.driver.entity.FirmZoneListEntity
import com.elsabex.driver.event.OnWaybillOrderUpdateEvent
import com.elsabex.driver.event.OnWaybillUpdateEvent
import com.elsabex.driver.util.getPagingList
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.makeCall
import com.elsabex.driver.view.reserve.OrderReserveActivity
import com.elsabex.driver.view.waybill.OrderQueuingActivity
import com.elsabex.driver.view.waybill.OrderReportActivity
import com.elsabex.driver.view.waybill.UploadReceiptActivity
import com.elsabex.driver.view.waybill.UploadReceiptV2Activity
import com.elsabex.driver.view.waybill.WaybillActivity
import com.elsabex.driver.view.waybill.WaybillOrderActivity
import com.elsabex.driver.viewadapter.home.EnterpriseZoneAdapter
import com.elsabex.driver.viewmodel.MainVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EnterpriseZoneFragment : BaseLazyBindingFragment<FragmentEnterpriseZoneBinding>(),
        BaseQuickAdapter.RequestLoadMoreListener {
    val mViewModel: MainVM by activityViewModels()
    /**
     * Status filter sent with every request; it is the selected tab index plus one, so the all,
     * pending and completed tabs give 1, 2 and 3.
     */
    private var mCurrentStatus = 1
    /**
     * Reset to 1 by refresh and incremented by load-more; the observer passes it to
     * quickSetNewData, so it must still describe the page the latest response belongs to.
     */
    private var mCurrentPageNum = 1
    /**
     * Backing list given to the adapter at construction; every click handler indexes it by adapter
     * position, so it must hold exactly what the adapter shows.
     */
    private val mCurrentDataSource = mutableListOf<FirmZoneListEntity>()
    /**
     * Assigned at the end of initView and read by the observers in lazyLoadData, so initView has
     * to run first.
     */
    private lateinit var mEnterpriseZoneAdapter: EnterpriseZoneAdapter
    override fun initView() {
        val vStatusBar = mBinding.vStatusBar
        resetStatusBarHeight(vStatusBar)

        mBinding.srlRefresh.setOnRefreshListener { onRefreshRequested() }
        val list = mutableListOf("全部", "待处理", "已完成")
        mBinding.tlLineType.setTabs(list)
        mBinding.tlLineType.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Selecting the third tab (position 2) sets status 3, and the refresh restarts at
                // page 1.
                mCurrentStatus = position + 1
                onRefreshRequested()
            }

            // Tapping the tab that is already selected does not reload.
            override fun onTabReselect(position: Int) {

            }

        })
        val adapter = EnterpriseZoneAdapter(R.layout.item_order_list, mCurrentDataSource)
        adapter.setOnLoadMoreListener(this, mBinding.rvContent)
        adapter.disableLoadMoreIfNotFullPage()
        adapter.setOnContentClickListener { position ->
            val entity = mCurrentDataSource[position]
            // Only codeId "1" opens the waybill screen keyed by waybill_id; any other codeId,
            // including null or empty, opens the order screen keyed by order_id.
            if (entity.codeId.isNotEmptyy() && entity.codeId == "1") {
                val intent = Intent(context, WaybillActivity::class.java)
                intent.putExtra("waybill_id", entity.id)
                // A null or empty type adds no waybill_type extra at all.
                if (entity.type.isNotEmptyy()) {
                    // Unparsable types fall back to 0
                    val type = try {
                        entity.type!!.toInt()
                    } catch (e: Exception) {
                        0
                    }
                    intent.putExtra("waybill_type", type)
                }
                startActivity(intent)
            } else {
                val intent = Intent(context, WaybillOrderActivity::class.java)
                intent.putExtra("order_id", entity.id)
                startActivity(intent)
            }
        }

        adapter.setOnActionLeftClickListener { position, action ->
            val entity = mCurrentDataSource[position]
            if (entity.codeId.isNotEmptyy() && entity.codeId == "1") {
                val intent = Intent(context, WaybillActivity::class.java)
                intent.putExtra("waybill_id", entity.id)
                if (entity.type.isNotEmptyy()) {
                    // Unparsable types fall back to 0
                    val type =try {
                        entity.type!!.toInt()
                    } catch (e: Exception) {
                        0
                    }
                    intent.putExtra("waybill_type", type)
                }
                // Status "1", "2" and "3" map to actions 101, 102 and 103; any other status sends
                // no action extra.
                if (entity.status.isNotEmptyy()) {
                    when (entity.status) {
                        "1" -> intent.putExtra("action", 101)
                        "2" -> intent.putExtra("action", 102)
                        "3" -> intent.putExtra("action", 103)
                    }
                }
                startActivity(intent)

            } else {
                // Non-waybill rows dispatch on the button label the adapter passes; a label not
                // listed here does nothing.
                when (action) {
                    "签署" -> {
                        val intent = Intent(context, WaybillOrderActivity::class.java)
                        intent.putExtra("order_id", entity.id)
                        intent.putExtra("action", 114)
                        startActivity(intent)
                    }
                    "报到" -> {
                        // When the entry has commonCarrier 1 and the current driver's authCode is
                        // 4, the action stops with a toast. Check-in, loading upload, reservation,
                        // receipt upload and unloading upload use this check; signing, entry order
                        // and freight confirmation do not.
                        if (entity.commonCarrier == 1 && BasicDataProxy.currentDriver != null && BasicDataProxy.currentDriver!!.authCode == 4) {
                            showToastLong("请联系司机报到")
                            return@setOnActionLeftClickListener
                        }
                        // With reserveSwitch 1, the reserve screen opens unless pkCompany is in
                        // emissionStandardSplitCompany and emissionStandard is "0", which opens
                        // the report screen. Any other reserveSwitch opens the report screen. None
                        // of these intents carries the entry id.
                        if (entity.rserveSwitch == 1) {
                            if (entity.pkCompany.isNotEmptyy() && DataDictionaryConfig.emissionStandardSplitCompany.contains(entity.pkCompany) && entity.emissionStandard != null && entity.emissionStandard == "0")
                                startActivity(Intent(context, OrderReportActivity::class.java))
                            else
                                startActivity(Intent(context, OrderReserveActivity::class.java))
                        } else {
                            startActivity(Intent(context, OrderReportActivity::class.java))
                        }

                    }
                    "入场顺序" -> startActivity(Intent(context, OrderQueuingActivity::class.java))
                    "上传装车" -> {

                        if (entity.commonCarrier == 1 && BasicDataProxy.currentDriver != null && BasicDataProxy.currentDriver!!.authCode == 4) {
                            showToastLong("请联系司机上传装车回单")
                            return@setOnActionLeftClickListener
                        }
                        // Loading and unloading uploads share UploadReceiptActivity and differ
                        // only by action 111 or 112; order_type is passed as the raw string,
                        // unlike the parsed waybill_type.
                        val intent = Intent(context, UploadReceiptActivity::class.java)
                        intent.putExtra("order_id", entity.id)
                        intent.putExtra("order_type", entity.type)
                        intent.putExtra("action", 111)
                        startActivity(intent)
                    }
                    "确认运费" -> {
                        val intent = Intent(context, WaybillOrderActivity::class.java)
                        intent.putExtra("order_id", entity.id)
                        intent.putExtra("action", 113)
                        startActivity(intent)
                    }
                    "预约" -> {
                        if (entity.commonCarrier == 1 && BasicDataProxy.currentDriver != null && BasicDataProxy.currentDriver!!.authCode == 4) {
                            showToastLong("请联系司机预约")
                            return@setOnActionLeftClickListener
                        }
                        val intent = Intent(context, OrderReserveActivity::class.java)
                        intent.putExtra("reserve", true)
                        startActivity(intent)
                    }
                    "上传回单" -> {

                        if (entity.commonCarrier == 1 && BasicDataProxy.currentDriver != null && BasicDataProxy.currentDriver!!.authCode == 4) {
                            showToastLong("请联系司机上传回单")
                            return@setOnActionLeftClickListener
                        }
                        val intent = Intent(context, UploadReceiptV2Activity::class.java)
                        intent.putExtra("order_id", entity.id)
                        startActivity(intent)
                    }
                    "上传卸车" -> {
                        if (entity.commonCarrier == 1 && BasicDataProxy.currentDriver != null && BasicDataProxy.currentDriver!!.authCode == 4) {
                            showToastLong("请联系司机上传卸车回单")
                            return@setOnActionLeftClickListener
                        }
                        val intent = Intent(context, UploadReceiptActivity::class.java)
                        intent.putExtra("order_id", entity.id)
                        intent.putExtra("order_type", entity.type)
                        intent.putExtra("action", 112)
                        startActivity(intent)
                    }

                }
            }

        }
        adapter.setOnActionRightClickListener { position ->
            val entity = mCurrentDataSource[position]
            // The right button offers a call to loadingPhone through a bottom dialog; a null or
            // empty number shows a toast instead.
            if (entity.loadingPhone.isNotEmptyy()) {
                val dialog = SimpleBottomDialog(context)
                        .setTitle(entity.loadingPhone)
                        .setPositiveText("呼叫")
                        .setNegativeText("取消")
                dialog.setOnPositiveClickListener {
                    // The call is placed only while the fragment is attached to an activity.
                    activity?.run { makeCall(this, entity.loadingPhone!!) }
                }
                        .show()
            } else {
                showToastLong("未获取到货主电话")
            }
        }
        // Kept so the list observer can update the adapter after each response.
        mEnterpriseZoneAdapter = adapter
        with(mBinding.rvContent) {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(this.context)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnWaybillUpdateEvent) {
        // Waybill types 1 and 6 don't trigger a refresh
        if (event.waybillType == 1 || event.waybillType == 6)
            return
        onRefreshRequested()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnWaybillOrderUpdateEvent) {
        // Order type 1 doesn't trigger a refresh
        if (event.orderType == 1)
            return
        onRefreshRequested()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in lazyLoadData, so update events stop reaching this fragment
        // once its view is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun lazyLoadData() {
        EventBus.getDefault().register(this)
        // The view model's loading flag drives the swipe-refresh spinner for both refresh and
        // load-more requests.
        mViewModel.firmZoneListLoadingLD.observe(this, { loading ->
            mBinding.srlRefresh.isRefreshing = loading
        })
        mViewModel.firmZoneListLD.observe(this, { response ->
            mEnterpriseZoneAdapter.setCurrentAuthCode( BasicDataProxy.currentDriver?.authCode ?: 0)
            // The page size 20 here must match the size requested in onRefreshRequested and
            // onLoadMoreRequested.
            quickSetNewData(mCurrentPageNum, 20, getPagingList(response), mCurrentDataSource,
                    mEnterpriseZoneAdapter)
            // The empty view is based on the merged list, not on the latest page alone.
            mBinding.emptyView.visibility = if (mCurrentDataSource.isEmpty()) View.VISIBLE else View.GONE
        })
        // The first load happens when the fragment is lazily shown, after the observers are in
        // place.
        onRefreshRequested()
    }

    private fun onRefreshRequested() {
        mCurrentPageNum = 1
        mViewModel.getFirmZoneList(mCurrentPageNum, 20,
                mCurrentStatus)
    }

    override fun onLoadMoreRequested() {
        // The page number is incremented before the request; after a refresh at page 1, the first
        // load-more asks for page 2 with the same status.
        mCurrentPageNum += 1
        mViewModel.getFirmZoneList(mCurrentPageNum, 20,
                mCurrentStatus)
    }


}
