/*
 * Shows the phone number passed to this screen in masked form and, after a bottom-dialog
 * confirmation, calls changeAuthCode on ChangeAuthVM with that number. The view model reports back
 * through changeAuthLD: success sets RESULT_OK, asks the user to log in again and closes the
 * screen, while failure shows the returned error text. Loading state is wired from loadingLD.
 */
package com.elsabex.driver.view.login

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.databinding.ActivityChangeAuthBinding
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.login.ChangeAuthVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 修改账号页、注销货主账号
 */
@AndroidEntryPoint
class ChangeAuthActivity : Hilt_ChangeAuthActivity<ActivityChangeAuthBinding>() {


    private val mViewModel: ChangeAuthVM by lazy {
        ViewModelProvider(this)[ChangeAuthVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        mViewModel.changeAuthLD.observe(this) {
            if (it.isSuccess) {
                setResult(Activity.RESULT_OK)
                this.showToast("处理成功，请重新登录")
                finish()
            } else {
                this.showToastLong(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        val phone = intent.getStringExtra("phone") ?: ""
        // Only an 11-character value gets the label and the click handler; for example,
        // 12345678901 is shown as 123****8901, and any other length leaves tvAction without a
        // click listener here.
        if (isNotEmptyy(phone) && phone.length == 11) {
            mBinding.tvPhone.text =
                "注销 ${phone.substring(0, 3)}****${phone.substring(7, 11)} 的货主账号"
            mBinding.tvAction.onClick {
                val dialog = SimpleBottomDialog(this)
                    .setTitle("确定注销货主账号吗?")
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setPositiveClickedAutoDismiss(true)

                dialog.setOnPositiveClickListener {
                    // Runs only from the positive button; the dialog dismisses itself on that
                    // click.
                    mViewModel.changeAuthCode(phone)
                }.show()
            }
        }
    }


}
