/*
 * Shows an account-deletion screen whose action button asks for confirmation in a bottom dialog.
 */
package com.elsabex.driver.view.setting

import android.os.Bundle
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.databinding.ActivityAccountLogoutBinding

class AccountLogoutActivity : BaseBindingActivity<ActivityAccountLogoutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initBinding() {
        mBinding.tvAction.onClick {
            SimpleBottomDialog(this)
                .setTitle("确定注销账号吗?")
                .setNegativeText("取消")
                .setPositiveText("确定")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    // Confirming only shows a long toast saying the deletion request was
                    // submitted. The dialog closes itself because positive-click auto-dismiss is
                    // enabled.
                    showToastLong("您已提交注销申请，等待系统处理")
                }
                .show()
        }
    }

}
