/*
 * Displays whether the app's notifications are enabled, both overall and for each notification
 * channel, and links each row to the matching system settings page. refreshPermission rebuilds
 * this whole state. On API 24+ it checks the app-level switch, and on API 26+ it lists the
 * channels as rows in llChannelPermission. The hint and action area are shown only when something
 * is off. It runs from initBinding, again in onRestart and on tvRefresh taps.
 */
package com.elsabex.driver.view.setting

import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.component.AppNotificationManager
import com.elsabex.driver.databinding.ActivityNotificationGuideBinding
import com.elsabex.driver.widget.form.SimpleTextFormView

class NotificationGuideActivity : BaseBindingActivity<ActivityNotificationGuideBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    /**
     * Runs when the user returns from a settings page opened here, so changes made there show
     * without a manual refresh.
     */
    override fun onRestart() {
        super.onRestart()
        refreshPermission()
    }

    override fun initBinding() {
        super.initBinding()
        refreshPermission()
        mBinding.tfvAppPermission.setOnFromClickListener {
            // Settings pages are opened only on API 26+; on older versions these taps do nothing.
            if (Build.VERSION.SDK_INT >= 26) {
                AppNotificationManager.openNotificationSetting(this@NotificationGuideActivity)
            }
        }
        mBinding.tvOpen.onClick {
            if (Build.VERSION.SDK_INT >= 26) {
                AppNotificationManager.openNotificationSetting(this@NotificationGuideActivity)
            }
        }
        mBinding.tvRefresh.onClick {
            refreshPermission()
        }
    }

    private fun refreshPermission() {
        // Any disabled check clears this flag. Below API 24 nothing is checked, so it stays true
        // and the hint stays hidden.
        var allPermissionOpen = true
        if (Build.VERSION.SDK_INT >= 24) {
            if (!AppNotificationManager.isNotificationDefaultEnabled(this)) {
                mBinding.tfvAppPermission.setFormValue("未开启")
                mBinding.tfvAppPermission.setFormValueColor(-6710887)
                allPermissionOpen = false
            } else {
                mBinding.tfvAppPermission.setFormValue("已开启")
                mBinding.tfvAppPermission.setFormValueColor(-15628033)
            }
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // Android 8.0以上检测各消息渠道通知是否开启
            val notificationChannels =
                NotificationManagerCompat.from(this).notificationChannels
            if (!notificationChannels.isNullOrEmpty()) {
                // Reverses the list in place, so rows appear in the opposite order to the one
                // returned by the system.
                notificationChannels.reverse()
                mBinding.tvChannelPermissionTitle.visibility = View.VISIBLE
                mBinding.slChannelPermission.visibility = View.VISIBLE
                // Old rows are removed first because this method runs repeatedly; without this,
                // each refresh would append a duplicate set of channel rows.
                mBinding.llChannelPermission.removeAllViews()
                notificationChannels.forEachIndexed { index, channel ->
                    val simpleTextFormView = SimpleTextFormView(this)
                    simpleTextFormView.setFormKey(
                        if (channel.id.contains("JPush")) {
                            "${channel.name}(极光)"
                        } else {
                            channel.name.toString()
                        }
                    )
                    // 渠道项不显示右箭头
                    simpleTextFormView.setRightArrowVisible(false)

                    // Only IMPORTANCE_NONE counts as off; any other importance, including low, is
                    // shown as enabled.
                    if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
                        simpleTextFormView.setFormValue("未开启")
                        simpleTextFormView.setFormValueColor(-6710887)
                        allPermissionOpen = false
                    } else {
                        simpleTextFormView.setFormValue("已开启")
                        simpleTextFormView.setFormValueColor(-15628033)
                    }
                    // Hides the split line under the last row; with 3 channels, this is the row at
                    // index 2.
                    if (index == notificationChannels.size - 1) {
                        simpleTextFormView.setSplitLineVisible(false)
                    }
                    simpleTextFormView.setOnFromClickListener {
                        AppNotificationManager
                            .openNotificationChannelSetting(
                                this@NotificationGuideActivity,
                                channel.id
                            )
                    }
                    mBinding.llChannelPermission.addView(simpleTextFormView)
                }
            } else {
                mBinding.tvChannelPermissionTitle.visibility = View.GONE
                mBinding.slChannelPermission.visibility = View.GONE
            }
        } else {
            // Android 8.0以下不用检测各消息渠道通知是否开启
            mBinding.tvChannelPermissionTitle.visibility = View.GONE
            mBinding.slChannelPermission.visibility = View.GONE
        }
        // The hint and action area appear only when at least one check found notifications
        // disabled.
        if (allPermissionOpen) {
            mBinding.llHint.visibility = View.GONE
            mBinding.flAction.visibility = View.GONE
        } else {
            mBinding.llHint.visibility = View.VISIBLE
            mBinding.flAction.visibility = View.VISIBLE
        }
    }

}
