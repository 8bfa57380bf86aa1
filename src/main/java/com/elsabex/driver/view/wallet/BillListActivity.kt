/*
 * Shows a paged list of bills. Refreshing resets the page index to 1 and load-more advances it,
 * and each asks the view model for that page. The bill list observer clears the list when page 1
 * arrives, appends every page, and uses a page size of 20 to decide whether more pages can load.
 * It then marks month headers and toggles the empty view. The loading LiveData drives the refresh
 * indicator, and tapping an item opens BillDetailActivity with that item's recordId.
 */
package com.elsabex.driver.view.wallet

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.widget.SimpleTitleView
import com.elsabex.driver.R
import com.elsabex.driver.entity.BillEntity
import com.elsabex.driver.util.getListData
import com.elsabex.driver.viewadapter.wallet.BillListAdapter
import com.elsabex.driver.viewmodel.wallet.BillListVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 账单
 */
@AndroidEntryPoint
class BillListActivity : Hilt_BillListActivity() {

    private val mViewModel by lazy {
        ViewModelProvider(this).get(BillListVM::class.java)
    }

    private lateinit var mAdapter: BillListAdapter

    private val mDataSource = mutableListOf<BillEntity>()

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.let {
            it.setTitleText("账单")
        }
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return BillListAdapter(R.layout.item_bill_list, mDataSource).also {
            it.setOnContentClickListener { position ->
                startActivity(Intent(this, BillDetailActivity::class.java)
                    .apply {
                        putExtra("recordId", mDataSource[position].recordId)
                    }
                )
            }
            // The observer in initObserve uses mAdapter, so loadAdapter must run before any bill
            // list result arrives or the lateinit access throws.
            mAdapter = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests page 1 as soon as the screen is created, without waiting for a pull to refresh.
        onRefreshRequested()
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.let { vm ->
            vm.loadingLD.observe(this) { isLoading ->
                setRefreshing(isLoading)
            }
            vm.billListLD.observe(this) { response ->
                val res = response.getListData()
                if (mCurrentPageIndex == 1) {
                    mDataSource.clear()
                    mAdapter.setNewData(mDataSource)

                    // A first page shorter than 20 items, for example 7, turns load-more off
                    // because no further page is expected.
                    mAdapter.setEnableLoadMore(res.size >= 20)
                } else {
                    // On later pages, a short page ends loading, while a full page of 20 lets
                    // another request follow.
                    if (res.size < 20) {
                        mAdapter.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }
                mDataSource.addAll(res)
                resetMonthExpendHeader()
                mAdapter.notifyDataSetChanged()

                updateEmptyVisible(mDataSource.isEmpty())
            }
        }
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()

        mCurrentPageIndex = 1
        mViewModel.getBillList(mCurrentPageIndex)
    }

    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()

        // The index is raised before the request, so after page 1 the next call asks for page 2.
        mCurrentPageIndex++
        mViewModel.getBillList(mCurrentPageIndex)
    }

    private fun resetMonthExpendHeader() {
        if (mDataSource.isNotEmpty()) {
            for (index in mDataSource.indices) {
                // An item shows a header when it is first or its timeStr differs from the one
                // before it. For timeStr values A, A, B the flags are true, false, true. Checking
                // index 0 first means index - 1 is never read as -1.
                mDataSource[index].isShowHeader = index == 0 || mDataSource[index].timeStr != mDataSource[index - 1].timeStr
            }
        }
    }
}
