/*
 * Lists reservations from OrderReserveVM and lets the driver pick one to update in
 * UpdateReserveOrderActivity. onRefreshRequested, run from onCreate, calls getReservingList.
 * reservingListLoadingLD drives the refresh state, and reservingListLD replaces mReserveList,
 * which the adapter shares. A tapped entry that has both an order number and a plate number opens
 * the update screen through mLauncher, and an OK result there closes this screen too.
 */
package com.elsabex.driver.view.service

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.widget.SimpleTitleView
import com.elsabex.driver.R
import com.elsabex.driver.entity.ReserveEntity
import com.elsabex.driver.util.getPagingList
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.view.dev.UpdateReserveOrderActivity
import com.elsabex.driver.viewadapter.service.SelectReserveAdapter
import com.elsabex.driver.viewmodel.reserve.OrderReserveVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectReserveActivity : Hilt_SelectReserveActivity() {

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.setTitleText("请选择预约单")
    }

    private val mViewModel by lazy { ViewModelProvider(this)[OrderReserveVM::class.java] }

    private val mReserveList = ArrayList<ReserveEntity>()

    /**
     * Registered as a field initializer, because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED; only RESULT_OK closes this screen.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return SelectReserveAdapter(this, R.layout.item_reserve_content, mReserveList).apply {
            setOnContentClickListener { orderSn, carNum ->
                if (orderSn.isEmptyy()) {
                    showToast("未获取到订单编号")
                    return@setOnContentClickListener
                }

                if (carNum.isEmptyy()) {
                    showToast("未获取到车牌号")
                    return@setOnContentClickListener
                }

                mLauncher.launch(Intent(
                    this@SelectReserveActivity,
                    UpdateReserveOrderActivity::class.java
                ).apply {
                    putExtra("orderSn", orderSn)
                    putExtra("carNum", carNum)
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onRefreshRequested()
    }

    override fun initObserve() {
        super.initObserve()

        mViewModel.run {
            reservingListLoadingLD.observe(this@SelectReserveActivity) {
                setRefreshing(it)
            }

            reservingListLD.observe(this@SelectReserveActivity) {
                // The whole list is replaced rather than appended; on failure the old entries
                // stay, but the empty view is still updated from them.
                if (it.isSuccess()) {
                    val data = it.getPagingList()
                    mReserveList.clear()
                    mReserveList.addAll(data)
                    notifyDataSetChanged()
                }

                updateEmptyVisible(mReserveList.isEmpty())
            }
        }
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        mViewModel.getReservingList()
    }

}
