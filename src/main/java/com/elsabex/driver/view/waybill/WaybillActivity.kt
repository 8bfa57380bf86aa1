/*
 * Shows one waybill's details and walks the current user through taking it: claim or accept, sign
 * the electronic agreement, pay the earnest money, then place the order. Each step calls a
 * WaybillVM request. The matching LiveData observer in initObserve handles the reply, and it often
 * sets mReceiveOrderSuccessDoNext or mQysSignSuccessDoNext and reloads the waybill. The next
 * waybillInfoLD result then reads that flag and starts the following step from the fresh status.
 * Earnest money is paid either from the wallet through the shared UnifyPayDialog, guarded by an
 * SMS code with a 60-second resend countdown, or through WeChat Pay. A WeChat Pay reply arrives as
 * an EventBus WXPayRespEvent and is then confirmed with the server.
 */
package com.elsabex.driver.view.waybill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityWaybillBinding
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.entity.WaybillEntity
import com.elsabex.driver.entity.WxPayEntity
import com.elsabex.driver.event.OnWaybillUpdateEvent
import com.elsabex.driver.thirdsdk.weixin.WechatAPI
import com.elsabex.driver.thirdsdk.weixin.pay.WXPayRespEvent
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.makeCall
import com.elsabex.driver.util.nullOrDefValue
import com.elsabex.driver.util.optTrailerWithLeftBlank
import com.elsabex.driver.util.parseToMdDateString
import com.elsabex.driver.util.toSimpleAmount
import com.elsabex.driver.view.carrier.ReceiveOrderSelectActivity
import com.elsabex.driver.view.sign.SelectSignActivity
import com.elsabex.driver.view.sign.SignInfoCarrierActivity
import com.elsabex.driver.view.sign.SignInfoDriverActivity
import com.elsabex.driver.view.web.FullWebActivity
import com.elsabex.driver.viewmodel.waybill.WaybillVM
import com.elsabex.driver.widget.carselect.OrderSelectCarDialog
import com.elsabex.driver.widget.pay.UnifyPayDialog
import com.elsabex.driver.widget.pay.UnifyPayListener
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 运单详情页
 */
@AndroidEntryPoint
class WaybillActivity : Hilt_WaybillActivity<ActivityWaybillBinding>() {

    /**
     * Created lazily on first access and scoped to this activity, so every observer and request
     * below shares one ViewModel instance.
     */
    private val mViewModel: WaybillVM by lazy { ViewModelProvider(this)[WaybillVM::class.java] }
    /**
     * One dialog is reused by both wallet-pay paths. It is configured once in initBinding, and
     * observers check isInit() before touching it, because balance and pay replies can arrive
     * independently of that setup.
     */
    private val mUnifyPayDialog: UnifyPayDialog by lazy { UnifyPayDialog(this) }
    /**
     * 60 000 ms with 1 000 ms ticks gives a 60-second SMS resend countdown, shown in the pay
     * dialog as text such as "59 S".
     */
    private val mCountDownTimerUtil: CountDownTimerUtil by lazy { CountDownTimerUtil(60000, 1000) }

    /**
     * Read from the waybill_id extra in onCreate, 0 when absent. It is the id sent by the reload,
     * pay and SMS-code requests.
     */
    private var mWaybillId: Int = 0
    /**
     * Read from the waybill_type extra. When it is 0, the first loaded waybill's waybillType
     * replaces it. Values 1, 3 and 5 select the claim flow and button texts, and 2 closes the page
     * once accepted.
     */
    private var mWaybillType: Int = 0
    /**
     * Latest successful waybillInfoLD result. It stays null until the first load succeeds, which
     * is why click handlers check it before use.
     */
    private var mCurrentWaybill: WaybillEntity? = null
    /**
     * WeChat Pay parameters of the current attempt. They are set to null before each new request,
     * so a WXPayRespEvent arriving before fresh parameters return shows the "[-1]" toast instead
     * of confirming an earlier outTradeNo.
     */
    private var mCurrentWxPayInfo: WxPayEntity? = null
    /**
     * Set after signing completes. The next successful waybill load consumes and clears it to
     * decide whether to pay, place the order or close.
     */
    private var mQysSignSuccessDoNext: Boolean = false
    /**
     * Set after acceptance or payment succeeds. The next successful waybill load consumes and
     * clears it, and it requests the signature when the status is "2".
     */
    private var mReceiveOrderSuccessDoNext: Boolean = false
    /**
     * MessageOrderNo from the latest SMS-code reply. It is sent with the password in both
     * wallet-pay requests, and it is read when the delayed pay call runs, not when the password is
     * entered.
     */
    private var mCurrentPayMessageOrderNo: String = ""
    /**
     * Launch action extra. setupAction handles it once and then resets it to 0, so later reloads
     * do not repeat the automatic click.
     */
    private var mCurrentWaybillAction: Int = 0

    /**
     * Plate and trailer of the vehicle chosen in onWaybillReceiveStep1. Both are empty until a
     * choice is made, and they are sent with the WeChat pay-info request; the plate also goes with
     * platFindCarWaybillPay.
     */
    private var mPlatFindCarVehicleNumberPlate: String = ""
    private var mPlatFindCarTrailerNumber: String = ""

    /**
     * Result of ReceiveOrderSelectActivity. Only RESULT_OK is handled; any other result code
     * leaves the page unchanged.
     */
    private val mCarrierLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Posted before any branch so list screens refresh even when this page closes right
            // away.
            EventBus.getDefault().post(OnWaybillUpdateEvent(mWaybillType))
            // For type 2 the selection screen completes the whole acceptance, so nothing is left
            // to sign here.
            if (mWaybillType == 2) {
                // 外派指派运单，接单后关闭页面
                finish()
                return@registerForActivityResult
            } else if (mWaybillType == 1 || mWaybillType == 3 || mWaybillType == 5) {
                // 多车保证金，自己选择车辆，支付成功后不需要自己签署运单
                if (mCurrentWaybill?.vehicleNumber ?: 0.0 > 1) {
                    // For types 1, 3 and 5 with more than one vehicle the page closes with
                    // RESULT_OK; every other case falls through to the signing step.
                    showToast("支付成功，请在订单中查看")
                    setResult(Activity.RESULT_OK)
                    finish()
                    return@registerForActivityResult
                }
            }
            showToast("支付成功，请完成运单签署")
            // The flag is set before the reload so the waybillInfoLD observer requests the
            // signature once the fresh status "2" arrives.
            mReceiveOrderSuccessDoNext = true
            onRefreshRequested()
        }
    }

    /**
     * Result of the FullWebActivity signing page. The result code is not checked: any return
     * reloads the waybill, and the reloaded status decides whether the flow continues.
     */
    private val mQysSignLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        mQysSignSuccessDoNext = true
        onRefreshRequested()
        EventBus.getDefault().post(OnWaybillUpdateEvent(mWaybillType))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with onDestroy, so WXPayRespEvent posted while WXPayEntryActivity
        // is on top and this screen is paused still reaches it.
        EventBus.getDefault().register(this)

        setupSimpleTitleView(mBinding.stvTitle)

        // Each extra defaults to 0 when missing; 0 for the type means "take it from the loaded
        // waybill".
        mWaybillId = intent.getIntExtra("waybill_id", 0)
        mWaybillType = intent.getIntExtra("waybill_type", 0)
        mCurrentWaybillAction = intent.getIntExtra("action", 0)

        // First load. The replies reach waybillInfoLD and walletBalanceLD, and setupData only runs
        // after the waybill reply.
        onRefreshRequested()
    }

    /**
     * Unregisters what onCreate registered, and cancels the countdown so its ticks stop updating
     * the dialog after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mCountDownTimerUtil.cancel()
    }

    /**
     * Sends two independent requests, and their replies may arrive in either order, hence the
     * isInit() check in the balance observer.
     */
    private fun onRefreshRequested() {
        mViewModel.getWaybillById(mWaybillId)
        // 获取车主的钱包余额
        mViewModel.getWalletAllBalance()
    }

    /**
     * Delivered on the main thread. Code 0 from the WeChat SDK is only a client-side success, so
     * the result is confirmed with the server using outTradeNo and waybillSn (empty string when
     * null). The reply comes back through waybillEarnestMoneyWxPayIsSuccessLD.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WXPayRespEvent) {
        if (event.code == 0) {
            val wxPayEntity = mCurrentWxPayInfo
            val waybill = mCurrentWaybill
            if (wxPayEntity != null && waybill != null) {
                //派可运确定支付结果
                mViewModel.qryWaybillEarnestMoneyWxPayIsSuccess(
                    wxPayEntity.outTradeNo, waybill.waybillSn ?: ""
                )
            } else {
                // Reached when pay info or the waybill is missing, for example when the parameters
                // were cleared for a newer request that has not returned yet.
                showToast("查询支付结果失败[-1]")
            }
        } else {
            showToastLong(event.msg)
        }
    }

    override fun initObserve() {
        // 全局UI状态监听
        mViewModel.loadingLD.observe(this) {
            // The pull-to-refresh spinner follows loadingLD, which the reload requests drive.
            mBinding.srlRefresh.isRefreshing = it
        }

        // A separate blocking loading indicator for action requests such as pay, sign and place
        // order.
        mViewModel.actionLoadingLD.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // 获取运单支付验证码
        mViewModel.getWaybillPayCodeLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                // Both SMS-code observers do the same thing: remember the order number, start the
                // 60-second countdown and open the dialog in SMS mode, with the phone shown as
                // "尾号" followed by ReceiveMobile.
                mCurrentPayMessageOrderNo = it.data!!.MessageOrderNo
                // 开始倒计时
                mCountDownTimerUtil.start()
                mUnifyPayDialog.setPayPhone("尾号" + it.data!!.ReceiveMobile)
                mUnifyPayDialog.payWithSmsCode()
                mUnifyPayDialog.show()
            } else {
                showToastLong(it.errToastMsg)
            }
        }

        // 获取派可运运单支付验证码
        mViewModel.getPlatFindCarWaybillPayCodeLD.observe(this) {
            // Same handling as the wallet SMS code, for the request used when waybillType is 1, 3
            // or 5.
            if (it.isSuccess && it.data != null) {
                mCurrentPayMessageOrderNo = it.data!!.MessageOrderNo
                // 开始倒计时
                mCountDownTimerUtil.start()
                mUnifyPayDialog.setPayPhone("尾号" + it.data!!.ReceiveMobile)
                mUnifyPayDialog.payWithSmsCode()
                mUnifyPayDialog.show()
            } else {
                showToastLong(it.errToastMsg)
            }
        }

        // 支付保证金的微信支付信息
        mViewModel.waybillEarnestMoneyWxPayInfoLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                // Stored so the later WXPayRespEvent can confirm this exact outTradeNo.
                // WechatAPI.pay hands the signed parameters to WeChat, and the outcome returns
                // asynchronously as WXPayRespEvent.
                mCurrentWxPayInfo = it.data
                val wechatAPI = WechatAPI(this)
                wechatAPI.pay(
                    it.data!!.appId,
                    it.data!!.partnerId,
                    it.data!!.prepayId,
                    it.data!!.packAge,
                    it.data!!.nonceStr,
                    it.data!!.timestamp,
                    it.data!!.sign
                )
            } else {
                showToast(it.errToastMsg)
            }
        }

        // 运单接单
        mViewModel.placeOrderLD.observe(this) {
            // Order placed. Waybills of type 8 with a positive order id continue in
            // WaybillOrderActivity with action 114; otherwise the page closes 500 ms after the
            // toast.
            if (it.isSuccess) {
                EventBus.getDefault().post(OnWaybillUpdateEvent(mWaybillType))
                showToast("订单创建成功")
                // 接单成功后
                // 大宗临卸，报价接单成功后，跳转到订单列表指派车辆，这里先添加订单
                if (mCurrentWaybill != null && mCurrentWaybill!!.waybillType == 8 && it.data != null) {
                    // A null or non-positive id skips the order screen and falls through to the
                    // delayed close.
                    if (it.data!! > 0) {
                        val goOrderIntent = Intent(this, WaybillOrderActivity::class.java)
                        goOrderIntent.putExtra("order_id", it.data)
                        goOrderIntent.putExtra("action", 114)
                        startActivity(goOrderIntent)
                        finish()
                        return@observe
                    }
                }
                postDelay({ finish() }, 500)
            } else {
                showToastLong(it.errToastMsg)
            }
        }

        // 车主钱包余额
        mViewModel.walletBalanceLD.observe(this) {
            // The balance is applied only when the reply succeeded and the dialog is already set
            // up; otherwise the value is dropped until the next reload.
            if (it.isSuccess && it.data != null && mUnifyPayDialog.isInit()) {
                mUnifyPayDialog.setWalletBalance(it.data!!.balance)
            }
        }

        // 运单详情
        mViewModel.waybillInfoLD.observe(this) {
            // Central step handler. Every reload refreshes the views and the auto-action, then
            // consumes at most one pending flag per branch to move the flow forward from the
            // server's current status.
            if (it.isSuccess && it.data != null) {
                mCurrentWaybill = it.data
                // A non-zero type from the intent is kept even if the loaded waybill reports
                // another type.
                if (mWaybillType == 0) {
                    // default by waybill info
                    mWaybillType = it.data!!.waybillType
                }
                // setupData runs before setupAction because the auto-click in setupAction reads
                // mCurrentWaybill and the button label.
                setupData()
                setupAction()
                // 接单成功后
                if (mReceiveOrderSuccessDoNext) {
                    // Cleared before acting so a later reload, including a failed one, cannot
                    // start signing twice.
                    mReceiveOrderSuccessDoNext = false
                    // 签署电子协议
                    if (mCurrentWaybill!!.waybillStatus.isNotEmptyy() && mCurrentWaybill!!.waybillStatus == "2") {
                        // 当前运单为承运商指派，企业货主用户也无法签署电子协议
                        if (mCurrentWaybill!!.commonCarrier == 1 && BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode != 4) {
                            // With commonCarrier 1, only a user with authCode 4 may sign; anyone
                            // else gets this toast instead of a signature request.
                            showToastLong("当前运单为承运商指派，请联系承运商签署合同")
                        } else {
                            mViewModel.signatureOfWaybill(mCurrentWaybill!!.waybillId)
                        }
                    }
                }
                if (mQysSignSuccessDoNext) {
                    // Cleared first for the same reason as the acceptance flag.
                    mQysSignSuccessDoNext = false
                    // 推单先签约，再支付保证金，然后立即派单
                    // 抢单签约成功后，运单状态推进
                    if (mCurrentWaybill!!.waybillType == 1 || mCurrentWaybill!!.waybillType == 3
                        || mCurrentWaybill!!.waybillType == 5
                    ) {
                        // For types 1, 3 and 5 only status "4" finishes the page; any other status
                        // just leaves it showing the refreshed data.
                        if (mCurrentWaybill!!.waybillStatus.isNotEmptyy() && mCurrentWaybill!!.waybillStatus == "4") {
                            showToastLong("抢单成功")
                            // 抢单成功
                            finish()
                            return@observe
                        }
                    } else if (mCurrentWaybill!!.waybillStatus.isNotEmptyy() && mCurrentWaybill!!.waybillStatus == "3") {
                        // 当前运单为承运商指派，企业货主用户也无法支付
                        if (mCurrentWaybill!!.commonCarrier == 1 && BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode != 4) {
                            // Same carrier-assignment guard as for signing, here blocking payment.
                            showToastLong("当前运单为承运商指派，请联系承运商支付保证金")
                            return@observe
                        }

                        // 再次判定支付保证金，是需要先缴纳保证金，还是可以直接派车
                        try {
                            if (mCurrentWaybill!!.earnestMoney.isNotEmptyy() && mCurrentWaybill!!.earnestMoney!!.toDouble() > 0) {
                                mViewModel.getWaybillPayCode(mCurrentWaybill!!.waybillId)
                                return@observe
                            }
                        } catch (_: Exception) {
                        }
                        mViewModel.placeOrder(mCurrentWaybill!!.waybillId)
                    }
                }
            } else {
                showToastLong(it.errToastMsg)
            }
        }

        // 接单
        mViewModel.receiveWaybillLD.observe(this) {
            // Acceptance succeeded. Types 2 and 11 close the page; others reload with the
            // acceptance flag so signing starts from the fresh status.
            if (it.isSuccess) {
                EventBus.getDefault().post(OnWaybillUpdateEvent(mWaybillType))
                // 承运商接单后
                val action = mBinding.tvAction.text
                // Builds the toast from the third and fourth characters of the button label, for
                // example "立即接单" gives "接单" and then "接单成功".
                showToast(action.subSequence(2, 4).toString() + "成功")
                if (mWaybillType == 2 || mWaybillType == 11) {
                    // 外派指派运单，接单后关闭页面
                    finish()
                } else {
                    mReceiveOrderSuccessDoNext = true
                    onRefreshRequested()
                }
            } else {
                showToastLong(it.errToastMsg)
            }
        }

        // 获取运单电子协议
        mViewModel.signatureOfWaybillLD.observe(this) {
            // data holds the signing page URL. A msg of "签署成功" means no page is needed, so the
            // flow continues exactly as when returning from mQysSignLauncher; otherwise the URL is
            // opened in FullWebActivity.
            if (it.isSuccess && it.data.isNotEmptyy()) {
                if (it.msg == "签署成功") {
                    mQysSignSuccessDoNext = true
                    onRefreshRequested()
                    EventBus.getDefault().post(OnWaybillUpdateEvent(mWaybillType))
                } else {
                    val goSignIntent = Intent(this, FullWebActivity::class.java)
                    goSignIntent.putExtra("url", it.data)
                    mQysSignLauncher.launch(goSignIntent)
                }
            } else {
                showToastLong(it.errToastMsg)
            }
        }

        // 运单支付
        mViewModel.waybillPayLD.observe(this) {
            // Wallet payment result. Success hides the dialog if it is on its pay screen and
            // closes the page after 500 ms. Failure switches the dialog back to SMS-code entry so
            // the user can retry.
            if (it.isSuccess) {
                EventBus.getDefault().post(OnWaybillUpdateEvent(mWaybillType))
                val action = mBinding.tvAction.text
                showToast(action.subSequence(2, 4).toString() + "成功")
                if (mUnifyPayDialog.isInit() && mUnifyPayDialog.isPayNow()) {
                    mUnifyPayDialog.hide()
                }
                postDelay({ finish() }, 500)
            } else {
                showToastLong(it.errToastMsg)
                if (mUnifyPayDialog.isInit() && mUnifyPayDialog.isPayNow()) {
                    mUnifyPayDialog.payWithSmsCode()
                }
            }
        }

        // 派可运运单支付
        mViewModel.platFindCarWaybillPayLD.observe(this) {
            // Payment result for types 1, 3 and 5. More than one vehicle closes with RESULT_OK; a
            // single vehicle hides the dialog and reloads with the acceptance flag to continue
            // with signing.
            if (it.isSuccess) {
                EventBus.getDefault().post(OnWaybillUpdateEvent(mWaybillType))
                if (mCurrentWaybill != null) {
                    if (mCurrentWaybill!!.vehicleNumber > 1) {
                        if (mUnifyPayDialog.isInit() && mUnifyPayDialog.isPayNow()) {
                            mUnifyPayDialog.hide()
                        }
                        showToast("支付成功，请在订单中查看")
                        setResult(Activity.RESULT_OK)
                        finish()
                        return@observe
                    }
                }
                showToast("支付成功，请完成运单签署")
                if (mUnifyPayDialog.isInit() && mUnifyPayDialog.isPayNow()) {
                    mUnifyPayDialog.hide()
                }
                mReceiveOrderSuccessDoNext = true
                onRefreshRequested()
            } else {
                showToastLong(it.errToastMsg)
                if (mUnifyPayDialog.isInit() && mUnifyPayDialog.isPayNow()) {
                    mUnifyPayDialog.payWithSmsCode()
                }
            }
        }

        // 派可运查询支付结果
        mViewModel.waybillEarnestMoneyWxPayIsSuccessLD.observe(this) {
            // Server confirmation of a WeChat payment, with three outcomes. Multi-vehicle waybills
            // and waybills matched by isOilNeedPayEarnestMoney close with RESULT_OK; all others
            // reload with the acceptance flag to continue with signing.
            if (it.isSuccess) {
                EventBus.getDefault().post(OnWaybillUpdateEvent(mWaybillType))
                if (mCurrentWaybill != null && mCurrentWaybill!!.vehicleNumber > 1) {
                    // 多车型保证金支付成功后，关闭页面，后续操作请到订单中继续完成
                    showToast("支付成功，请订单页面中查看")
                    setResult(Activity.RESULT_OK)
                    finish()
                } else if (isOilNeedPayEarnestMoney()) {
                    // 需缴纳保证金的油品运单
                    showToast("支付成功，请订单页面中查看")
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    showToast("支付成功")
                    mReceiveOrderSuccessDoNext = true
                    onRefreshRequested()
                }
            } else {
                showToastLong(it.errToastMsg)
            }
        }
    }

    /**
     * Wires the refresh gesture, the one-time pay dialog setup with its callbacks, and the click
     * handlers. Handlers that need the waybill read mCurrentWaybill when clicked, so they work
     * only after a load.
     */
    override fun initBinding() {
        mBinding.srlRefresh.setOnRefreshListener { onRefreshRequested() }
        // Waybill types routed to the platFindCar pay and SMS endpoints; the same three values
        // appear as literal comparisons elsewhere in this activity.
        val platFindCarType: MutableSet<Int> = mutableSetOf(1, 3, 5)
        // Configured once: fixed title, plaintext password entry, wallet as the only pay way.
        // setPayMoney and setWalletBalance update it later.
        mUnifyPayDialog.init().setPayInfo("运单保证金").setPayPwdPlaintext(true)
            .setPayWayContent("钱包")
            .setCanChangePayWay(false)
            .setUnifyPayListener(object : UnifyPayListener {
                override fun onPwdPayStart(pwd: String) {
                    // The pay request runs 500 ms later, and its arguments are read when the
                    // delayed block runs, so the latest message order number and selected plate
                    // are used.
                    if (mCurrentWaybill != null && platFindCarType.contains(mCurrentWaybill!!.waybillType)) {
                        postDelay({
                            mViewModel.platFindCarWaybillPay(
                                mWaybillId, pwd, mCurrentPayMessageOrderNo,
                                mPlatFindCarVehicleNumberPlate
                            )
                        }, 500)
                    } else {
                        postDelay({
                            mViewModel.waybillPay(
                                mWaybillId, pwd, mCurrentPayMessageOrderNo
                            )
                        }, 500)
                    }
                }

                override fun onBiometricPayStart(isFaceID: Boolean) {}

                // Only types outside 1, 3 and 5 get the reminder toast; the dialog is hidden in
                // every case.
                override fun onPayCanceled() {
                    if (mCurrentWaybill != null && platFindCarType.contains(mCurrentWaybill!!.waybillType)) {
                    } else {
                        showToast("支付已取消，请尽快完成支付")
                    }
                    mUnifyPayDialog.hide()
                }

                // Resend picks the endpoint by type. The reply reaches the SMS-code observers,
                // which restart the countdown and reshow the dialog.
                override fun onSendSmsCodeClick() {
                    if (mCurrentWaybill != null && platFindCarType.contains(mCurrentWaybill!!.waybillType)) {
                        mViewModel.getPlatFindCarWaybillPayCode(mWaybillId)
                    } else {
                        mViewModel.getWaybillPayCode(mWaybillId)
                    }
                }

                override fun onPayWayClick() {}
            })
        // Placeholder label until data loads; setupData then overwrites it or hides the button.
        mBinding.tvAction.text = if (mWaybillType == 1 || mWaybillType == 3 || mWaybillType == 5
        ) "立即抢单" else "立即接单"
        mBinding.tvAction.onClick {
            onWaybillActionClick()
        }
        // The phone number comes from BasicDataProxy each time, and the call is placed only after
        // the positive button.
        mBinding.llConnectKf.onClick {
            SimpleBottomDialog(this)
                .setTitle(BasicDataProxy.getCustomerServiceTelephone())
                .setPositiveText("呼叫").setNegativeText("取消")
                .setOnPositiveClickListener {
                    makeCall(this, BasicDataProxy.getCustomerServiceTelephone())
                }
                .show()
        }
        mBinding.tvConnectBoss.onClick {
            // The shipper's loading phone must be non-empty before the call dialog opens;
            // otherwise a toast is shown.
            if (mCurrentWaybill?.loadingPhone.isNotEmptyy()) {
                SimpleBottomDialog(this)
                    .setTitle(mCurrentWaybill?.loadingPhone)
                    .setPositiveText("呼叫").setNegativeText("取消")
                    .setOnPositiveClickListener {
                        makeCall(this, mCurrentWaybill?.loadingPhone!!)
                    }
                    .show()
            } else {
                showToast("未获取到货主电话")
            }
        }
        // Both address rows do nothing before the waybill loads. Otherwise they request location
        // and storage permission, then open AddressMapActivity with that stop's name, address,
        // contact, phone and coordinates.
        mBinding.llLoadingAddress.onClick {
            mCurrentWaybill?.run {
                openLocationPermissionAndNavi(AddressMapActivity.newIntent(this@WaybillActivity, loadingAddressName,
                    loadingAddress, loadingContacts, loadingPhone, loadingAddressLatitude, loadingAddressLongitude))
            }
        }
        mBinding.llUnloadAddress.onClick {
            mCurrentWaybill?.run {
                openLocationPermissionAndNavi(AddressMapActivity.newIntent(this@WaybillActivity, unloadAddressName,
                    unloadAddress, unloadContacts, unloadPhone, unloadAddressLatitude, unloadAddressLongitude))
            }
        }
    }

    /**
     * Fills every view from mCurrentWaybill and picks the action button label from mWaybillType,
     * waybillStatus and the current user. It does nothing while the waybill is null.
     */
    private fun setupData() {
        mCurrentWaybill?.run {
            // For example, a waybill number followed by "，", the loading date as formatted by
            // parseToMdDateString, then "可装，一装一卸".
            mBinding.tvZxTime.text =
                "$waybillSn，${loadingTime.parseToMdDateString()}可装，一装一卸"
            mBinding.tvLoadingAddressName.text = loadingAddressName.nullOrDefValue()
            mBinding.tvLoadingAddress.text = loadingAddress.nullOrDefValue()
            mBinding.tvLoadingAddressConnectPerson.text = loadingContacts.nullOrDefValue()
            mBinding.tvLoadingAddressConnectPhone.text = loadingPhone.nullOrDefValue()
            mBinding.tvUnloadingAddressName.text = unloadAddressName.nullOrDefValue()
            mBinding.tvUnloadingAddress.text = unloadAddress.nullOrDefValue()
            mBinding.tvUnloadingAddressConnectPerson.text = unloadContacts.nullOrDefValue()
            mBinding.tvUnloadingAddressConnectPhone.text = unloadPhone.nullOrDefValue()
            val vehicleModel = vehicleModel.nullOrDefValue()
            val vehicleLength = vehicleLength.nullOrDefValue()
            // vehicleNumber is shown truncated by toInt, so 2.0 shows as "2辆".
            mBinding.tvCar.text = "$vehicleModel $vehicleLength" + "米 ${vehicleNumber.toInt()}辆"
            val cargoName = cargoName.nullOrDefValue()
            val cargoPackaging = cargoPackaging.nullOrDefValue()
            mBinding.tvCargo.text = "$cargoName，$cargoPackaging，${cargoWeight}吨"
            mBinding.tvShipNo.text = deliveryShipNo.nullOrDefValue()
            mBinding.tvRemark.text = remark.nullOrDefValue()
            // The driver section is shown only for waybill types 2, 4 and 6.
            if (waybillType == 2 || waybillType == 4 || waybillType == 6) {
                mBinding.llDriver.visibility = View.VISIBLE
                mBinding.tvDriverName.text = driverName.nullOrDefValue()
                mBinding.tvDriverPhone.text = driverPhone.nullOrDefValue()
                val plate = vehicleNumberPlate.nullOrDefValue()
                mBinding.tvVehicleNum.text = plate + trailerNumber.optTrailerWithLeftBlank()
            } else {
                mBinding.llDriver.visibility = View.GONE
            }
            // 如果运单是企业货主本人或承运商指派的运单，则签署合同及费用隐藏
            if (waybillType == 2
                || (BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode != 4
                        && this.commonCarrier == 1)
            ) {
                // Fees are hidden for type 2, or when commonCarrier is 1 and the user's authCode
                // is not 4; users with authCode 4 still see them.
                mBinding.llMoney.visibility = View.GONE
            } else {
                mBinding.llMoney.visibility = View.VISIBLE
                mBinding.tvBzj.text = "${earnestMoney.toSimpleAmount()}元"
                // Shows "电议" only when isTelephoneDiscussion is "1" and the lower price is empty,
                // "0" or "0.00". Otherwise it shows the formatted lower price per unit, with the
                // unit looked up in DataDictionaryConfig from units.
                mBinding.tvPrice.text =
                    if (isTelephoneDiscussion.isNotEmptyy() && isTelephoneDiscussion!! == "1" && (
                                waybillPriceLower.isEmptyy() || waybillPriceLower == "0" || waybillPriceLower == "0.00")
                    )
                        "电议" else "${waybillPriceLower.toSimpleAmount()}元/${
                        DataDictionaryConfig.getPriceUnit(this.units.toString())
                    }"
                mBinding.tvServiceMoney.text = "${serviceCharge.toSimpleAmount()}元"
                // The dialog amount is reset on every load so it always matches the latest earnest
                // money.
                mUnifyPayDialog.setPayMoney(earnestMoney.toSimpleAmount())
                mBinding.tvSettlementMethod.text = if (this.downstreamSettlementMethod == 1
                ) "线下结算" else "线上结算"
            }
            // Uses the first character of shipper, so "李四" becomes "李老板"; a missing shipper shows
            // plain "老板".
            mBinding.tvBossName.text =
                if (shipper.isNotEmptyy()) "${shipper!!.substring(0, 1)}老板" else "老板"
            // Fixed text; nothing from the waybill feeds it.
            mBinding.tvBossInfo.text = "交易999 好评率 100%"
            // 运单状态
            val action =
                if (waybillStatus.isNotEmptyy()) {
                    // For types 1, 3 and 5: status "1" claims. Status "2" or "3" shows "立即签署" only
                    // when the user is the assigned carrier (commonCarrier 1 and matching authId)
                    // or the assigned driver (commonCarrier 0 and matching ID card number). Any
                    // other status hides the button.
                    if (mWaybillType == 1 || mWaybillType == 3 || mWaybillType == 5) {
                        when (waybillStatus!!) {
                            "1" -> "立即抢单"
                            "2", "3" -> {
                                // 仅运单指定的承运商或司机本人可继续操作
                                if (BasicDataProxy.getCurrentDriver() != null) {
                                    if ((this.commonCarrier == 1 && commonCarrierAuthId.isNotEmptyy()
                                                && commonCarrierAuthId!! == BasicDataProxy.getCurrentDriver()!!.authId)
                                        || (this.commonCarrier == 0 && driverIdCardNumber.isNotEmptyy()
                                                && driverIdCardNumber!! == BasicDataProxy.getCurrentDriver()!!.idCardNumber)
                                    ) {
                                        "立即签署"
                                    } else {
                                        // The toast appears on every reload where the user is not
                                        // the assignee, because this branch runs inside setupData.
                                        showToastLong("该运单已被他人抢走")
                                        ""
                                    }
                                } else {
                                    ""
                                }
                            }

                            else -> {
                                ""
                            }
                        }
                    } else {
                        // For other types: "1" accepts, "2" signs and "3" pays. The button is
                        // hidden when commonCarrier is 1 and the user's authCode is not 4.
                        when (waybillStatus!!) {
                            "1" -> "立即接单"
                            "2", "3" -> {
                                // 签合同有普通司机权限的注册承运商，可以帮助指派的外部司机签署，司机接单时不用再次签署电子协议
                                if (BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode != 4
                                    && this.commonCarrier == 1
                                ) {
                                    ""
                                } else {
                                    if (waybillStatus == "2") "立即签署" else "立即付款"
                                }
                            }

                            else -> {
                                ""
                            }
                        }
                    }
                } else {
                    ""
                }
            // An empty label hides the button, so no action can be clicked.
            if (action.isNotEmptyy()) {
                mBinding.tvAction.visibility = View.VISIBLE
                mBinding.tvAction.text = action
            } else {
                mBinding.tvAction.visibility = View.GONE
            }
        }
    }

    /**
     * Runs after every successful load but acts only on the first, because the action is reset to
     * 0. Actions 101, 102 and 103 all trigger the same click.
     */
    private fun setupAction() {
        when (mCurrentWaybillAction) {
            101, 102, 103 -> {
                onWaybillActionClick()
            }
        }
        mCurrentWaybillAction = 0
    }

    /**
     * Checks run in order: the waybill is loaded with a status, a current driver exists (otherwise
     * SelectSignActivity and close), and checkAuthStatus passes (otherwise the verification
     * screen). After that it branches on the status: "1" accepts, "2" signs and "3" pays or places
     * the order.
     */
    private fun onWaybillActionClick() {
        if (mCurrentWaybill != null && mCurrentWaybill!!.waybillStatus.isNotEmptyy()) {
            val currentDriver = BasicDataProxy.getCurrentDriver()
            if (currentDriver != null) {
                val vehicleList = BasicDataProxy.getCurrentVehicleList()
                // 经过车辆及道运审核的注册司机才可以接推单
                // 普通司机身份认证就可以
                val checkType = mutableSetOf(1, 3, 4, 5, 6)
                val fullCheckType = mutableSetOf(1, 3, 5)
                if (checkAuthStatus(currentDriver, checkType, fullCheckType, vehicleList)) {
                    // 运单状态
                    when (mCurrentWaybill!!.waybillStatus!!) {
                        "1" -> {
                            // Status "1" opens the claim or accept flow, which chooses its path
                            // from the type and the user's authCode.
                            onWaybillReceiveStep1(currentDriver, vehicleList)
                        }

                        "2" -> {
                            // 当前运单为承运商指派，企业货主用户也不能再签合同
                            if (mCurrentWaybill!!.commonCarrier == 1 && currentDriver.authCode != 4) {
                                showToastLong("当前运单为承运商指派，请联系承运商签署合同")
                                return
                            }
                            // The signature reply goes to signatureOfWaybillLD, which either
                            // continues directly or opens the signing page.
                            mViewModel.signatureOfWaybill(mCurrentWaybill!!.waybillId)
                        }

                        "3" -> {
                            // 当前运单为承运商指派，企业货主用户也不能支付保证金
                            if (mCurrentWaybill!!.commonCarrier == 1 && currentDriver.authCode != 4) {
                                showToastLong("当前运单为承运商指派，请联系承运商支付保证金")
                                return
                            }

                            // 再次判定支付保证金，是需要先缴纳保证金，还是可以直接派车
                            try {
                                // Same earnest-money rule as in the waybill observer: a positive
                                // value needs the SMS code, anything else places the order at
                                // once.
                                if (mCurrentWaybill!!.earnestMoney.isNotEmptyy() && mCurrentWaybill!!.earnestMoney!!.toDouble() > 0) {
                                    mViewModel.getWaybillPayCode(mCurrentWaybill!!.waybillId)
                                    return
                                }
                            } catch (_: Exception) {
                            }
                            mViewModel.placeOrder(mCurrentWaybill!!.waybillId)
                        }

                        else -> {
                            // Any status other than "1", "2" or "3" ends here.
                            showToastLong("运单状态有误，请重试")
                        }
                    }
                } else {
                    onNotAuthNavi2Auth()
                }
            } else {
                showToastLong("请先完成身份认证")
                startActivity(SelectSignActivity::class.java)
                finish()
            }
        } else {
            showToastLong("运单信息有误")
        }
    }

    /**
     * Taken for types 1, 3 and 5 or when isOilNeedPayEarnestMoney is true. authCode 5 matches the
     * user's vehicles and pays by WeChat, authCode 4 opens carrier selection, and any other
     * authCode does nothing on this path. All other waybills get a confirm dialog first.
     */
    private fun onWaybillReceiveStep1(
        currentDriverEntity: DriverEntity,
        currentVehicleList: List<VehicleEntity>
    ) {
        if (mWaybillType == 1 || mWaybillType == 3 || mWaybillType == 5 || isOilNeedPayEarnestMoney()) {
            // 抢单
            val waybill = mCurrentWaybill!!
            val earnestMoney = waybill.earnestMoney.toSimpleAmount()
            if (currentDriverEntity.authCode == 5) {
                // 采用推单接单流程
                val needCarModel: MutableSet<String> =
                    if (waybill.vehicleModel.isNotEmptyy()) {
                        // Comma lists become sets without trimming, so "A,B" gives {"A","B"} but
                        // "A, B" gives {"A"," B"}. An empty field gives an empty set that no
                        // vehicle can match.
                        if (waybill.vehicleModel!!.contains(",")) {
                            waybill.vehicleModel!!.split(",").toMutableSet()
                        } else {
                            mutableSetOf(waybill.vehicleModel!!)
                        }
                    } else {
                        mutableSetOf()
                    }
                val needCarLength: MutableSet<String> =
                    if (waybill.vehicleLength.isNotEmptyy()) {
                        if (waybill.vehicleLength!!.contains(",")) {
                            waybill.vehicleLength!!.split(",").toMutableSet()
                        } else {
                            mutableSetOf(waybill.vehicleLength!!)
                        }
                    } else {
                        mutableSetOf()
                    }
                val selectCanUseCarList: MutableList<VehicleEntity> = ArrayList()
                for (carEntity in currentVehicleList) {
                    // A vehicle qualifies only when its model and its length, with a trailing "米"
                    // removed, are both required. For example, "9.6米" is compared as "9.6".
                    if (needCarModel.contains(carEntity.vehicleModel)
                        && needCarLength.contains(carEntity.vehicleLength?.removeSuffix("米"))
                    ) {
                        selectCanUseCarList.add(carEntity)
                    }
                }
                if (selectCanUseCarList.isNotEmpty()) {
                    // 如果有多辆需要选择车辆，没有的话，直接提示保证金付款弹窗
                    if (selectCanUseCarList.size > 1) {
                        // More than one match opens a picker; the chosen vehicle's plate and
                        // trailer are stored and WeChat pay info is requested for it.
                        OrderSelectCarDialog(this)
                            .init().setCarList(selectCanUseCarList)
                            .setErnestMoney(earnestMoney)
                            .setOnCarSelectedListener {
                                mPlatFindCarVehicleNumberPlate = it.vehicleNumberPlate ?: ""
                                mPlatFindCarTrailerNumber = it.trailerNumber ?: ""
                                // Cleared so a WXPayRespEvent from an earlier attempt cannot
                                // confirm with stale parameters.
                                mCurrentWxPayInfo = null
                                mViewModel.getWaybillEarnestMoneyWxPayInfo(
                                    mCurrentWaybill!!.waybillId.toString(),
                                    mPlatFindCarVehicleNumberPlate, mPlatFindCarTrailerNumber
                                )
                            }.show()
                    } else {
                        // Exactly one match skips the picker: confirming the amount stores that
                        // vehicle and requests WeChat pay info.
                        SimpleBottomDialog(this).setTitle("您需支付${earnestMoney}元保证金")
                            .setPositiveText("确定支付").setNegativeText("取消")
                            .setPositiveClickedAutoDismiss(true)
                            .setOnPositiveClickListener {
                                mPlatFindCarVehicleNumberPlate =
                                    selectCanUseCarList[0].vehicleNumberPlate ?: ""
                                mPlatFindCarTrailerNumber =
                                    selectCanUseCarList[0].trailerNumber ?: ""
                                mCurrentWxPayInfo = null
                                mViewModel.getWaybillEarnestMoneyWxPayInfo(
                                    mCurrentWaybill!!.waybillId.toString(),
                                    mPlatFindCarVehicleNumberPlate, mPlatFindCarTrailerNumber
                                )
                            }.show()
                    }
                } else {
                    showToastLong("您没有符合要求的车辆，无法抢单")
                }
            } else if (currentDriverEntity.authCode == 4) {
                // 采用承运商接单流程
                // 承运商选择接哪辆车
                val goOrderIntent = Intent(this, ReceiveOrderSelectActivity::class.java)
                // Values are sent as strings. Model and length are passed so the selection screen
                // can match vehicles; the result returns through mCarrierLauncher.
                goOrderIntent.putExtra("waybill_id", mWaybillId.toString())
                goOrderIntent.putExtra("waybill_sn", waybill.waybillSn)
                goOrderIntent.putExtra("waybill_type", waybill.waybillType.toString())
                goOrderIntent.putExtra("vehicle_model", waybill.vehicleModel)
                goOrderIntent.putExtra("vehicle_length", waybill.vehicleLength)
                mCarrierLauncher.launch(goOrderIntent)
            }
        } else {
            // The other waybill types confirm once, then choose between carrier selection, placing
            // the order directly, or receiveWaybill.
            SimpleBottomDialog(this).setTitle("确定接单吗？")
                .setPositiveText("确定").setNegativeText("取消")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    // Carriers go to the same selection screen, but without model and length
                    // extras on this path.
                    if (currentDriverEntity.authCode == 4) {
                        // 前往选择车选择司机
                        val goOrderIntent = Intent(this, ReceiveOrderSelectActivity::class.java)
                        goOrderIntent.putExtra("waybill_id", mWaybillId.toString())
                        goOrderIntent.putExtra("waybill_sn", mCurrentWaybill!!.waybillSn)
                        goOrderIntent.putExtra("waybill_type", mCurrentWaybill!!.waybillType.toString())
                        mCarrierLauncher.launch(goOrderIntent)
                    } else {
                        // 7、8、9、10类型运单直接下单
                        if (mCurrentWaybill!!.waybillType == 7 || mCurrentWaybill!!.waybillType == 8
                            || mCurrentWaybill!!.waybillType == 9 || mCurrentWaybill!!.waybillType == 10
                        ) {
                            mViewModel.placeOrder(mCurrentWaybill!!.waybillId)
                        } else {
                            mViewModel.receiveWaybill(mCurrentWaybill!!.waybillId, "")
                        }
                    }
                }.show()
        }
    }

    /**
     * Called when checkAuthStatus fails. It opens the verification screen for the user's authCode
     * (3 or 5 the driver screen with auth_code, 4 the carrier screen). Every branch closes this
     * page, including an unknown authCode.
     */
    private fun onNotAuthNavi2Auth() {
        showToastLong("请先完成认证")
        when (BasicDataProxy.getCurrentDriver()!!.authCode) {
            3, 5 -> {
                // 普通司机/个体司机
                val intent = Intent(this, SignInfoDriverActivity::class.java)
                intent.putExtra("auth_code", BasicDataProxy.getCurrentDriver()!!.authCode)
                startActivity(intent)
                finish()
            }

            4 -> {
                // 注册承运商/家庭车队
                startActivity(Intent(this, SignInfoCarrierActivity::class.java))
                finish()
            }

            else -> {
                finish()
            }
        }
    }

    /**
     * Returns whether the current user may act on this waybill. Types in checkType (1, 3, 4, 5 and
     * 6) need the full checks for the user's authCode; other types need only the basic one.
     * Example: authCode 3 on a type 7 waybill needs only identityVerifyStatus 1.
     */
    private fun checkAuthStatus(
        currentDriverEntity: DriverEntity,
        checkType: MutableSet<Int>,
        fullCheckType: MutableSet<Int>,
        currentVehicleList: List<VehicleEntity>
    ): Boolean {
        when (currentDriverEntity.authCode) {
            3 -> {
                // 普通司机
                // 如果需要车和道运审核，则一定要审核通过
                return if (checkType.contains(mCurrentWaybill!!.waybillType)) {
                    currentDriverEntity.identityVerifyStatus == 1
                            && currentDriverEntity.drivingLicenceVerifyStatus == 1
                            && currentDriverEntity.credentialsVerifyStatus == 1
                } else {
                    currentDriverEntity.identityVerifyStatus == 1
                }
            }

            // For authCode 4 the firm check must be 1, plus signStatus for types in checkType.
            4 -> {
                // 注册承运商
                return if (checkType.contains(mCurrentWaybill!!.waybillType)) {
                    currentDriverEntity.firmCheckStatus == 1 && currentDriverEntity.signStatus
                } else {
                    currentDriverEntity.firmCheckStatus == 1
                }
            }

            5 -> {
                // 个体司机
                return if (checkType.contains(mCurrentWaybill!!.waybillType)) {
                    // True when at least one vehicle has both road transport and vehicle
                    // verification status 1; an empty list leaves it false.
                    var hadAuthCar = false
                    if (currentVehicleList.isNotEmpty()) {
                        for (i in currentVehicleList.indices) {
                            if (currentVehicleList[i].roadTransportVerifyStatus == 1 && currentVehicleList[i].vehicleVerifyStatus == 1) {
                                hadAuthCar = true
                            }
                        }
                    }
                    currentDriverEntity.identityVerifyStatus == 1
                            && currentDriverEntity.drivingLicenceVerifyStatus == 1
                            && currentDriverEntity.credentialsVerifyStatus == 1
                            && hadAuthCar && currentDriverEntity.signStatus
                } else {
                    currentDriverEntity.identityVerifyStatus == 1
                }
            }

            else -> {
                // Any authCode other than 3, 4 or 5 fails, so the click leads to
                // onNotAuthNavi2Auth.
                return false
            }
        }
    }

    /**
     * Asks for the permissions PermissionUtil.getAMapPermission returns, with an explanation built
     * from MsgNoticeConfig. The map opens only if the callback reports success; otherwise a denial
     * toast is shown.
     */
    private fun openLocationPermissionAndNavi(intent: Intent) {
        PermissionUtil.request(this, PermissionUtil.getAMapPermission(),
            MsgNoticeConfig.getAlertMsg("定位,存储", "获取位置信息")
        ) { success: Boolean ->
            if (success) {
                realNavi2Map(intent)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("定位,存储"))
            }
        }
    }

    private fun realNavi2Map(intent: Intent) {
        startActivity(intent)
    }

    /**
     * True only when earnestMoneySwitch is "1", pkCompany is in the configured company list,
     * cargoName is in the configured cargo list, and mWaybillType is not 1, 3 or 5. Example:
     * switch "1" with a listed company and cargo on type 7 gives true, while the same data on type
     * 3 gives false.
     */
    private fun isOilNeedPayEarnestMoney(): Boolean {
        if (mCurrentWaybill != null && mCurrentWaybill!!.earnestMoneySwitch.isNotEmptyy()) {
            if (mCurrentWaybill!!.earnestMoneySwitch == "1") {
                // 判断是否属于指定企业及指定货物品种
                if (mCurrentWaybill!!.pkCompany.isNotEmptyy()
                    && DataDictionaryConfig.getNeedPayEarnestMoneyCompany()
                        .contains(mCurrentWaybill!!.pkCompany)
                ) {
                    if (mCurrentWaybill!!.cargoName.isNotEmptyy()
                        && DataDictionaryConfig.getNeedPayEarnestMoneyCargoName()
                            .contains(mCurrentWaybill!!.cargoName)
                    ) {
                        if (mWaybillType == 1 || mWaybillType == 3 || mWaybillType == 5) {
                            return false
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Inner class so ticks and finish can reach mUnifyPayDialog. The outer class starts it on each
     * SMS-code reply and cancels it in onDestroy.
     */
    inner class CountDownTimerUtil(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, so 45 300 ms left shows "45 S".
            mUnifyPayDialog.setSmsCodeCountDownStatus((millisUntilFinished / 1000).toString() + " S")
        }

        override fun onFinish() {
            // Called when the 60 seconds run out; the dialog switches to its resend state.
            mUnifyPayDialog.setSmsCodeReSendStatus()
        }
    }
}
