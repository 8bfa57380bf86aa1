/*
 * Lets a carrier assign a driver and a vehicle to the waybill named in the launching intent. For
 * waybill types "1", "3" and "5" it first pays a deposit; for other types it accepts the order
 * directly. Driver and vehicle choices come back from two picker activities and are kept in fields
 * until the action button checks them and calls the view model. A WeChat payment reports back
 * through an EventBus WXPayRespEvent and is then confirmed with the server. The wallet dialog path
 * needs an SMS code with a 60-second resend countdown, then a password. Each successful path sets
 * RESULT_OK and finishes.
 */
package com.elsabex.driver.view.carrier

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.databinding.ActivityReceiveOrderSelectBinding
import com.elsabex.driver.entity.WxPayEntity
import com.elsabex.driver.event.OnWaybillUpdateEvent
import com.elsabex.driver.thirdsdk.weixin.WechatAPI
import com.elsabex.driver.thirdsdk.weixin.pay.WXPayRespEvent
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.carrier.RecOrderSelectVM
import com.elsabex.driver.widget.pay.UnifyPayDialog
import com.elsabex.driver.widget.pay.UnifyPayListener
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ReceiveOrderSelectActivity : Hilt_ReceiveOrderSelectActivity<ActivityReceiveOrderSelectBinding>() {

    /**
     * Filled from the WeChat pay-info response and read when the pay result event arrives. It is
     * cleared before each new deposit request, so an earlier trade number is never re-queried.
     */
    private var mCurrentWxPayInfo: WxPayEntity? = null

    private val mViewModel by lazy { ViewModelProvider(this)[RecOrderSelectVM::class.java] }
    private val mUnifyPayDialog by lazy { UnifyPayDialog(this) }
    /**
     * Runs for 60 s in total and ticks every 1 s. It is started each time an SMS code is issued
     * and cancelled in onDestroy.
     */
    private val mCountDownTimerUtil: CountDownTimerUtil by lazy { CountDownTimerUtil(60000, 1000) }
    /**
     * Order number returned with the SMS code and sent with the password to platFindCarWaybillPay.
     * It stays empty until a code has been requested.
     */
    private var mCurrentPayMessageOrderNo: String = ""
    /**
     * Both launchers are registered at field initialisation because registerForActivityResult must
     * run before the activity starts. A cancelled or empty result leaves the previous selection
     * unchanged.
     */
    private val mLauncherDriver = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            mSelectDriverId = result.data?.getStringExtra("id") ?: ""
            with(mBinding.dsvDriver) {
                setContentTitle(result.data?.getStringExtra("name") ?: "")
                setContentValue(result.data?.getStringExtra("info") ?: "")
            }
        }
    }
    private val mLauncherVehicle = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            mSelectVehicleId = result.data?.getStringExtra("id") ?: ""
            with(mBinding.dsvVehicle) {
                setContentTitle(result.data?.getStringExtra("name") ?: "")
                setContentValue(result.data?.getStringExtra("info") ?: "")
            }
            // Plate, trailer number and driver id feed the pay requests. Model and length are
            // checked against the waybill's accepted sets before any deposit is requested.
            mSelectVehicleNumberPlate = result.data?.getStringExtra("vehicle_number_plate") ?: ""
            mSelectVehicleTrailerNumber = result.data?.getStringExtra("trailer_number") ?: ""
            mSelectVehicleModel = result.data?.getStringExtra("vehicle_model") ?: ""
            mSelectVehicleLength = result.data?.getStringExtra("vehicle_length") ?: ""
        }
    }

    private var mSelectDriverId: String = ""
    private var mSelectVehicleId: String = ""
    private var mSelectVehicleNumberPlate: String = ""
    private var mSelectVehicleTrailerNumber: String = ""
    private var mSelectVehicleLength: String = ""
    private var mSelectVehicleModel: String = ""
    private var mParamWaybillId: String = ""
    private var mParamWaybillSn: String = ""
    private var mParamWaybillType: String = ""
    /**
     * Accepted vehicle models and lengths parsed from the intent. Lengths are stored without the
     * trailing 米 unit so they compare directly with the picked vehicle's length.
     */
    private val mParamVehicleModel: MutableSet<String> = mutableSetOf()
    private val mParamVehicleLength: MutableSet<String> = mutableSetOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be registered before a WeChat payment starts, or the WXPayRespEvent would be
        // missed.
        EventBus.getDefault().register(this)
        setupSimpleTitleView(mBinding.stvTitle)
        // 支付弹窗显示钱包余额
        mViewModel.getWalletAllBalance()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mCountDownTimerUtil.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WXPayRespEvent) {
        // A code of 0 means the WeChat client reported success. The payment is still confirmed
        // with the server using the trade number and waybill sn before the screen closes.
        if (event.code == 0) {
            if (mCurrentWxPayInfo != null) {
                mViewModel.qryWaybillEarnestMoneyWxPayIsSuccess(mCurrentWxPayInfo!!.outTradeNo, mParamWaybillSn)
            } else {
                showToast("查询支付结果失败[-1]")
            }
        } else {
            showToastLong(event.msg)
        }
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        mViewModel.carrierAcceptOrderLD.observe(this) {
            if (it.isSuccess) {
                setResult(RESULT_OK)
                showToast("指派成功")
                this@ReceiveOrderSelectActivity.finish()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
        mViewModel.walletBalanceLD.observe(this) {
            // The balance is applied only after the dialog has been initialised; a response that
            // arrives earlier is dropped.
            if (it.isSuccess && it.data != null && mUnifyPayDialog.isInit()) {
                mUnifyPayDialog.setWalletBalance(it.data!!.balance)
            }
        }
        mViewModel.getPlatFindCarWaybillPayCodeLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                // The order number is kept for the later pay call, and the countdown keeps the
                // resend button disabled for 60 seconds. The dialog then switches to SMS-code
                // entry, showing the phone tail.
                mCurrentPayMessageOrderNo = it.data!!.MessageOrderNo
                mCountDownTimerUtil.start()
                mUnifyPayDialog.setPayPhone("尾号${it.data!!.ReceiveMobile}")
                mUnifyPayDialog.payWithSmsCode()
                mUnifyPayDialog.show()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
        mViewModel.waybillEarnestMoneyWxPayInfoLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                mCurrentWxPayInfo = it.data
                // Hands the seven signed fields to the WeChat SDK; the outcome arrives later in
                // onMessageEvent.
                WechatAPI(this)
                    .pay(it.data!!.appId, it.data!!.partnerId, it.data!!.prepayId, it.data!!.packAge, it.data!!.nonceStr, it.data!!.timestamp, it.data!!.sign)
            } else {
                showToast(it.errToastMsg)
            }
        }
        mViewModel.platFindCarWaybillPayLD.observe(this) {
            if (it.isSuccess) {
                // The waybill type is broadcast as an int, and only when it is non-empty.
                if (isNotEmptyy(mParamWaybillType)) {
                    EventBus.getDefault().post(OnWaybillUpdateEvent(mParamWaybillType.toInt()))
                }
                if (mUnifyPayDialog.isInit() && mUnifyPayDialog.isPayNow())
                    mUnifyPayDialog.hide()
                this@ReceiveOrderSelectActivity.setResult(RESULT_OK)
                this@ReceiveOrderSelectActivity.finish()
            } else {
                showToastLong(it.errToastMsg)
                // When the payment fails while the dialog is still in its paying state, it returns
                // to the SMS-code step so the user can try again.
                if (mUnifyPayDialog.isInit() && mUnifyPayDialog.isPayNow()) {
                    mUnifyPayDialog.payWithSmsCode()
                }
            }
        }
        mViewModel.waybillEarnestMoneyWxPayIsSuccessLD.observe(this) {
            if (it.isSuccess) {
                if (isNotEmptyy(mParamWaybillType)) {
                    EventBus.getDefault().post(OnWaybillUpdateEvent(mParamWaybillType.toInt()))
                }
                this@ReceiveOrderSelectActivity.setResult(RESULT_OK)
                this@ReceiveOrderSelectActivity.finish()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        mParamWaybillId = intent.getStringExtra("waybill_id") ?: ""
        mParamWaybillSn = intent.getStringExtra("waybill_sn") ?: ""
        mParamWaybillType = intent.getStringExtra("waybill_type") ?: ""
        val vehicleModel = intent.getStringExtra("vehicle_model") ?: ""
        val vehicleLength = intent.getStringExtra("vehicle_length") ?: ""
        // A comma-separated list is split into a set, while a single value, even an empty one, is
        // added as one element. For example, "4.2米,6.8米" yields lengths {"4.2", "6.8"}.
        if (isNotEmptyy(vehicleModel) && vehicleModel.contains(",")) {
            mParamVehicleModel.addAll(vehicleModel.split(",").toSet())
        } else {
            mParamVehicleModel.add(vehicleModel)
        }
        if (isNotEmptyy(vehicleLength) && vehicleLength.contains(",")) {
            vehicleLength.split(",").toSet().forEach {
                mParamVehicleLength.add(it.removeSuffix("米"))
            }
        } else {
            mParamVehicleLength.add(vehicleLength.removeSuffix("米"))
        }

        // Sets the dialog up for wallet-only payment with a visible password. Its listener routes
        // password entry and SMS requests to the view model.
        mUnifyPayDialog
            .init()
            .setPayInfo("运单保证金")
            .setPayPwdPlaintext(true)
            .setPayWayContent("钱包")
            .setCanChangePayWay(false)
            .setUnifyPayListener(object : UnifyPayListener {
                override fun onPwdPayStart(pwd: String) {
                    // The pay request is sent 500 ms after the password is entered and uses the
                    // order number from the latest SMS code.
                    postDelay({
                        mViewModel.platFindCarWaybillPay(mParamWaybillId, pwd, mCurrentPayMessageOrderNo, mSelectVehicleNumberPlate, mSelectDriverId)
                    }, 500)
                }

                override fun onPayCanceled() {
                    mUnifyPayDialog.hide()
                }

                override fun onBiometricPayStart(isFaceID: Boolean) {

                }

                override fun onSendSmsCodeClick() {
                    mViewModel.getPlatFindCarWaybillPayCode(mParamWaybillId)
                }

                override fun onPayWayClick() {

                }
            })

        mBinding.dsvDriver.onClick {
            mLauncherDriver.launch(Intent(this, ReceiveSelectDriverActivity::class.java))
        }

        mBinding.dsvVehicle.onClick {
            mLauncherVehicle.launch(Intent(this, ReceiveSelectVehicleActivity::class.java))
        }

        mBinding.tvAction.onClick {
            // The driver and then the vehicle must be chosen; each missing one stops the action
            // with a toast.
            if (isEmptyy(mSelectDriverId)) {
                showToast("请选择司机")
                return@onClick
            }
            if (isEmptyy(mSelectVehicleId)) {
                showToast("请选择车辆")
                return@onClick
            }
            // For deposit types, the vehicle's model and its unit-stripped length must both be in
            // the waybill's sets. With lengths {"4.2", "6.8"}, a "6.8米" vehicle passes and a
            // "9.6米" one is rejected.
            if (mParamWaybillType == "1" || mParamWaybillType == "3" || mParamWaybillType == "5") {
                if(mParamVehicleModel.contains(mSelectVehicleModel) && mParamVehicleLength.contains(mSelectVehicleLength.removeSuffix("米"))){
                    mCurrentWxPayInfo = null
                    mViewModel.getWaybillEarnestMoneyWxPayInfo(mParamWaybillId, mSelectVehicleNumberPlate, mSelectVehicleTrailerNumber, mSelectDriverId)
                }else{
                    // The message quotes the raw intent strings captured when initBinding ran.
                    showToastLong("您选择的车辆不是${vehicleModel}/${vehicleLength}，无法抢单")
                }
            } else {
                // Other waybill types are accepted without payment; the carrierAcceptOrderLD
                // observer handles the result and finishes on success.
                mViewModel.carrierAcceptOrder(mSelectDriverId, mSelectVehicleId, mParamWaybillId)
            }
        }

    }

    /**
     * 倒计时工具类
     */
    inner class CountDownTimerUtil(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Shows whole seconds left, rounded down: 59999 ms left displays "59 S".
         */
        override fun onTick(millisUntilFinished: Long) {
            mUnifyPayDialog.setSmsCodeCountDownStatus((millisUntilFinished / 1000).toString() + " S")
        }

        override fun onFinish() {
            // When the minute is up, the dialog lets the user request a new code.
            mUnifyPayDialog.setSmsCodeReSendStatus()
        }
    }

}
