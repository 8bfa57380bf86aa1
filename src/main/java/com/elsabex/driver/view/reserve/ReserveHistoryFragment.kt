/*
 * Shows a paged reserve history list backed by the activity-scoped OrderReserveVM. lazyLoadData
 * attaches observers for the loading flag and the list, then starts a refresh. Refresh resets
 * mCurrentPageIndex to 1 and load-more increments it, and both request that page. Each result goes
 * to quickSetNewData with the current index and mReserveList, which is the list the adapter
 * displays.
 */
package com.elsabex.driver.view.reserve

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.elsabex.driver.R
import com.elsabex.driver.entity.ReserveEntity
import com.elsabex.driver.util.getPagingList
import com.elsabex.driver.view.common.CommonListFragment
import com.elsabex.driver.viewadapter.reserve.ReserveHistoryAdapter
import com.elsabex.driver.viewmodel.reserve.OrderReserveVM

class ReserveHistoryFragment : CommonListFragment() {

    val mViewModel by activityViewModels<OrderReserveVM>()

    private val mReserveList = arrayListOf<ReserveEntity>()

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> =
        ReserveHistoryAdapter(R.layout.item_reserve_content, mReserveList)

    override fun lazyLoadData() {
        mViewModel.reserveHistoryLoadingLD.observe(this, Observer {
            setRefreshing(it)
        })
        mViewModel.reserveHistoryListLD.observe(this, Observer {
            quickSetNewData(mCurrentPageIndex, it.getPagingList(), mReserveList, getCurrentBaseQuickAdapter())
        })
        onRefreshRequested()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        mCurrentPageIndex = 1
        mViewModel.getReserveHistoryList(mCurrentPageIndex)
    }

    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()
        // The index is incremented before the request, so after a refresh loads page 1 the next
        // load-more asks for page 2.
        mCurrentPageIndex++
        mViewModel.getReserveHistoryList(mCurrentPageIndex)
    }

}
