/*
 * Shows the device-specific steps from WhiteListUtil for whitelisting the app. A button opens the
 * relevant system settings through the same utility.
 */
package com.elsabex.driver.view.setting

import android.os.Bundle
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.databinding.ActivityWhiteListGuideBinding
import com.elsabex.driver.util.WhiteListUtil

class WhiteListGuideActivity : BaseBindingActivity<ActivityWhiteListGuideBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initBinding() {
        super.initBinding()
        mBinding.tvWay.text = WhiteListUtil.getWhiteListOpenWay(this)
        mBinding.tvOpen.onClick {
            WhiteListUtil.openSetting(this)
        }
    }

}
