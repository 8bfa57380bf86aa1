/*
 * Changes a driver's phone number. The old and new numbers from two form fields are confirmed in a
 * bottom dialog and passed to UpdatePhoneVM.updatePhone, whose result arrives on updateLD. When
 * the screen is opened with a non-empty "phone" extra, that number fills the old-number field,
 * locks it, and is kept in mCurrentPhone. On success, that kept number decides the outcome: if
 * set, an OnLogoutEvent is posted on EventBus and the screen closes after 800 ms; otherwise it
 * closes at once. Failures show a long toast.
 */
package com.elsabex.driver.view.dev

import android.os.Bundle
import android.text.InputType
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.databinding.ActivityUpdatePhoneBinding
import com.elsabex.driver.event.OnLogoutEvent
import com.elsabex.driver.util.hideKeyboard
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.dev.UpdatePhoneVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * description：修改司机手机号
 */
@AndroidEntryPoint
class UpdatePhoneActivity : Hilt_UpdatePhoneActivity<ActivityUpdatePhoneBinding>() {

    private val mViewModel: UpdatePhoneVM by lazy {
        ViewModelProvider(this).get(UpdatePhoneVM::class.java)
    }

    //当前的旧手机号
    private var mCurrentPhone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        setupData()
    }

    //接收数据
    private fun setupData() {
        if (intent.hasExtra("phone")) {
            // A present but null extra becomes an empty string, which leaves the old-phone field
            // editable.
            mCurrentPhone = intent.getStringExtra("phone") ?: ""
            if (isNotEmptyy(mCurrentPhone)) {
                mBinding.ifvOldPhone.setFormValue(mCurrentPhone)
                mBinding.ifvOldPhone.isEnabled = false
            }
        }
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        mViewModel.updateLD.observe(this) {
            if (it.isSuccess()) {
                if (isNotEmptyy(mCurrentPhone)) {//如果旧手机不为空，那么就是当前登录的账号
                    showToast("修改成功，请重新登录")
                    // Sent with false; this activity itself only closes after 800 ms, leaving the
                    // rest to the event's subscribers.
                    EventBus.getDefault().post(OnLogoutEvent(false))
                    postDelay({
                        finish()
                    }, 800)
                } else {
                    showToast("修改成功")
                    finish()
                }
            } else {
                // The long toast gives more time to read the server's error message than the short
                // one on success.
                showToastLong(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        mBinding.apply {

            // The phone input type makes the soft keyboard offer digits and dial symbols.
            ifvOldPhone.setInputType(InputType.TYPE_CLASS_PHONE)
            ifvNewPhone.setInputType(InputType.TYPE_CLASS_PHONE)

            //确定修改按钮监听
            onClick(tvAction) {

                // The old field is still checked when prefilled; a locked prefilled value passes.
                if (isEmptyy(ifvOldPhone.getInputText())) {
                    showToast("请输入旧手机号")
                    return@onClick
                }
                if (isEmptyy(ifvNewPhone.getInputText())) {
                    showToast("请输入新手机号")
                    return@onClick
                }

                hideKeyboard(this@UpdatePhoneActivity)

                SimpleBottomDialog(this@UpdatePhoneActivity).setTitle("确定修改手机号吗?")
                    .setPositiveClickedAutoDismiss(true)
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setOnPositiveClickListener {
                        mViewModel.updatePhone(
                            ifvOldPhone.getInputText(),
                            ifvNewPhone.getInputText()
                        )
                    }.show()
            }
        }
    }
}
