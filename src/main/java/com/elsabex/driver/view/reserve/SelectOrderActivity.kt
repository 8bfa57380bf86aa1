/*
 * Lets the user pick orders and continue to SelectReserveTimeActivity to book a time. onCreate
 * starts the first load through SelectOrderVM, and initObserve replaces mOrderList on each
 * successful result. Tapping a row toggles isSelect on that order, and the bottom action checks
 * the selection before launching the next screen. When that screen returns RESULT_OK, this
 * activity returns RESULT_OK to its own caller and closes.
 */
package com.elsabex.driver.view.reserve

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.widget.SimpleTitleView
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.getListData
import com.elsabex.driver.view.common.CommonListActivity
import com.elsabex.driver.viewadapter.waybill.OrderReportListAdapter
import com.elsabex.driver.viewmodel.reserve.SelectOrderVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectOrderActivity : Hilt_SelectOrderActivity() {

    private val mViewModel by lazy { ViewModelProvider(this).get(SelectOrderVM::class.java) }

    private val mOrderList = arrayListOf<WaybillOrderEntity>()

    /**
     * Any result other than RESULT_OK leaves this screen open so the selection can be changed.
     */
    private val mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onRefreshRequested()
    }

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.setTitleText("新增预约")
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        val currentAdapter = OrderReportListAdapter(this, R.layout.item_order_report, mOrderList)
        currentAdapter.setCurrentAuthCode(BasicDataProxy.getCurrentDriver()?.authCode ?: 0)
        currentAdapter.setOnContentClickListener {
            // The flag is set on the list item itself, which is what the confirm action filters on
            // later.
            mOrderList[it].isSelect = !mOrderList[it].isSelect
            currentAdapter.notifyDataSetChanged()
        }
        return currentAdapter
    }

    override fun initObserve() {
        mViewModel.loadingLD.observe(this, Observer {
            setRefreshing(it)
        })
        mViewModel.orderListLD.observe(this, Observer {
            if (it.isSuccess) {
                // A failed result keeps the previously shown orders.
                mOrderList.clear()
                mOrderList.addAll(it.getListData())
                notifyDataSetChanged()
            }
            // This also runs for failed results, so the empty view reflects whatever list is still
            // kept.
            updateEmptyVisible(mOrderList.isEmpty())
        })
    }

    override fun initBinding() {
        super.initBinding()
        showBottomAction()
        setBottomAction("确定") {
            val selectList = mOrderList.filter { item -> item.isSelect }
            if (selectList.isNotEmpty()) {
                // All selected orders must share a single material
                val materialSelectList = selectList.groupingBy { it.pkMaterial }.eachCount()
                // eachCount maps each pkMaterial to its count. For example, materials A, A, B give
                // {A=2, B=1}, which has two entries, so the toast is shown. The map cannot be
                // empty here because selectList is non-empty.
                if (materialSelectList.isNotEmpty() && materialSelectList.entries.size == 1) {
                    val nextIntent = Intent(this, SelectReserveTimeActivity::class.java)
                    nextIntent.putExtra("pkMaterial", materialSelectList.keys.first())
                    // cargoName and pkCompany come from the first selected order only and are not
                    // compared across the selection.
                    nextIntent.putExtra("cargoName", selectList[0].cargoName)
                    nextIntent.putExtra("pkCompany", selectList[0].pkCompany)
                    // Order IDs are sent as one comma-joined string, so IDs 12 and 15 become
                    // "12,15".
                    nextIntent.putExtra("orderIds", selectList.map { it.orderId }.joinToString(","))
                    mLauncher.launch(nextIntent)
                } else {
                    showToastLong("预约仅支持同一种物料")
                }
            } else {
                showToastLong("请先选择订单")
            }
        }
    }

    override fun onRefreshRequested() {
        mViewModel.getReportList()
    }
}
