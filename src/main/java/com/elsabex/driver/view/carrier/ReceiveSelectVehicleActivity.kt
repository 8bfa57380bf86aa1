/*
 * Lets the user search carrier vehicles by keyword and hands the tapped vehicle back to the
 * calling screen as an activity result. The first query, in onCreate, uses an empty keyword, and
 * each later edit of the input sends a new query. The observer rebuilds mDataSource from each
 * response. That list is shared by reference with the adapter, so every change to it is followed
 * by notifyDataSetChanged. A row click packs the row's fields into a result Intent and finishes.
 */
package com.elsabex.driver.view.carrier

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.listener.SimpleTextWatcher
import com.android.basecore.util.onClick
import com.elsabex.driver.R
import com.elsabex.driver.databinding.ActivityCommonSearchBinding
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.util.listData
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewadapter.carrier.ReceiveSelectVehicleAdapter
import com.elsabex.driver.viewmodel.carrier.RecSelectVehicleVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReceiveSelectVehicleActivity :
    Hilt_ReceiveSelectVehicleActivity<ActivityCommonSearchBinding>() {

    /**
     * Scoped to this activity, so the query state is lost when the screen closes.
     */
    private val mViewModel: RecSelectVehicleVM by lazy {
        ViewModelProvider(this)[RecSelectVehicleVM::class.java]
    }

    private lateinit var mAdapter: ReceiveSelectVehicleAdapter
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private val mDataSource = mutableListOf<VehicleEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBarHeight(mBinding.vStatusBar)

        // 查询车辆信息
        mViewModel.queryCommonCarrierVehicle("")
    }

    override fun initObserve() {
        // The list is cleared before the success check, so a failed response leaves the screen
        // empty rather than showing stale rows.
        mViewModel.carrierVehicleLD.observe(this) { response ->
            mDataSource.clear()
            if (response.isSuccess()) {
                if (response.listData.isNotEmpty()) {
                    mDataSource.addAll(response.listData)
                }
            }
            mAdapter.notifyDataSetChanged()
            // The hint shows only for an empty result while a keyword is typed; an empty list from
            // an empty keyword just hides the hint.
            if (mDataSource.isEmpty() && mBinding.etInput.text.toString().isNotEmptyy()) {
                val keyword = mBinding.etInput.text.toString()
                mBinding.tvHint.visibility = View.VISIBLE
                mBinding.tvHint.text = "未找到与「${keyword}」相关的车辆"
            } else {
                mBinding.tvHint.visibility = View.GONE
            }
        }

        mViewModel.carrierVehicleLoadingLD.observe(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    override fun initBinding() {
        mBinding.tvCancel.onClick {
            finish()
        }

        mBinding.etInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // Clearing the input empties the list and hides the hint at once, then re-queries
                // with an empty keyword to reload the unfiltered vehicles.
                if (editable != null && editable.toString().isNotEmptyy()) {
                    mViewModel.queryCommonCarrierVehicle(editable.toString())
                } else {
                    mDataSource.clear()
                    mAdapter.notifyDataSetChanged()
                    mBinding.tvHint.visibility = View.GONE
                    mViewModel.queryCommonCarrierVehicle("")
                }
            }
        })

        mAdapter = ReceiveSelectVehicleAdapter(this@ReceiveSelectVehicleActivity, R.layout.item_carrier_rec_select_vehicle, mDataSource)
        mAdapter.setOnContentClickListener {
            val vMold = mDataSource[it].vehicleModel
            // The length loses any "米" suffix so that one "米" can be added back, e.g. model "M",
            // length "9.6米", capacity "30" gives "M/9.6米/30", then "M/9.6米/30吨".
            val vLength = mDataSource[it].vehicleLength?.removeSuffix("米")
            var info = "${vMold}/${vLength}米/${mDataSource[it].approvedLoadCapacity}"
            // A capacity already ending in "kg" or "吨" is kept as is; otherwise "吨" is appended.
            info = if (info.endsWith("kg") || info.endsWith("吨")) {
                info
            } else {
                "${info}吨"
            }
            val intent = Intent()
            intent.putExtra("id", mDataSource[it].vehicleId.toString())
            // "name" and "vehicle_number_plate" both carry the plate number.
            intent.putExtra("name", mDataSource[it].vehicleNumberPlate)
            intent.putExtra("info", info)
            intent.putExtra("vehicle_number_plate", mDataSource[it].vehicleNumberPlate)
            intent.putExtra("trailer_number", mDataSource[it].trailerNumber)
            intent.putExtra("vehicle_length", mDataSource[it].vehicleLength)
            intent.putExtra("vehicle_model", mDataSource[it].vehicleModel)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mBinding.rvContent.adapter = mAdapter
        mBinding.rvContent.layoutManager = LinearLayoutManager(this@ReceiveSelectVehicleActivity)
    }
}
