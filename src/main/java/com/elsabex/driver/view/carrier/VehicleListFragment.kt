/*
 * Lists the carrier's vehicles from a CarrierIndexVM shared with the host activity. Tapping a row
 * opens DriverVehicleManageActivity with that vehicle's id, and the add action opens it with no
 * id. lazyLoadData attaches both observers and then runs the first query. Pull-to-refresh, and an
 * OK result from the manage screen, both re-query through onRefreshRequested.
 */
package com.elsabex.driver.view.carrier

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseLazyBindingFragment
import com.elsabex.driver.R
import com.elsabex.driver.databinding.FragmentDriverListBinding
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.util.listData
import com.elsabex.driver.view.sign.DriverVehicleManageActivity
import com.elsabex.driver.viewadapter.carrier.CarrierVehicleAdapter
import com.elsabex.driver.viewmodel.carrier.CarrierIndexVM

class VehicleListFragment: BaseLazyBindingFragment<FragmentDriverListBinding>() {

    /**
     * activityViewModels returns the host activity's instance, so vehicle data and loading state
     * are shared with that activity.
     */
    private val mViewModel: CarrierIndexVM by activityViewModels()

    private lateinit var mAdapter: CarrierVehicleAdapter
    private val mDataSource = mutableListOf<VehicleEntity>()

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val mLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback {
            if (it.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK triggers a reload, so a cancelled edit or add leaves the list
                // untouched.
                onRefreshRequested()
            }
        }
    )

    override fun initView() {
        mBinding.tvAction.text = "添加车辆"

        mAdapter = CarrierVehicleAdapter(context, R.layout.item_carrier_vehicle, mDataSource)
        mAdapter.setOnContentClickListener {
            mLauncher.launch(Intent(context,
                DriverVehicleManageActivity::class.java).apply {
                putExtra("id", mDataSource[it].vehicleId.toString())
            })
        }
        mBinding.rvContent.adapter = mAdapter
        mBinding.rvContent.layoutManager = LinearLayoutManager(mBinding.rvContent.context)

        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }

        mBinding.tvAction.onClick {
            mLauncher.launch(Intent(context,
                DriverVehicleManageActivity::class.java))
        }
    }

    override fun lazyLoadData() {
        mViewModel.carrierVehicleLoadingLD.observe(this) { isLoading ->
            mBinding.srlRefresh.isRefreshing = isLoading
        }

        mViewModel.carrierVehicleLD.observe(this) { response ->
            if (response.isSuccess()) {
                mDataSource.clear()
                mDataSource.addAll(response.listData)
                mAdapter.notifyDataSetChanged()
            }
            mBinding.emptyView.visibility = if (mDataSource.isEmpty()) View.VISIBLE else View.GONE
            mBinding.slContent.visibility = if (mDataSource.isEmpty()) View.GONE else View.VISIBLE
        }
        onRefreshRequested()
    }

    private fun onRefreshRequested() {
        mViewModel.queryCommonCarrierVehicle()
    }
}
