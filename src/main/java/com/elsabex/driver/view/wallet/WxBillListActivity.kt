/*
 * Shows a paged list of bills. onCreate triggers a refresh that asks the view model for page 1,
 * and each load-more asks for the next page. Each bill-list result the activity observes is
 * passed, together with the current page index, into the list the adapter reads. A separate
 * loading LiveData turns the refresh indicator on and off.
 */
package com.elsabex.driver.view.wallet

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.widget.SimpleTitleView
import com.elsabex.driver.R
import com.elsabex.driver.entity.WxBillEntity
import com.elsabex.driver.util.getPagingList
import com.elsabex.driver.viewadapter.wallet.WxBillListAdapter
import com.elsabex.driver.viewmodel.wallet.WxBillListVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WxBillListActivity : Hilt_WxBillListActivity() {
    private val mViewModel: WxBillListVM by lazy { ViewModelProvider(this).get(WxBillListVM::class.java) }
    /**
     * The adapter built in loadAdapter reads this one list, so observed results are written into
     * this instance rather than into a new list.
     */
    private val mDataSource: MutableList<WxBillEntity> = mutableListOf()

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.setTitleText("微信账单")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onRefreshRequested()
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> =
        WxBillListAdapter(R.layout.item_wx_bill_list, mDataSource) //展示列表item

    override fun initObserve() {
        super.initObserve()
        mViewModel.loadingLD.observe(this) { isShow ->
            setRefreshing(isShow) }
        mViewModel.billListLD.observe(this) { response ->
            quickSetNewData(mCurrentPageIndex, response.getPagingList(), mDataSource)
        }
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        // Resetting to 1 before the request means the result observer sees page 1, and a later
        // load-more continues from page 2.
        mCurrentPageIndex = 1
        mViewModel.getBillList(mCurrentPageIndex)
    }

    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()
        mCurrentPageIndex++
        mViewModel.getBillList(mCurrentPageIndex)
    }

}
