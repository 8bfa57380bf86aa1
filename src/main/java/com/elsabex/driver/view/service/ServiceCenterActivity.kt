/*
 * Shows a driver service hub that keeps one chosen waybill order and sends taps on its entries to
 * follow-up screens. An order comes either with the launching intent in onCreate or as the result
 * of the order picker started through mLauncher. Both paths go through setupOrderContent, which
 * stores the order in mCurrentWaybillOrder and fills the order card. The complaint and insurance
 * entries pass that stored order on and show a toast while it is null. The phone and driver change
 * entries instead need the current user's phone from BasicDataProxy, and the remaining entries
 * need no precondition.
 */
package com.elsabex.driver.view.service

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.databinding.ActivityServiceBinding
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.makeCall
import com.elsabex.driver.view.dev.ChangeDriverActivity
import com.elsabex.driver.view.dev.UpdatePhoneActivity

class ServiceCenterActivity : BaseBindingActivity<ActivityServiceBinding>() {
    /**
     * Null until an intent carrying a readable "order" extra is handled; only the complaint and
     * insurance taps depend on it.
     */
    private var mCurrentWaybillOrder: WaybillOrderEntity? = null

    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * Activity Result API requires; a canceled picker returns no RESULT_OK, so the current order
     * stays as it was.
     */
    private val mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setupOrderContent(it.data)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.stvTitle.setupSimpleTitleView()
        // An order passed by the opener pre-fills the card; without one the card keeps its layout
        // state and tvNone is not hidden.
        setupOrderContent(intent)
    }


    override fun initBinding() {
        super.initBinding()
        mBinding.run {
            //选择订单
            tvSelect.onClick {
                mLauncher.launch(Intent(this@ServiceCenterActivity, SelectOrderActivity::class.java))
            }
            llComplaint.onClick {
                //投诉建议
                if (mCurrentWaybillOrder != null) {
                    startActivity(Intent(
                        this@ServiceCenterActivity,
                        ApplyServiceActivity::class.java
                    ).apply {
                        // Both entries open the same screen with the same order, and only the
                        // "type" extra differs: 0 here and 1 for insurance.
                        putExtra("type", 0)
                        putExtra("order", mCurrentWaybillOrder!!)
                    })
                } else {
                    showToast("请先选择订单")
                }
            }
            llInsurance.onClick {
                //保险申请
                if (mCurrentWaybillOrder != null) {
                    startActivity(Intent(
                        this@ServiceCenterActivity,
                        ApplyServiceActivity::class.java
                    ).apply {
                        putExtra("type", 1)
                        putExtra("order", mCurrentWaybillOrder!!)
                    })
                } else {
                    showToast("请先选择订单")
                }
            }
            flUpdatePhone.onClick {
                //更换认证手机号
                if (BasicDataProxy.getCurrentUser()?.phone.isNotEmptyy()) {
                    startActivity(Intent(
                        this@ServiceCenterActivity,
                        UpdatePhoneActivity::class.java
                    ).apply {
                        putExtra("phone", BasicDataProxy.getCurrentUser()?.phone ?: "")
                    })
                } else {
                    showToast("获取手机号失败")
                }
            }
            flChangeDriver.onClick {
                //申请更换司机
                if (BasicDataProxy.getCurrentUser()?.phone.isNotEmptyy()) {
                    startActivity(Intent(
                        this@ServiceCenterActivity,
                        ChangeDriverActivity::class.java
                    ).apply {
                        putExtra("phone", BasicDataProxy.getCurrentUser()?.phone ?: "")
                    })
                } else {
                    showToast("获取手机号失败")
                }
            }
            flCantReport.onClick {
                //货品禁运上报
                startActivity(Intent(
                    this@ServiceCenterActivity,
                    SelectReserveActivity::class.java
                ))
            }
            llDealResult.onClick {
                //处理进度
                startActivity(Intent(
                    this@ServiceCenterActivity,
                    ServiceResultActivity::class.java
                ))
            }
            // The dialog title shows the number, and the positive button asks BasicDataProxy
            // again, so the number dialed is whatever it returns at tap time.
            llConnectKf.onClick {
                //联系客服
                SimpleBottomDialog(this@ServiceCenterActivity)
                    .setTitle(BasicDataProxy.getCustomerServiceTelephone())
                    .setPositiveText("呼叫")
                    .setNegativeText("取消")
                    .setOnPositiveClickListener {
                        makeCall(this@ServiceCenterActivity, BasicDataProxy.getCustomerServiceTelephone())
                    }.show()
            }
        }
    }

    private fun setupOrderContent(data: Intent?) {
        // An intent without an "order" extra leaves both the field and the card untouched; an
        // extra that reads as null clears the field and skips every view update.
        if (data != null && data.hasExtra("order")) {
            mCurrentWaybillOrder = data.getParcelableExtra("order")
            if (mCurrentWaybillOrder != null) {
                mBinding.run {
                    tvNone.visibility = View.GONE
                    tvOrderSn.text = mCurrentWaybillOrder!!.orderSn
                    // Each place line joins province, city and district with single spaces, for
                    // example three parts "A", "B" and "C" give "A B C".
                    tvLoadingPlace.text =
                        "${mCurrentWaybillOrder!!.loadingProvince} ${mCurrentWaybillOrder!!.loadingCity} ${mCurrentWaybillOrder!!.loadingDistrict}"
                    tvUnloadPlace.text =
                        "${mCurrentWaybillOrder!!.unloadProvince} ${mCurrentWaybillOrder!!.unloadCity} ${mCurrentWaybillOrder!!.unloadDistrict}"
                    // orderType is turned into a string to serve as the dictionary lookup key.
                    tvType.text =
                        DataDictionaryConfig.getWaybillOrderType(mCurrentWaybillOrder!!.orderType.toString())
                    tvTime.text = if (mCurrentWaybillOrder!!.orderTime.isNotEmptyy()) {
                        // drop the last three characters of the order time
                        val temp = mCurrentWaybillOrder!!.orderTime
                        // For a 19-character order time the shown text keeps the first 16
                        // characters.
                        temp!!.substring(0, temp.length - 3)
                    } else {
                        ""
                    }
                    // The status label is looked up from both the order status and bpmStatus, so
                    // the same orderStatus can show different text.
                    tvStatus.text = DataDictionaryConfig.getWaybillHfOrderStatus(
                        mCurrentWaybillOrder!!.orderStatus.toString(),
                        mCurrentWaybillOrder!!.bpmStatus
                    )
                }
            }
        }
    }
}
