/*
 * Lets the user save or clear a custom server base address through BasicDataProxy. Both buttons
 * open a non-cancelable confirmation dialog. Only the positive button calls realSetHost or
 * realResetHost, which write or remove the stored value, show loading, and close the screen one
 * second later.
 */
package com.elsabex.driver.view.setting

import android.app.AlertDialog
import android.os.Bundle
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.databinding.ActivityUpdateIpBinding
import com.elsabex.driver.util.isNotEmptyy

/*
    * 功能：设置BaseUrl
 */
class UpdateIPActivity: BaseBindingActivity<ActivityUpdateIpBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // The hint is built once here, so it shows the address stored when the screen opened.
        mBinding.tvHint.text = "请输入BaseUrl地址，并使用以下格式：http://abc.com或http://123.1.2.3:8081。当前的BaseUrl为：${getCurrentHostUrl()}"

        mBinding.tvReset.onClick {
            resetHost()
        }

        mBinding.tvConfirm.onClick {
            setHost()
        }
    }

    private fun setHost() {
        // Empty input, as judged by isNotEmptyy, only triggers a toast and opens no dialog.
        if (mBinding.etInput.text.toString().isNotEmptyy()) {
            val newHostUrl = mBinding.etInput.text.toString()

            if (!newHostUrl.startsWith("http")) {
                showToast("请输入http开头的地址")
                return
            }

            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定设置新的BaseUrl地址吗？")
                .setCancelable(false)
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.cancel()
                    realSetHost(newHostUrl)
                }
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.cancel()
                }
                .show()

        } else {
            showToast("请先输入BaseUrl地址")
        }
    }

    private fun realSetHost(host: String) {
        showLoading()
        // The value is saved at once; the delay below only keeps the loading state up before the
        // toast and finish.
        BasicDataProxy.saveDynamicIPHost(host)
        postDelay({
            showToast("BaseUrl地址设置成功")
            finish()
        },1000)
    }

    private fun resetHost() {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("确定将BaseUrl重置为默认服务吗？")
            .setCancelable(false)
            .setPositiveButton("确定") { dialog, _ ->
                dialog.cancel()
                realResetHost()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.cancel()
            }
            .show()
    }

    private fun realResetHost() {
        showLoading()
        BasicDataProxy.removeDynamicIPHost()
        postDelay({
            showToast("BaseUrl已重置")
            finish()
        },1000)
    }

    private fun getCurrentHostUrl(): String {
        // A non-empty stored host takes precedence; otherwise the hard-coded literal is displayed.
        return if (BasicDataProxy.dynamicIPHost.isNotEmptyy()) {
            BasicDataProxy.dynamicIPHost
        } else {
            "http://203.0.113.10:8081"
        }
    }

}
