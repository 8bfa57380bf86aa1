/*
 * Lists the carrier's drivers from the view model shared with the host activity. Pull-to-refresh,
 * returning RESULT_OK from the add or manage screen, and the first lazy load all call
 * queryCommonCarrierDriver, and its results reach the list through LiveData. Observers are
 * attached only in lazyLoadData, so the list stays empty until that runs.
 */
package com.elsabex.driver.view.carrier

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseLazyBindingFragment
import com.elsabex.driver.R
import com.elsabex.driver.databinding.FragmentDriverListBinding
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.util.getListData
import com.elsabex.driver.viewadapter.carrier.CarrierDriverAdapter
import com.elsabex.driver.viewmodel.carrier.CarrierIndexVM

/**
 * 司机列表
 */
class DriverListFragment : BaseLazyBindingFragment<FragmentDriverListBinding>() {

    private val mViewModel: CarrierIndexVM by activityViewModels()

    private val mDataSource = arrayListOf<DriverEntity>()
    private lateinit var mAdapter: CarrierDriverAdapter
    /**
     * The launcher is registered as a property so that it exists before the fragment is created.
     * Any other result code, such as a back press, leaves the list as it is.
     */
    private val mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            onRefreshRequested()
        }
    }

    override fun initView() {
        mBinding.tvAction.text = "添加司机"
        mAdapter = CarrierDriverAdapter(context, R.layout.item_carrier_driver, mDataSource)
        mAdapter
            .setOnContentClickListener {
                // The callback receives an index into mDataSource, and that row's authId is passed
                // as "driver_id".
                mLauncher.launch(Intent(context, DriverManageActivity::class.java).apply {
                    putExtra("driver_id", mDataSource[it].authId)
                })
            }

        mBinding.rvContent.adapter = mAdapter
        mBinding.rvContent.layoutManager = LinearLayoutManager(mBinding.rvContent.context)

        mBinding.srlRefresh.setOnRefreshListener { onRefreshRequested() }

        mBinding.tvAction.onClick {
            mLauncher.launch(Intent(context, AddDriverActivity::class.java))
        }
    }

    override fun lazyLoadData() {
        // The loading LiveData drives the swipe spinner, so the refresh indicator follows the
        // query instead of being cleared here.
        mViewModel.carrierDriverLoadingLD.observe(this) { mBinding.srlRefresh.isRefreshing = it }
        mViewModel.carrierDriverLD.observe(this) {
            // A failed result keeps the previous rows, but the empty-state check below still runs.
            if (it.isSuccess) {
                mDataSource.clear()
                mDataSource.addAll(it.getListData())
                mAdapter.notifyDataSetChanged()
            }

            // Exactly one of the empty view and the content container is shown, depending on
            // whether any rows exist.
            mBinding.emptyView.isVisible = mDataSource.isEmpty()
            mBinding.slContent.isVisible = mDataSource.isNotEmpty()
        }

        onRefreshRequested()
    }

    private fun onRefreshRequested() {
        mViewModel.queryCommonCarrierDriver()
    }
}
