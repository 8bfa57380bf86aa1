/*
 * Lists complaint and claim records for the current user's phone, split into a pending tab and a
 * handled tab, with pull-to-refresh and paging. Tab choice, refresh and load-more all go through
 * the view model's list request, using the shared status and page fields. Results come back
 * through an observed LiveData that fills the shared data source. Tapping a row opens the detail
 * screen with that record.
 */
package com.elsabex.driver.view.service

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.view.BaseBindingActivity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.databinding.ActivityServiceResultBinding
import com.elsabex.driver.entity.WaybillOrderDisputeEntity
import com.elsabex.driver.util.getPagingList
import com.elsabex.driver.viewadapter.service.ServiceResultAdapter
import com.elsabex.driver.viewmodel.service.ServiceResultVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description 投诉/理赔记录
 */
@AndroidEntryPoint
class ServiceResultActivity : Hilt_ServiceResultActivity<ActivityServiceResultBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created on first use, so the observers and the request calls share one view model instance.
     */
    private val mViewModel: ServiceResultVM by lazy { ViewModelProvider(this).get(ServiceResultVM::class.java) }
    private lateinit var mAdapter: ServiceResultAdapter

    /**
     * Sent as the status argument of each request; a tab click sets it to the tab index as text,
     * so "0" is the first tab and "1" the second.
     */
    private var mCurrentStatus = TYPE_TO_DISPOSE

    /**
     * Starts at 1 on every refresh and grows by one on each load-more; the observer reads it to
     * tell a first page from a later one.
     */
    private var mCurrentPageNum = 1
    private val mDataSource = arrayListOf<WaybillOrderDisputeEntity>()

    companion object {
        private const val TYPE_TO_DISPOSE = "0"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        onRefreshRequested()
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.loadingLD.observe(this) { loading -> mBinding.srlRefresh.isRefreshing = loading }
        // mAdapter must already be set in initBinding before a result arrives, because this
        // callback hands it on.
        mViewModel.serviceResultLD.observe(this) { response ->
            quickSetNewData(mCurrentPageNum, 20, response.getPagingList(), mDataSource, mAdapter)
            // Checked after the merge, so the empty view shows only when the whole list is empty,
            // not when one later page is empty.
            mBinding.evEmpty.visibility =  if (mDataSource.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initBinding() {
        super.initBinding()
        mAdapter = ServiceResultAdapter(R.layout.item_service_result, mDataSource)
        mAdapter.setOnLoadMoreListener(this, mBinding.rvContent)
        mAdapter.disableLoadMoreIfNotFullPage()
        mAdapter.setOnContentClickListener { position ->
            startActivity(Intent(this, ServiceResultDetailActivity::class.java).apply {
                // The detail screen reads the record back under the same "order" key.
                putExtra("order", mDataSource[position])
            })
        }

        mBinding.apply {

            srlRefresh.setOnRefreshListener { onRefreshRequested() }

            tlTab.setTabPadding(12f)
            tlTab.setTabs(mutableListOf("待处理", "已处理"))
            tlTab.setTextSelectSize(15f)
            tlTab.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Position 1 gives status "1", and the list reloads from page 1 for that
                    // status.
                    mCurrentStatus = position.toString()
                    onRefreshRequested()
                }
                override fun onTabReselect(position: Int) {}
            })

            rvContent.adapter = mAdapter
            rvContent.layoutManager = LinearLayoutManager(this@ServiceResultActivity)

        }
    }

    private fun onRefreshRequested() {
        mCurrentPageNum = 1
        // With no current user, no request is sent and the list stays as it is.
        BasicDataProxy.getCurrentUser()?.apply { mViewModel.getServiceResultList(phone, mCurrentStatus, mCurrentPageNum) }
    }

    override fun onLoadMoreRequested() {
        mCurrentPageNum++
        BasicDataProxy.getCurrentUser()?.apply { mViewModel.getServiceResultList(phone, mCurrentStatus, mCurrentPageNum) }
    }

}
