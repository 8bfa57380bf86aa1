/*
 * Shows two tabs of UploadReceiptV2Fragment, one for action 111 and one for 112, and performs the
 * upload on their behalf through a shared UploadReceiptVM. onCreate builds the pager and tabs,
 * then requests the order detail. Fragments call uploadReceipt, which records the action before
 * delegating, so the result observer knows which tab submitted. On success the observer posts
 * OnTrackStopEvent only for action 112, posts an order update with 0 in every case, then returns
 * RESULT_OK and finishes.
 */
package com.elsabex.driver.view.waybill

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.databinding.ActivityUploadReceiptV2Binding
import com.elsabex.driver.event.OnTrackStopEvent
import com.elsabex.driver.event.OnWaybillOrderUpdateEvent
import com.elsabex.driver.viewmodel.waybill.UploadReceiptVM
import com.elsabex.driver.widget.form.entity.FormFileEntity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * 上传单据
 */
@AndroidEntryPoint
class UploadReceiptV2Activity : Hilt_UploadReceiptV2Activity<ActivityUploadReceiptV2Binding>() {

    private val mViewModel by lazy { ViewModelProvider(this)[UploadReceiptVM::class.java] }
    private var mCurrentOrderId: Int = 0  // 当前订单ID
    private var mCurrentAction: Int = 0   // 当前操作类型（装车/卸车）

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        val fragList = arrayListOf<Fragment>().apply {
            // Each fragment gets the order id value held at this moment, plus its own fixed action
            // code.
            add(UploadReceiptV2Fragment(mCurrentOrderId, 111))
            add(UploadReceiptV2Fragment(mCurrentOrderId, 112))
        }

        mBinding.run {
            // The limit equals the page count, so neither fragment is destroyed when the user
            // switches tabs.
            vpPager.offscreenPageLimit = fragList.size
            vpPager.adapter =
                object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int {
                        return fragList.size
                    }

                    override fun getItem(position: Int): Fragment {
                        return fragList[position]
                    }
                }

            // Tab titles match pages by position: index 0 is the loading receipt and index 1 the
            // unloading receipt.
            tlTab.setViewPager(vpPager, arrayOf("装车回单", "卸车回单"))
        }
        getOrderDetail()
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)

        mViewModel.uploadReceiptLD.observe(this) { resp ->
            if (resp.isSuccess) {
                // 如果是卸车操作，停止轨迹上报
                if (mCurrentAction == 112) EventBus.getDefault().post(
                    OnTrackStopEvent(
                        mCurrentOrderId.toString()
                    )
                )
                // 发送订单更新事件
                EventBus.getDefault().post(OnWaybillOrderUpdateEvent(0))
                showToast("上传成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToastLong(resp.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        // A missing order_id extra yields 0.
        mCurrentOrderId = intent.getIntExtra("order_id", 0)
    }
    // 获取订单详情
    private fun getOrderDetail() {
        mViewModel.getOrderById(mCurrentOrderId)
    }
    // 上传回单
    fun uploadReceipt(action: Int, orderId: Int, list: List<FormFileEntity>, loadNet: String) {
        // The action has to be stored before the ViewModel call, because the observer reads it
        // when the result arrives to decide whether to post OnTrackStopEvent.
        mCurrentAction = action
        mViewModel.uploadReceipt(action, orderId, list, loadNet)
    }
}
