/*
 * Dev screen that submits an account to ChangeDriverVM.updateAuthCodeTo5 after the user confirms
 * in a bottom dialog. A "phone" intent extra pre-fills and locks the account field, and
 * mCurrentPhone then decides the success path. If a phone came in, success posts
 * OnLogoutEvent(false) and closes the screen after 800 ms. Otherwise it closes at once. A failure
 * only shows the response's error toast.
 */
package com.elsabex.driver.view.dev

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.databinding.ActivityChangeDriverBinding
import com.elsabex.driver.event.OnLogoutEvent
import com.elsabex.driver.util.hideKeyboard
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.dev.ChangeDriverVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ChangeDriverActivity : Hilt_ChangeDriverActivity<ActivityChangeDriverBinding>() {

    /**
     * Built lazily on first access and scoped to this activity through ViewModelProvider.
     */
    internal val mViewModel: ChangeDriverVM by lazy { ViewModelProvider(this).get(ChangeDriverVM::class.java) }

    /**
     * Stays empty unless the intent carries a non-null phone extra, and its state later selects
     * the logout branch on success.
     */
    private var mCurrentPhone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            // 初始化 SimpleTitleView
            setupSimpleTitleView(stvTitle)
        }

        setupData()
    }

    private fun setupData() {
        if (intent.hasExtra("phone")) {
            // getStringExtra can still return null when the key exists, so null falls back to
            // empty.
            mCurrentPhone = intent.getStringExtra("phone") ?: ""
            if (mCurrentPhone.isNotEmptyy()) {
                mBinding.ifvAccount.setFormValue(mCurrentPhone)
                // Locks the pre-filled account so the submitted value is the phone that was passed
                // in.
                mBinding.ifvAccount.isEnabled = false
            }
        }
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)

        mViewModel.updateAuthCodeTo5LD.observe(this) { response ->
            if (response.isSuccess) {
                if (mCurrentPhone.isNotEmptyy()) {
                    showToast("修改成功，请重新登录")

                    EventBus.getDefault().post(OnLogoutEvent(false))
                    postDelay({ finish() }, 800)
                } else {
                    showToast("修改成功")
                    finish()
                }
            } else {
                showToast(response.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        mBinding.apply {
            tvAction.onClick {

                // The text is read once per tap and captured by the dialog's positive listener, so
                // later edits do not change what is submitted.
                val account = ifvAccount.inputText
                if (account.isEmptyy()) {
                    showToast("请填写账号")
                    return@onClick
                }

                hideKeyboard()

                SimpleBottomDialog(this@ChangeDriverActivity)
                    .setTitle("确定将该账号修改为车主吗?")
                    .setPositiveClickedAutoDismiss(true)
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setOnPositiveClickListener {
                        mViewModel.updateAuthCodeTo5(account)
                    }.show()
            }
        }
    }
}
