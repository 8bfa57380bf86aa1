/*
 * Lets the user replace or clear the base URL the app uses, with a confirmation dialog before each
 * change. setHost checks the input field and passes the value to realSetHost, which stores it with
 * BasicDataProxy.saveDynamicIPHost. resetHost confirms and calls realResetHost, which removes it
 * with removeDynamicIPHost. Both paths show loading, then toast and finish the activity a second
 * later. The hint text shows getCurrentHostUrl, which prefers the stored host and otherwise falls
 * back to a fixed default.
 */
package com.elsabex.driver.view.dev

import android.app.AlertDialog
import android.os.Bundle
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.databinding.ActivityUpdateIpBinding
import com.elsabex.driver.util.isNotEmptyy

/**
 * description：动态修改定向网络地址
 */
class UpdateIPActivity : BaseBindingActivity<ActivityUpdateIpBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)

        //设置提示信息
        mBinding.tvHint.text =
            "请输入BaseUrl地址，并使用以下格式：http://abc.com或http://123.1.2.3:8081。当前的BaseUrl为：${getCurrentHostUrl()}"

        //恢复默认按钮监听
        onClick(mBinding.tvReset) {
            resetHost()
        }

        //确定设置按钮监听
        onClick(mBinding.tvConfirm) {
            setHost()
        }
    }

    /**
     * 设置host地址
     */
    private fun setHost() {
        // Empty input never opens the dialog and only shows the toast in the else branch.
        if (isNotEmptyy(mBinding.etInput.text.toString())) {
            val input = mBinding.etInput.text.toString()
            // The prefix check also accepts https addresses, since both start with http.
            if (!input.startsWith("http")) {
                showToast("请输入http开头的地址")
                return
            }

            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定设置新的BaseUrl地址吗？")
                .setCancelable(false)
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.cancel()
                    realSetHost(input)
                }.setNegativeButton("取消") { dialog, _ ->
                    dialog.cancel()
                }.show()
        } else {
            showToast("请先输入BaseUrl地址")
        }
    }

    /**
     * 真正的设置host地址
     */
    private fun realSetHost(input: String) {
        showLoading()
        BasicDataProxy.saveDynamicIPHost(input)
        // showLoading is not undone here; the toast and finish wait 1000 ms after the save call.
        postDelay({
            showToast("BaseUrl地址设置成功")
            finish()
        }, 1000)
    }

    /**
     * 重置host为默认地址
     */
    private fun resetHost() {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("确定将BaseUrl重置为默认服务吗？")
            .setCancelable(false)
            .setPositiveButton("确定") { dialog, _ ->
                dialog.cancel()
                realResetHost()
            }.setNegativeButton("取消") { dialog, _ ->
                dialog.cancel()
            }.show()
    }

    private fun realResetHost() {
        showLoading()
        BasicDataProxy.removeDynamicIPHost()
        // Same 1000 ms delay as realSetHost, so both paths close the screen the same way.
        postDelay({
            showToast("BaseUrl已重置")
            finish()
        }, 1000)
    }

    /**
     * 获取当前的Host地址
     */
    private fun getCurrentHostUrl(): String {
        // An empty stored value counts as unset, so the hint then shows the built-in default
        // instead.
        return if (isNotEmptyy(BasicDataProxy.getDynamicIPHost())) {
            BasicDataProxy.getDynamicIPHost()
        } else {
            "http://203.0.113.10:8081"
        }
    }
}
