/*
 * Posts app notifications, keeps a launcher badge count in step with them, and checks or opens the
 * system notification settings. Channels are created on demand by createNotificationChannel, which
 * skips ids that already exist. init prepares the background-service channel, while notify ensures
 * the default channel on every call before posting. Each notify raises an in-memory unread
 * counter, and the badge methods change it and push it to the launcher through updateBadge, which
 * acts on only some brands. The counter and the notification id live in this singleton, so they
 * start over when the process restarts.
 */
package com.elsabex.driver.component

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.elsabex.driver.R
import com.elsabex.driver.view.MainActivity
import java.util.Locale

object AppNotificationManager {
    //Android8.0以上使用 Notification Channels 来分类消息
    //其中有个配置属性 IMPORTANCE_DEFAULT，如果配置为IMPORTANCE_HIGH和IMPORTANCE_DEFAULT则出现声音，否则没有
    const val CHANNEL_BACKGROUND_SERVICE = "HYK_BACKGROUND_SERVICE"
    private const val CHANNEL_NAME_DEFAULT = "汇运客默认通道"
    private const val CHANNEL_DESCRIPTION_DEFAULT = "汇运客默认的通知类别"
    /**
     * Channel that notify posts to; it is created with badges on.
     */
    private const val CHANNEL_ID_DEFAULT = "HYK"
    private const val REQUEST_ACTION = "HYK_NOTIFICATION"

    /**
     * 使用通知的Activity
     */
    private const val MAIN_ACTIVITY_NAME = "com.elsabex.driver.view.MainActivity"

    /**
     * Request code for every notify call that has no caller intent; those intents are identical,
     * so they all resolve to one PendingIntent.
     */
    private const val REQUEST_CODE = 0
    /**
     * Last id used; notify pre-increments it, so the first notification gets id 2 and later ones
     * stack instead of replacing earlier ones.
     */
    private var notificationId = 1
    //当前版本SDK是否支持角标
    private var mIsSupportedBadge = true
    //当前APP未读消息数
    private var currentNotificationUnreadNum = 0


    private const val REALME_BRAND = "REALME"
    private const val XIAOMI_BRAND = "XIAOMI"
    private const val ONE_PLUS_BRAND = "ONEPLUS"
    private const val OPPO_BRAND = "OPPO"
    private const val REDMI_BRAND = "REDMI"
    private const val VIVO_BRAND = "VIVO"
    private const val HONOR_BRAND = "HONOR"
    private const val HUAWEI_BRAND = "HUAWEI"

    /**
     * Creates only the background-service channel; the default channel is made lazily by notify.
     */
    fun init(context: Context){
        createNotificationChannel(context, CHANNEL_BACKGROUND_SERVICE, "汇运客轨迹与听单服务", "汇运客轨迹与听单服务", false)
    }

    /**
     * 创建Channel通知
     */
    private fun createNotificationChannel(context: Context,channelId: String, channelName: String, desc: String, openBadge: Boolean) {
        // 创建NotificationChannel，只有API 26+才能创建通知类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isCreateNotificationChannel(context,channelId)) {
            // Because existing channels are skipped, a device that already has this channel keeps
            // its old name, importance and badge setting; changes here reach only channels created
            // fresh.
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.description = desc
            channel.setShowBadge(openBadge)

            val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
            val manager = systemService as NotificationManager
            manager.createNotificationChannel(channel)
        }

    }

    /**
     * 判断Channel通知是否已创建
     */
    private fun isCreateNotificationChannel(context: Context,channelId: String): Boolean {
        // 获取所有渠道
        val manager : NotificationManagerCompat = NotificationManagerCompat.from(context)
        // Any non-null channel counts as created, even one the user has blocked.
        val channel :NotificationChannel? = manager.getNotificationChannel(channelId)
        channel?.let {
            return true
        }
        return false
    }

    fun notify(context: Context, title: String, content: String, intent: Intent?){
        val pendingIntent:PendingIntent
        // Without a caller intent, a tap opens MainActivity in a new task that replaces whatever
        // that task held.
        if (intent==null){
            val intent = Intent(context, MainActivity::class.java)
            //在新任务中启动，并清除该任务中原有的Activity
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.action = REQUEST_ACTION
            pendingIntent = PendingIntent.getActivity(context, REQUEST_CODE, intent, 0)
        }else{
            // The caller's intent is changed in place: its flags and action are overwritten.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.action = REQUEST_ACTION
            // Request code notificationId + 1 equals the id the notification gets below, e.g. with
            // notificationId 3 both are 4, so each caller intent gets its own PendingIntent and
            // FLAG_UPDATE_CURRENT refreshes only that one's extras.
            pendingIntent = PendingIntent.getActivity(context, notificationId + 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }


        // Runs on every post; after the first time it finds the channel and returns.
        createNotificationChannel(context, CHANNEL_ID_DEFAULT, CHANNEL_NAME_DEFAULT, CHANNEL_DESCRIPTION_DEFAULT, true)



        val builder = NotificationCompat.Builder(context, CHANNEL_ID_DEFAULT)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        val managerCompat = NotificationManagerCompat.from(context)
        // Auto-cancel removes the notification when tapped but does not lower the unread counter.
        managerCompat.notify(++notificationId, builder.build())

        // The counter rises once per post; callers lower it with removeOneBadge, removeAllBadge or
        // updateBadge(context, number).
        ++currentNotificationUnreadNum
        updateBadge(context)
    }

    private fun updateBadge(context: Context) {
        // Upper-casing lets the brand match the constants however the device spells it; brands
        // with no branch leave the badge untouched.
        val brand = Build.BRAND.uppercase(Locale.getDefault())
        when (brand) {
            // This branch does nothing, so the badge for this brand is not set here.
            XIAOMI_BRAND -> {//小米
            }
            HUAWEI_BRAND, HONOR_BRAND -> {//华为，荣耀机型
                // The flag is shared by both brand branches; after the first exception, badge
                // updates stop for the rest of the process.
                if (mIsSupportedBadge) {
                    try {
                        val bundle = Bundle()
                        bundle.putString("package", context.packageName)
                        bundle.putString("class", MAIN_ACTIVITY_NAME)
                        // Sends the current total, not a change, e.g. 3 after three notify calls.
                        bundle.putInt("badgenumber", currentNotificationUnreadNum)
                        context.contentResolver.call(
                            Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                            "change_badge", null, bundle
                        )
                    } catch (e: Exception) {
                        mIsSupportedBadge = false
                    }
                }
            }
            VIVO_BRAND -> { //vivo
                if (mIsSupportedBadge) {
                    try {
                        val intent = Intent()
                        // The broadcast carries package, activity and the current total; no reply
                        // is read, so only an exception from sendBroadcast turns the flag off.
                        intent.action = "launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM"
                        intent.putExtra("packageName", context.packageName)
                        intent.putExtra("className", MAIN_ACTIVITY_NAME)
                        intent.putExtra("notificationNum", currentNotificationUnreadNum)
                        //让后台的接收者也能收到广播
                        if (Build.VERSION.SDK_INT >= 26) {
                            intent.addFlags(0x01000000)
                        }
                        context.sendBroadcast(intent)
                    } catch (e: Exception) {
                        mIsSupportedBadge = false
                    }
                }
            }
        }
    }
    fun notify(context: Context, title: String, content: String){
        // Same as passing a null intent, so a tap opens MainActivity in a new task.
        this.notify(context,title, content,null)
    }

    /**
     * Resets the count to zero and pushes it, then clears every notification this app posted, so
     * badge and tray agree.
     */
    fun removeAllBadge(context: Context) {
        currentNotificationUnreadNum = 0
        updateBadge(context)

        NotificationManagerCompat.from(context).cancelAll()
    }

    fun removeOneBadge(context: Context) {
        // At zero this reaches -1, and the check below clamps it back: 0 → -1 → 0.
        currentNotificationUnreadNum--
        if (currentNotificationUnreadNum <= 0) {
            currentNotificationUnreadNum = 0
        }
        updateBadge(context)
    }

    fun addOneBadge(context: Context) {
        currentNotificationUnreadNum++
        updateBadge(context)
    }

    /**
     * Replaces the counter with number as given, then pushes it through the brand-specific
     * updateBadge.
     */
    fun updateBadge(context: Context, number: Int) {
        currentNotificationUnreadNum = number
        updateBadge(context)
    }

    /**
     * On API 26+ both the app switch and every channel must be on; on API 24–25 only the app
     * switch counts; older versions always report true.
     */
    fun isNotificationEnabled(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 先检测总通知状态
            if (!isNotificationDefaultEnabled(context)) {
                return false
            }

            // 检测全部的通知渠道是否开启
            val list: List<NotificationChannel> = NotificationManagerCompat.from(context).notificationChannels
            // With no channels nothing can be blocked at channel level, so the app switch alone
            // decides.
            if (list.isNullOrEmpty()){
                return true
            }
            // Blocked channels are collected only to be counted; a single channel at
            // IMPORTANCE_NONE makes the result false.
            val errorChannel: MutableList<NotificationChannel> = ArrayList()
            for (channel in list) {
                if (channel.importance == NotificationManagerCompat.IMPORTANCE_NONE) {
                    errorChannel.add(channel)
                }
            }
            return errorChannel.size == 0
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 检测总通知状态
            return isNotificationDefaultEnabled(context)
        }
        return true
    }

    /**
     * 总开关
     */
    fun isNotificationDefaultEnabled(context: Context): Boolean {
        // getSystemService(Class) needs API 23; isNotificationEnabled calls this only on API 24
        // and up.
        val manager = context.getSystemService(NotificationManager::class.java)
        return manager.areNotificationsEnabled()
    }

    /**
     * 渠道开关
     */
    fun isNotificationChannelEnabled(context: Context, channelId: String): Boolean {
        val manager = NotificationManagerCompat.from(context)
        val notificationChannel = manager.getNotificationChannel(channelId)
        // A missing channel counts as enabled, e.g. before init or notify has created it.
        return notificationChannel == null || notificationChannel.importance != NotificationManagerCompat.IMPORTANCE_NONE
    }

    /**
     * 渠道组开关
     */
    fun isNotificationGroupEnabled(context: Context, channelGroupId: String): Boolean {
        val manager = NotificationManagerCompat.from(context)
        val notificationGroup = manager.getNotificationChannelGroup(channelGroupId)
        // Unlike a channel, a missing group counts as disabled.
        return notificationGroup != null && !notificationGroup.isBlocked
    }

    /**
     * 打开通知栏设置页面
     */
    fun openNotificationSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // The settings screen starts only if some activity resolves the intent; otherwise nothing
        // happens.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * 打开通知渠道的设置页面
     */
    fun openNotificationChannelSetting(context: Context, channel: String) {
        // Opens one channel's settings page by id; like openNotificationSetting, it does nothing
        // when no activity resolves.
        var intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
