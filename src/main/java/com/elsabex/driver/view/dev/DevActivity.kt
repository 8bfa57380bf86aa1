package com.elsabex.driver.view.dev

import android.os.Bundle
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.databinding.ActivityDevBinding

/**
 * Developer menu whose rows each open one tool screen and pass no extras. Only the title bar is
 * set up in onCreate, and the click wiring happens in initBinding.
 */
class DevActivity : BaseBindingActivity<ActivityDevBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            // 初始化 SimpleTitleView
            setupSimpleTitleView(stvTitle)
        }
    }

    override fun initBinding() {
        mBinding.apply {
            tfvUpdateUrl.onClick {
                startActivity(UpdateIPActivity::class.java)
            }

            tfvUpdateDriver.onClick {
                // Starts ChangeDriverActivity without a "phone" extra, so its account field stays
                // editable.
                startActivity(ChangeDriverActivity::class.java)
            }

            tfvResign.onClick {
                startActivity(ResetSignActivity::class.java)
            }

            tfvUpdatePhone.onClick {
                startActivity(UpdatePhoneActivity::class.java)
            }

            tfvUpdateReserveOrder.onClick {
                startActivity(UpdateReserveOrderActivity::class.java)
            }
        }
    }

}
