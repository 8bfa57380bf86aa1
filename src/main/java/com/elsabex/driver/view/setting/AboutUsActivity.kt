/*
 * Shows an about screen with the app version and a customer-service phone number, and hides a
 * developer-mode entry behind repeated logo taps. Logo taps are counted in mDevModeClickTimes, and
 * enough of them open a lazily built input dialog whose confirm handler starts DevActivity only
 * when the entered text equals a fixed string. The phone row opens a bottom dialog that dials the
 * number held in BasicDataProxy.
 */
package com.elsabex.driver.view.setting

import android.content.Intent
import android.os.Bundle
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.databinding.ActivityAboutUsBinding
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.makeCall
import com.elsabex.driver.view.dev.DevActivity
import com.elsabex.driver.widget.SimpleInputDialog

class AboutUsActivity : BaseBindingActivity<ActivityAboutUsBinding>() {

    /**
     * 开发者模式点击次数
     */
    private var mDevModeClickTimes = 0

    override fun initBinding() {
        simpleInputDialog.setDialogTitle("请输入开发者密码")
        simpleInputDialog.setOnConfirmClickListener {
            if (it.isNotEmptyy() && it == "YOUR_DEV_PASSWORD") {
                startActivity(Intent(this, DevActivity::class.java))
            } else {
                showToast("密码错误")
            }
        }
        mBinding.ivLogo.setOnClickListener {
            mDevModeClickTimes++
            if (mDevModeClickTimes > 6) {
                mDevModeClickTimes = 0
                simpleInputDialog.show()
            }
        }
        // If the package lookup throws, the label falls back to "v1.0.0"; otherwise a versionName
        // of 2.3 is shown as "v2.3".
        mBinding.tvVersion.text = try {
            "v" + packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            "v1.0.0"
        }
        mBinding.tfvPhone.setFormValue(BasicDataProxy.customerServiceTelephone)
        mBinding.tfvPhone.setOnFromClickListener {
            SimpleBottomDialog(this@AboutUsActivity)
                .setTitle(BasicDataProxy.customerServiceTelephone)
                .setPositiveText("呼叫")
                .setNegativeText("取消")
                .setOnPositiveClickListener {
                    makeCall(this@AboutUsActivity, BasicDataProxy.customerServiceTelephone)
                }
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    /**
     * 输入框弹出窗
     */
    private val simpleInputDialog by lazy {
        // Created on first access, which is the setDialogTitle call in initBinding, so the dialog
        // is configured before any logo tap can show it.
        SimpleInputDialog(this)
    }

}
