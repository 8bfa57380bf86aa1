/*
 * Lets the driver draw a signature, saves it through the signature view and uploads the returned
 * path with the current driver's authId and phone via SignatureVM. The upload LiveData closes the
 * screen with RESULT_OK on success or shows the error toast otherwise. The signature view is
 * released in onDestroy.
 */
package com.elsabex.driver.view.sign

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.databinding.ActivitySignatureBinding
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.viewmodel.sign.SignatureVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 手写签名：保存签名图片并上传，生成个人印章
 */
@AndroidEntryPoint
class SignatureActivity : Hilt_SignatureActivity<ActivitySignatureBinding>() {

    /**
     * Created on first access through the activity's ViewModelProvider, so it outlives
     * configuration changes and the observers and click handlers share one instance.
     */
    private val mViewModel: SignatureVM by lazy {
        ViewModelProvider(this)[SignatureVM::class.java]
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        mViewModel.uploadSignatureLD.observe(this) {
            if (it.isSuccess) {
                showToast("签名上传成功")
                // RESULT_OK makes the caller reload the member info.
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        mBinding.ivCancel.onClick { finish() }
        mBinding.tvCancel.onClick { finish() }
        mBinding.tvClear.onClick { mBinding.svSignature.clear() }
        mBinding.tvSave.onClick {
            // The returned path is checked with isEmptyy; an empty result shows the failure toast
            // and nothing is uploaded.
            val path = mBinding.svSignature.saveSignature()
            if (path.isEmptyy()) {
                showToastLong("签名保存失败")
            } else {
                val driver = BasicDataProxy.getCurrentDriver()
                // With no current driver, authId and phone fall back to empty strings and the
                // upload is still requested.
                mViewModel.uploadSignature(driver?.authId ?: "", driver?.phone ?: "", path)
            }
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, so the view is released before the base class teardown.
        mBinding.svSignature.release()
        super.onDestroy()
    }
}
