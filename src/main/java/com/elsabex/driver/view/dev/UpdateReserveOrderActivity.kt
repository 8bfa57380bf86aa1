/*
 * Lets the user confirm and submit an order number and car number to UpdateReserveOrderVM. Values
 * passed in as intent extras are prefilled and locked, and missing ones are typed by hand. A tap
 * on the action button checks both fields, asks for confirmation in a bottom dialog, and only then
 * calls the ViewModel. The result arrives through updateLD, which shows a toast and, on success,
 * returns RESULT_OK and closes the screen.
 */
package com.elsabex.driver.view.dev

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.databinding.ActivityUpdateReserveOrderBinding
import com.elsabex.driver.util.hideKeyboard
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.dev.UpdateReserveOrderVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateReserveOrderActivity : Hilt_UpdateReserveOrderActivity<ActivityUpdateReserveOrderBinding>() {

    /**
     * Scoped to this activity through ViewModelProvider(this) and created on first access.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[UpdateReserveOrderVM::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        setupData()
    }

    private fun setupData() {
        // A missing extra becomes an empty string, which leaves that field editable.
        val orderSn = intent.getStringExtra("orderSn") ?: ""
        val carNum = intent.getStringExtra("carNum") ?: ""
        if (isNotEmptyy(orderSn)) {
            mBinding.ifvOrderSn.setFormValue(orderSn)
            // Disabled so the value supplied by the caller cannot be changed before submitting.
            mBinding.ifvOrderSn.isEnabled = false
        }
        if (isNotEmptyy(carNum)) {
            mBinding.ifvCarNum.setFormValue(carNum)
            mBinding.ifvCarNum.isEnabled = false
        }
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        mViewModel.updateLD.observe(this) { result ->
            val errMsg = result.getErrToastMsg()
            showToast(errMsg)
            if (result.isSuccess) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun initBinding() {
        val binding = mBinding
        binding.tvAction.onClick {
            // The order number is checked first, so when both fields are empty only its prompt is
            // shown.
            if (isEmptyy(binding.ifvOrderSn.inputText)) {
                showToast("请输入订单编号")
                return@onClick
            }
            if (isEmptyy(binding.ifvCarNum.inputText)) {
                showToast("请输入车牌号")
                return@onClick
            }
            hideKeyboard(this)
            SimpleBottomDialog(this)
                .setTitle("确定处理预约无法报到吗?")
                .setPositiveClickedAutoDismiss(true)
                .setNegativeText("取消")
                .setPositiveText("确定")
                .setOnPositiveClickListener {
                    // The field text is read when the user confirms, not when the action button
                    // was tapped.
                    mViewModel.updateReserveOrder(binding.ifvOrderSn.inputText, binding.ifvCarNum.inputText)
                }
                .show()
        }
    }
}
