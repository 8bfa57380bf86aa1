/*
 * Shows the driver's own queue card and a list of queue entries, both filled from one
 * OrderQueuingVM response. onCreate requests the first load, and the action button and the swipe
 * gesture request the same load again. The enterListLD observer refills mEnterList in place, which
 * the adapter was built with, then sets the adapter's channel and selected order before notifying
 * it. Cancelling asks for confirmation, then calls the view model. On success it posts
 * OnWaybillReportSuccessEvent and closes the screen. mAdapter must be assigned in initBinding
 * before enterListLD delivers a value, or the lateinit access throws.
 */
package com.elsabex.driver.view.waybill

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.R
import com.elsabex.driver.databinding.ActivityOrderQueuingBinding
import com.elsabex.driver.entity.api.result.EnterIntoOrderEntity
import com.elsabex.driver.entity.api.result.EnterIntoOrderResult
import com.elsabex.driver.event.OnWaybillReportSuccessEvent
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.toSimpleWeight
import com.elsabex.driver.viewadapter.waybill.OrderQueuingListAdapter
import com.elsabex.driver.viewmodel.waybill.OrderQueuingVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class OrderQueuingActivity : Hilt_OrderQueuingActivity<ActivityOrderQueuingBinding>() {

    private val mViewModel by lazy {
        ViewModelProvider(this)[OrderQueuingVM::class.java]
    }

    private lateinit var mAdapter: OrderQueuingListAdapter

    /**
     * Only ever cleared and refilled, never reassigned, since this same instance is handed to the
     * adapter in initBinding.
     */
    private val mEnterList = mutableListOf<EnterIntoOrderEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        onRefreshRequested()
    }

    override fun initObserve() {
        mViewModel.loadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }
        // A failed response or null data leaves the previous list and card untouched, but the
        // empty view below is still updated.
        mViewModel.enterListLD.observe(this) { resp ->
            if (resp.isSuccess && resp.data != null) {
                val entity = resp.data!!
                setMyQueuing(entity)
                mEnterList.clear()
                val list = entity.enterIntoVos
                if (!list.isNullOrEmpty()) {
                    mEnterList.addAll(list)
                }
                // Only the value 1 selects green; any other value, including null, gives the
                // normal style.
                mAdapter.setIsGreenChannel(entity.isGreenChannel == 1)
                mAdapter.setSelectOrder(entity.orderId ?: "")
                mAdapter.notifyDataSetChanged()
            }
            // This runs for failed responses too, so after a failed first load the empty view
            // shows.
            mBinding.emptyView.setVisible(mEnterList.isEmpty())
        }
        mViewModel.cancelLoadingLD.observe(this) {
            if (it) showLoading() else hideLoading()
        }
        // On failure the screen stays open and shows the server's error text for longer.
        mViewModel.cancelQueuingLD.observe(this) { resp ->
            if (resp.isSuccess) {
                EventBus.getDefault().post(OnWaybillReportSuccessEvent())
                showToast("取消成功")
                finish()
            } else {
                showToastLong(resp.errToastMsg)
            }
        }
    }

    private fun setMyQueuing(entity: EnterIntoOrderResult) {
        // An empty or null position hides the whole card and returns early, so the card's text
        // views keep whatever they last showed.
        if (entity.position.isNotEmptyy()) {
            mBinding.slMyQueuing.visibility = View.VISIBLE
        } else {
            mBinding.slMyQueuing.visibility = View.GONE
            return
        }
        if (entity.isGreenChannel == 1) {
            mBinding.tvMyNum.setBackgroundResource(R.drawable.bg_green_light_circle)
            mBinding.tvMyNum.setTextColor(getColor(R.color.color_green))
            mBinding.tvAction.setBackgroundResource(R.drawable.bg_btn_green_round)
        } else {
            mBinding.tvMyNum.setBackgroundResource(R.drawable.bg_blue_light_circle)
            mBinding.tvMyNum.setTextColor(getColor(R.color.color_blue))
            mBinding.tvAction.setBackgroundResource(R.drawable.bg_btn_blue_round)
        }
        // Position may come as a decimal string; show it as a whole number, or raw if it can't be parsed
        mBinding.tvMyNum.text = runCatching {
            if (entity.position.isNotEmptyy()) {
                // The value is truncated, not rounded: "3.0" shows 3 and "2.7" shows 2.
                entity.position!!.toFloat().toInt().toString()
            } else {
                ""
            }
        }.getOrDefault(entity.position ?: "")
        mBinding.tvMyName.text = entity.driverName ?: ""
        mBinding.tvMyCar.text = entity.vehicleNumberPlate ?: ""
        mBinding.tvMyCompany.text = if (entity.loadingAddressName.isNotEmptyy()) {
            entity.loadingAddressName!!.let {
                // Names longer than six characters keep only the first six, so a ten-character
                // name shows its first six characters.
                if (it.length > 6) it.substring(0, 6) else it
            }
        } else {
            "示例公司"
        }
        // Each cargo becomes "name weight吨", with entries separated by newlines and no trailing
        // newline; a null intoVos clears the text.
        mBinding.tvMyCargo.text = entity.intoVos?.let {
            val buffer = StringBuffer()
            for (i in it.indices) {
                if (i > 0) buffer.append("\n")
                buffer.append(it[i].name)
                buffer.append(" ")
                buffer.append(it[i].cargoWeight.toSimpleWeight())
                buffer.append("吨")
            }
            buffer.toString()
        } ?: ""
    }

    override fun initBinding() {
        mAdapter = OrderQueuingListAdapter(this, R.layout.item_order_queuing, mEnterList)
        mBinding.run {
            tvAction.onClick {
                onRefreshRequested()
            }
            // Only the positive button calls cancelQueuing; both buttons dismiss the dialog.
            tvCancelQueuing.onClick {
                AlertDialog.Builder(this@OrderQueuingActivity)
                    .setTitle("提示")
                    .setMessage("取消报到后需要重新报到排队，您确定取消报到吗?")
                    .setPositiveButton("确定") { dialog, _ ->
                        dialog.cancel()
                        mViewModel.cancelQueuing()
                    }
                    .setNegativeButton("取消") { dialog, _ ->
                        dialog.cancel()
                    }
                    .show()
            }
            // The spinner is switched off by the loadingLD observer, not here.
            srlRefresh.setOnRefreshListener {
                onRefreshRequested()
            }
            rvContent.run {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(this@OrderQueuingActivity)
            }
        }
    }

    /**
     * This is the single reload path, shared by onCreate, the action button and the swipe gesture.
     */
    private fun onRefreshRequested() {
        mViewModel.getEnterIntoOrderList()
    }

}
