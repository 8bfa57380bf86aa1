/*
 * Settings screen that mirrors saved flags from BasicDataProxy onto switches, saves each change
 * and announces it over EventBus so other components can react. onCreate requests version info,
 * and initObserve shows a new-version marker from SettingVM's response. initBinding restores each
 * switch before attaching its listener, then wires the rows to other screens, dialogs and actions.
 * The floating-window alert switch is kept tied to the listen-order and track flags: it may stay
 * on only while one of them is on. Granting the overlay permission goes through the system
 * settings screen and mLauncher.
 */
package com.elsabex.driver.view.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.component.AppStoreManager
import com.elsabex.driver.databinding.ActivitySettingBinding
import com.elsabex.driver.event.OnContentSuggestChangeEvent
import com.elsabex.driver.event.OnLogoutEvent
import com.elsabex.driver.event.OnOpenTrackAndOrderServiceEvent
import com.elsabex.driver.event.OnRegisterJPushSuccessEvent
import com.elsabex.driver.event.OnSystemWindowEvent
import com.elsabex.driver.util.DataCleanManager
import com.elsabex.driver.util.SysWindowUtil
import com.elsabex.driver.util.shakeShake
import com.elsabex.driver.view.web.FullWebActivity
import com.elsabex.driver.viewmodel.setting.SettingVM
import com.elsabex.driver.widget.RequestSysAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * @description 设置页面
 */
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>() {


    /**
     * Created on first access, so the ViewModel is resolved when onCreate or initObserve first
     * reads it.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[SettingVM::class.java] }

    /**
     * 请求打开系统弹窗权限的弹框
     */
    private lateinit var mRequestSysAlertDialog: RequestSysAlertDialog


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. On return from the overlay settings screen, the
     * permission is checked again instead of relying on any result code.
     */
    private val mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // If the permission was granted, the alert switch is flipped on after 100 ms and the
            // flag and event are set as if the user had enabled it directly; otherwise a toast
            // says the permission is needed.
            if (SysWindowUtil.isHasSystemWindowPermission(this)) {
                postDelay({
                    mBinding.systemAlertToggle.toggle(false)
                }, 100)
                BasicDataProxy.updateSystemAlert(true)
                EventBus.getDefault().post(OnSystemWindowEvent(true))
            } else {
                showToast("您需要打开悬浮窗权限才能使用此功能")
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        mViewModel.getAppVersionInfo()
        // Deferred by 800 ms, so the shake hint starts after onCreate has returned.
        postDelay({ handleIntent() }, 800L)
    }

    /**
     * Only the "shake" value "lis_order" is handled: it shakes the listen-order switch, then,
     * through the shakeShake callback, toasts whether the service is on or off. Any other value,
     * or a null extra mapped to an empty string, does nothing.
     */
    private fun handleIntent() {
        if (intent.hasExtra("shake")) {
            when (intent.getStringExtra("shake") ?: "") {
                "lis_order" -> {
                    mBinding.sfvLisToggle.shakeShake {
                        if (BasicDataProxy.isOpenLisOrder()) {
                            showToast("听单服务已启动")
                        } else {
                            showToast("听单服务已关闭")
                        }
                    }
                }
            }
        }
    }

    override fun initObserve() {
        // Only successful responses with non-null data are used. Example: installed version code
        // 12 against a reported 13 shows the marker; 13 against 13 hides it. An exception while
        // reading the installed code also hides it.
        mViewModel.appVersionLD.observe(this) { response ->
            if (response.isSuccess) {
                response.data?.apply {
                    try {
                        val versionCode = AppStoreManager.getAppVersionCode(this@SettingActivity)
                        if (versionCode < this.versionCode) {
                            mBinding.tvNewVersion.visibility = View.VISIBLE
                        } else {
                            mBinding.tvNewVersion.visibility = View.GONE
                        }
                    } catch (_: Exception) {
                        mBinding.tvNewVersion.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun initBinding() {
        // Request mode 1 is passed as is. Confirming in the dialog opens the system
        // overlay-permission screen for this package through mLauncher, whose callback finishes
        // enabling the alert.
        mRequestSysAlertDialog = RequestSysAlertDialog(this).apply {
            setOnRequestMode(1)
            setOnRequestSysAlertClickListener { confirm ->
                if (confirm) {
                    showToast("请在设置中找到示例司机App打开权限")
                    mLauncher.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                        data = Uri.parse("package:$packageName")
                    })
                }
            }
        }

        // Each switch is flipped to its saved state before its listener is attached, so restoring
        // state neither writes back to BasicDataProxy nor posts events.
        if (BasicDataProxy.isUseALiOSSConnection()) {
            mBinding.aliOssToggle.toggle(false)
        }

        mBinding.aliOssToggle.setOnCheckedChangeListener { _, isChecked ->
            BasicDataProxy.updateUseALiOSSConnection(isChecked)
        }

        // 消息推送开关
        if (BasicDataProxy.isOpenMsgPush()) mBinding.sfvMsgToggle.formSwitchToggle(false)
        // Every change is saved and posts OnRegisterJPushSuccessEvent. Turning push on while
        // listen-order is off also shakes the listen-order switch as a hint.
        mBinding.sfvMsgToggle.setOnFormCheckedChangeListener { isChecked ->
            BasicDataProxy.updateMsgPush(isChecked)
            if (isChecked && !BasicDataProxy.isOpenLisOrder()) {
                showToast("如您需要听单，请打开听单服务")
                mBinding.sfvLisToggle.shakeShake()
            }
            EventBus.getDefault().post(OnRegisterJPushSuccessEvent(""))
        }


        // 听单服务开关
        if (BasicDataProxy.isOpenLisOrder()) mBinding.sfvLisToggle.formSwitchToggle(false)
        // Turning listen-order off can leave no service that allows the floating-window alert. So
        // when the track service is also off and the alert is on, the alert flag is cleared, the
        // event is posted, and the alert switch is flipped off 200 ms later to match.
        // OnOpenTrackAndOrderServiceEvent is posted on every change.
        mBinding.sfvLisToggle.setOnFormCheckedChangeListener { isChecked ->
            BasicDataProxy.updateLisOrder(isChecked)
            if (isChecked && !BasicDataProxy.isOpenMsgPush()) {
                showToast("您需要打开消息通知才能正常听单")
            }

            if (!isChecked) {
                if (!BasicDataProxy.isOpenAMapTrack() && BasicDataProxy.isOpenSystemAlert()) {
                    BasicDataProxy.updateSystemAlert(false)
                    EventBus.getDefault().post(OnSystemWindowEvent(false))
                    postDelay({
                        mBinding.systemAlertToggle.toggle()
                    }, 200)
                }
            }
            EventBus.getDefault().post(OnOpenTrackAndOrderServiceEvent())
        }


        // 控制是否弹出系统通知开关
        if (BasicDataProxy.isOpenSystemAlert()) mBinding.systemAlertToggle.toggle(false)
        // Turning on needs the track or listen-order service to be on, plus the overlay
        // permission. Without the permission, the request dialog opens and the switch is flipped
        // back after 500 ms, leaving the enabling to mLauncher's callback. With neither service
        // on, the listen-order switch shakes and the alert switch is flipped back.
        mBinding.systemAlertToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (BasicDataProxy.isOpenAMapTrack() || BasicDataProxy.isOpenLisOrder()) {
                    if (SysWindowUtil.isHasSystemWindowPermission(this@SettingActivity)) {
                        BasicDataProxy.updateSystemAlert(true)
                        EventBus.getDefault().post(OnSystemWindowEvent(true))
                    } else {
                        mRequestSysAlertDialog.show()
                        postDelay({
                            mBinding.systemAlertToggle.toggle()
                        }, 500)
                    }
                } else {
                    mBinding.sfvLisToggle.shakeShake {
                        showToast("您需要先打开听单服务")
                        mBinding.systemAlertToggle.toggle()
                    }
                }
            } else {
                // Turning off is refused while the track service runs: the switch shakes and is
                // flipped back on. Otherwise the flag is cleared and the event posted.
                if (BasicDataProxy.isOpenAMapTrack()) {
                    mBinding.systemAlertToggle.shakeShake {
                        showToast("示例轨迹服务运行中，无法关闭悬浮窗通知")
                        mBinding.systemAlertToggle.toggle()
                    }
                } else {
                    BasicDataProxy.updateSystemAlert(false)
                    EventBus.getDefault().post(OnSystemWindowEvent(false))
                }
            }
        }

        // 意见建议开关
        if (BasicDataProxy.isOpenSuggest()) mBinding.suggestToggle.toggle(false)
        // Saved and announced with OnContentSuggestChangeEvent on each change.
        mBinding.suggestToggle.setOnCheckedChangeListener { _, isChecked ->
            BasicDataProxy.updateUserSuggest(isChecked)
            EventBus.getDefault().post(OnContentSuggestChangeEvent())
        }

        // 应用版本号
        mBinding.tfvAppVersion.setFormValue(try {
            "v" + packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            "v1.0.0"
        })

        // 白名单设置
        onClick(mBinding.tfvWhiteList) {
            startActivity(Intent(this@SettingActivity, WhiteListGuideActivity::class.java))
        }

        // 应用版本
        mBinding.tfvAppVersion.setOnFromClickListener {
            // Tapping the version row hands off to AppStoreManager.goToMarket.
            AppStoreManager.goToMarket(this@SettingActivity)
        }

        // 权限管理
        mBinding.tfvPermission.setOnFromClickListener {
            startActivity(Intent(this@SettingActivity, NotificationGuideActivity::class.java))
        }

        // 缓存大小
        mBinding.tfvClearCache.setFormValue(
            try {
                // If computing the cache size throws, "0M" is shown, which also makes clearCache
                // return early.
                DataCleanManager.getTotalCacheSize(this@SettingActivity)
            } catch (e: Exception) {
                "0M"
            }
        )

        // 用户协议
        onClick(mBinding.tfvUserAgreement) {
            val intent = Intent(this@SettingActivity, FullWebActivity::class.java)
            intent.putExtra("url", "http://appmaker.example/file/user_agreement.html")
            startActivity(intent)
        }

        // 隐私协议
        onClick(mBinding.tfvPrivacyPolicy) {
            val intent = Intent(this@SettingActivity, FullWebActivity::class.java)
            intent.putExtra("url", "http://appmaker.example/file/privacy_policy.html")
            startActivity(intent)
        }

        // 关于我们
        onClick(mBinding.tfvAboutUs) {
            startActivity(Intent(this@SettingActivity, AboutUsActivity::class.java))
        }

        // 清除缓存
        onClick(mBinding.tfvClearCache) {
            // clearCache runs only after the bottom dialog's positive button is pressed.
            SimpleBottomDialog(this@SettingActivity)
                .setTitle("确定清除缓存吗?")
                .setNegativeText("取消")
                .setPositiveText("确定")
                .setOnPositiveClickListener {
                    clearCache()
                }.show()
        }

        // 注销账号
        onClick(mBinding.tfvAccountLogout) {
            startActivity(AccountLogoutActivity::class.java)
        }

        // 退出登录
        onClick(mBinding.tvLogout) {
            SimpleBottomDialog(this@SettingActivity)
                .setTitle("确定退出登录吗?")
                .setNegativeText("取消")
                .setPositiveText("确定")
                .setOnPositiveClickListener {
                    // Shows loading, posts OnLogoutEvent(false) for other components to handle,
                    // and closes this screen 800 ms later.
                    showLoading()
                    EventBus.getDefault().post(OnLogoutEvent(false))
                    postDelay({
                        finish()
                    }, 800)
                }.show()
        }
    }

    /**
     * Returns early when the row already reads "0M", whether from an earlier clear or from a
     * failed size lookup.
     */
    private fun clearCache() {
        if ("0M" == mBinding.tfvClearCache.getFormValue()) {
            return
        }
        showLoading("清理中...")
        // A failure while clearing is swallowed, so the row still resets to "0M" and the success
        // toast still appears.
        try {
            DataCleanManager.clearAllCache(this)
        } catch (e: Exception) {
        }
        // The reset waits a fixed 3000 ms with the loading indicator up, however long
        // clearAllCache actually took.
        postDelay({
            mBinding.tfvClearCache.setFormValue("0M")
            hideLoading()
            showToast("清理成功")
        }, 3000)
    }
}
