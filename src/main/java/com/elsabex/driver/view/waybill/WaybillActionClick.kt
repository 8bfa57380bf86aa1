/*
 * Handles a tap on a waybill action button by matching the text shown in the given TextView and
 * acting for the host WaybillOrderActivity's current waybill. Each branch opens a screen, shows a
 * confirm dialog or calls back into the activity. Before opening a screen, the upload, reservation
 * and report branches check two things. If the waybill's commonCarrier is 1 and the current
 * driver's authCode is 4, they show a toast and stop. Most branches read mCurrentWaybill with !!,
 * so the activity must set it before any such button can be tapped.
 */
package com.elsabex.driver.view.waybill

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.view.reserve.OrderReserveActivity

/**
 * 操作点击事件
 * @property view TextView
 */
internal class WaybillActionClick(
    private val view: TextView,
    private val activity: WaybillOrderActivity
) : ((View) -> Unit) {

    override fun invoke(p1: View) {
        // The button label, not its id, picks the branch. A label with no matching case does
        // nothing.
        when (view.text.toString()) {

            "重传卸车", "上传卸车" -> {

                // A missing current driver counts as authCode 0, so it passes this check. When the
                // check matches, return skips the screen launch.
                if (activity.mCurrentWaybill!!.commonCarrier == 1) {
                    if ((BasicDataProxy.currentDriver?.authCode ?: 0) == 4) {
                        activity.showToastLong("请联系司机上传卸车回单")
                        return
                    }
                }

                // Both the reupload and upload unloading labels open the same upload screen with
                // action 112. The loading branch further down sends 111.
                Intent(activity, UploadReceiptActivity::class.java).apply {
                    putExtra("order_id", activity.mCurrentWaybill?.orderId)
                    putExtra("order_type", activity.mCurrentWaybill?.orderType)
                    putExtra("action", 112)
                    activity.startActivity(this)
                }
            }

            "签署" -> {
                // Signing is handed to the activity.
                activity.onSignContractAction()
            }

            "预约" -> {

                if (activity.mCurrentWaybill!!.commonCarrier == 1) {
                    if ((BasicDataProxy.currentDriver?.authCode ?: 0) == 4) {
                        activity.showToastLong("请联系司机预约")
                        return
                    }
                }

                // Only this path puts reserve=true. The report branch below opens the same
                // reservation screen without that extra.
                val i = Intent(view.context, OrderReserveActivity::class.java)
                i.putExtra("reserve", true)
                activity.startActivity(i)
            }

            "报到" -> {

                if (activity.mCurrentWaybill!!.commonCarrier == 1) {
                    if ((BasicDataProxy.currentDriver?.authCode ?: 0) == 4) {
                        activity.showToastLong("请联系司机报到")
                        return
                    }
                }

                /**
                 * 直接跳转报到页面的判断条件
                 * 1：订单的开关状态为打开 ->activity.mCurrentWaybill!!.rserveSwitch == 1
                 * 2：订单企业在 DataDictionaryConfig.emissionStandardSplitCompany 中
                 * 3：并且 emissionStandard == "0"
                 * 开关打开的其他情况需要预约，开关关闭时直接报到
                 */
                if (activity.mCurrentWaybill!!.rserveSwitch == 1
                    && (activity.mCurrentWaybill!!.pkCompany.isNotEmptyy()
                            && DataDictionaryConfig.emissionStandardSplitCompany.contains(activity.mCurrentWaybill!!.pkCompany))
                    && activity.mCurrentWaybill!!.emissionStandard != null
                    && activity.mCurrentWaybill!!.emissionStandard == "0"
                ) {
                    // This branch is taken only when rserveSwitch is 1, pkCompany is non-empty and
                    // listed in emissionStandardSplitCompany, and emissionStandard is exactly "0".
                    // For example, switch 1 with a listed company and standard "5" goes to
                    // reservation instead.
                    Intent(view.context, OrderReportActivity::class.java).apply {
                        activity.startActivity(this)
                    }
                } else if (activity.mCurrentWaybill!!.rserveSwitch == 1) {
                    // Here the switch is 1 but the company or emission test failed, so reservation
                    // is required first.
                    Intent(view.context, OrderReserveActivity::class.java).apply {
                        activity.startActivity(this)
                    }
                } else {
                    // Any rserveSwitch other than 1, such as 0, goes straight to the report
                    // screen.
                    Intent(view.context, OrderReportActivity::class.java).apply {
                        activity.startActivity(this)
                    }
                }
            }

            "入场顺序" -> {
                activity.startActivity(Intent(activity, OrderQueuingActivity::class.java))
            }

            "重新报到" -> {
                AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("当前订单已呼叫待入厂，您确定重新报到吗?")
                    .setPositiveButton("确定") { dialog, _ ->
                        dialog.cancel()
                        // Only the confirm button asks the view model to cancel queuing. Both
                        // buttons dismiss the dialog first.
                        activity.mViewModel.cancelQueuing()
                    }.setNegativeButton("取消") { dialog, _ ->
                        dialog.cancel()
                    }.show()
            }

            "上传装车" -> {

                if (activity.mCurrentWaybill!!.commonCarrier == 1) {
                    if ((BasicDataProxy.currentDriver?.authCode ?: 0) == 4) {
                        activity.showToastLong("请联系司机上传装车回单")
                        return
                    }
                }

                Intent(activity, UploadReceiptActivity::class.java).apply {
                    putExtra("order_id", activity.mCurrentWaybill?.orderId)
                    putExtra("order_type", activity.mCurrentWaybill?.orderType)
                    putExtra("action", 111)
                    activity.startActivity(this)
                }
            }

            "上传回单" -> {

                if (activity.mCurrentWaybill!!.commonCarrier == 1) {
                    if ((BasicDataProxy.currentDriver?.authCode ?: 0) == 4) {
                        activity.showToastLong("请联系司机上传回单")
                        return
                    }
                }

                // Receipt upload uses the V2 screen and passes only order_id, with no order_type
                // or action.
                Intent(activity, UploadReceiptV2Activity::class.java).apply {
                    putExtra("order_id", activity.mCurrentWaybill?.orderId)
                    activity.startActivity(this)
                }
            }

            "评价" -> {
                // This screen goes through activity.mLauncher instead of startActivity. The order
                // id is passed under the key "id", not "order_id".
                activity.mLauncher.launch(Intent(activity, OrderEvaluateActivity::class.java).apply {
                    putExtra("id", activity.mCurrentWaybill?.orderId)
                })
            }

            "确认运费" -> {
                // Freight confirmation is handed to the activity.
                activity.onConfirmFreightAction()
            }

        }
    }

}
