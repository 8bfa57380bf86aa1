/*
 * Collects a driver name plus the ifvOrderSn and ifvWaybillSn fields, asks for confirmation in a
 * bottom dialog, and passes the three values to ResetSignVM.updateSign. The result comes back on
 * updateSignLD, which initObserve watches: success closes the screen and failure toasts the error
 * text. loadingLD drives the loading indicator, so the click handler only validates and starts the
 * request.
 */
package com.elsabex.driver.view.dev

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.databinding.ActivityResetSignBinding
import com.elsabex.driver.util.hideKeyboard
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.viewmodel.dev.ResetSignVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * description：重新签署账号信息
 */
@AndroidEntryPoint
class ResetSignActivity : Hilt_ResetSignActivity<ActivityResetSignBinding>() {

    /**
     * Created lazily on first access; ViewModelProvider returns the same ResetSignVM for this
     * activity across configuration changes.
     */
    private val mViewModel: ResetSignVM by lazy {
        ViewModelProvider(this).get(ResetSignVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        mViewModel.updateSignLD.observe(this) {
            if (it.isSuccess()) {
                showToast("修改成功")
                finish()
            } else {
                showToast(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        mBinding.apply {
            //确定修改按钮监听
            onClick(tvAction) {

                // Only the driver name is required; the order and waybill fields are sent as
                // entered, even when blank.
                if (isEmptyy(ifvDriverName.getInputText())) {
                    showToast("请输入司机姓名")
                    return@onClick
                }

                hideKeyboard(this@ResetSignActivity)

                SimpleBottomDialog(this@ResetSignActivity).setTitle("确定将该账号重新签署吗?")
                    .setPositiveClickedAutoDismiss(true)
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setOnPositiveClickListener {
                        // The fields are read when the positive button is pressed, not when the
                        // dialog is built.
                        mViewModel.updateSign(
                            ifvDriverName.getInputText(),
                            ifvOrderSn.getInputText(),
                            ifvWaybillSn.getInputText()
                        )
                    }.show()
            }
        }
    }
}
