/*
 * Shows the current driver's waybill orders in a paged, pull-to-refresh list filtered by status
 * tabs, and returns the tapped order to the caller. A tab change or a pull sets the status and
 * calls onRefreshRequested, which resets the page to 1 and asks SelectOrderVM for data. Scrolling
 * to the end goes through onLoadMoreRequested with the next page. Results arrive through
 * waybillOrderLD and are merged into mDataSource, which the adapter shares, while loadingLD drives
 * the refresh spinner.
 */
package com.elsabex.driver.view.service

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.databinding.ActivityServiceSelectOrderBinding
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.getPagingList
import com.elsabex.driver.viewadapter.service.SelectOrderAdapter
import com.elsabex.driver.viewmodel.service.SelectOrderVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 选择运单
 */
@AndroidEntryPoint
class SelectOrderActivity : Hilt_SelectOrderActivity<ActivityServiceSelectOrderBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        onRefreshRequested()
    }

    private val mViewModel by lazy {
        ViewModelProvider(this)[SelectOrderVM::class.java]
    }

    override fun initObserve() {
        super.initObserve()

        mViewModel.loadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }

        // The page number and a page size of 20 go with the new page to quickSetNewData, which
        // fills mDataSource and mAdapter; the empty view is then set from the merged list.
        mViewModel.waybillOrderLD.observe(this) { response ->
            quickSetNewData(mCurrentPageNum, 20, response.getPagingList(), mDataSource, mAdapter)
            mBinding.evEmpty.visibility = if (mDataSource.isEmpty()) View.VISIBLE else View.GONE
        }

    }

    private val mDataSource = ArrayList<WaybillOrderEntity>()
    /**
     * Assigned in initBinding; it must be set before waybillOrderLD delivers a value, since the
     * observer passes it to quickSetNewData.
     */
    private lateinit var mAdapter: SelectOrderAdapter
    override fun initBinding() {
        super.initBinding()

        mAdapter = SelectOrderAdapter(
            R.layout.item_service_select_order,
            mDataSource
        )
        mAdapter.setOnLoadMoreListener(this@SelectOrderActivity, mBinding.rvContent)
        mAdapter.disableLoadMoreIfNotFullPage()
        mAdapter.setOnContentClickListener {
            // The tapped item goes back to the caller under the key "order" with RESULT_OK, and
            // the screen closes.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("order", mDataSource[it] as Parcelable)
            })
            finish()
        }

        mBinding.run {

            srlRefresh.setOnRefreshListener {
                this@SelectOrderActivity.onRefreshRequested()
            }

            tlTab.run {
                setTabPadding(12f)
                setTabs(arrayListOf("全部", "待运输", "运输中", "待结算", "已完成"))
                setTextSelectSize(15f)
                setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        // The tab index doubles as the status code: "全部" at 0 sends an empty
                        // status, and "运输中" at 2 sends "2".
                        mCurrentOrderStatus = if (position == 0) "" else position.toString()
                        onRefreshRequested()
                    }

                    override fun onTabReselect(position: Int) {

                    }
                })
            }

            rvContent.run {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(this@SelectOrderActivity)
            }

        }

    }

    /**
     * 1-based page index, reset by refresh and advanced by load more.
     */
    private var mCurrentPageNum = 1
    private var mCurrentOrderStatus = ""
    private fun onRefreshRequested() {
        mCurrentPageNum = 1
        // No request is made without a current driver, and a null idCardNumber is sent as an empty
        // string.
        if (BasicDataProxy.currentDriver != null) {
            mViewModel.getOrderList(BasicDataProxy.currentDriver!!.idCardNumber ?: "", mCurrentOrderStatus, mCurrentPageNum)
        }
    }

    override fun onLoadMoreRequested() {
        // The page number goes up before the request, so page 1 becomes a request for page 2.
        mCurrentPageNum++
        if (BasicDataProxy.currentDriver != null) {
            mViewModel.getOrderList(BasicDataProxy.currentDriver!!.idCardNumber ?: "", mCurrentOrderStatus, mCurrentPageNum)
        }
    }

}
