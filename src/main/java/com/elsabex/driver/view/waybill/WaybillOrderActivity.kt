/*
 * Shows one waybill order to a driver and drives the follow-up steps on it. onCreate reads the
 * order id and a one-shot action code from the launching intent and asks WaybillOrderVM to load
 * the order. initObserve stores each successful result in mCurrentWaybill; setupData then fills
 * the screen and picks the single action button label, and setupAction runs the requested action
 * once. Taps, freight confirmation dialogs, contract signing and agreement preview call into the
 * view model, whose LiveData results usually lead to a fresh load. Between onCreate and onDestroy
 * the activity is registered with EventBus and reloads on every OnWaybillOrderUpdateEvent.
 */
package com.elsabex.driver.view.waybill

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.clipboardText
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.BottomItemsDialog
import com.android.basecore.widget.SimpleBottomDialog
import com.github.hueyra.mediax.SimplePictureSelector
import com.google.android.material.snackbar.Snackbar
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityWaybillOrderBinding
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.event.OnWaybillOrderUpdateEvent
import com.elsabex.driver.event.OnWaybillReportSuccessEvent
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.makeCall
import com.elsabex.driver.util.nullOrDefValue
import com.elsabex.driver.util.optTrailerWithLeftBlank
import com.elsabex.driver.util.parseToMdHsDateString
import com.elsabex.driver.util.toSimpleAmount
import com.elsabex.driver.view.service.ServiceCenterActivity
import com.elsabex.driver.view.track.AMapTrackActivity
import com.elsabex.driver.view.web.FullWebActivity
import com.elsabex.driver.viewmodel.waybill.WaybillOrderVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt generates Hilt_WaybillOrderActivity, which this class extends so injection happens inside
 * super.onCreate; the binding type parameter ties the screen to the activity_waybill_order layout.
 */
@AndroidEntryPoint
class WaybillOrderActivity: Hilt_WaybillOrderActivity<ActivityWaybillOrderBinding>() {

    /**
     * One-shot action code from the intent extra "action", 0 when absent; setupAction consumes it
     * after the first successful load and resets it to 0, so later refreshes do not repeat the
     * action.
     */
    private var mCurrentOrderAction = 0

    /**
     * Created lazily on first access and scoped to this activity by ViewModelProvider, so the same
     * instance survives configuration changes.
     */
    internal val mViewModel by lazy { ViewModelProvider(this)[WaybillOrderVM::class.java] }

    /**
     * Latest waybill from a successful load; null until the first result arrives, so handlers that
     * can run earlier either check for null or do nothing through ?.run.
     */
    internal var mCurrentWaybill: WaybillOrderEntity? = null

    /**
     * Caches the first agreement preview URL that starts with "http"; it is never cleared on
     * refresh, so later taps on the agreement link open it directly without another request.
     */
    private var mCurrentContractViewUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so OnWaybillOrderUpdateEvent reaches
        // onMessageEvent for the whole life of the activity, including while it is in the
        // background.
        EventBus.getDefault().register(this)
        mBinding.stvTitle.setOnActionClickListener { onKfClick() }
        mBinding.stvTitle.setupSimpleTitleView()

        // Read before the first load so the value is already in place when setupAction runs on the
        // first result.
        mCurrentOrderAction = intent.getIntExtra("action", 0)
        onRefreshRequested()
    }

    /* view launcher start */

    internal val mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Reloads only when the launched screen reports RESULT_OK; a cancelled screen leaves the
        // shown data unchanged.
        if (it.resultCode == RESULT_OK) {
            onRefreshRequested()
        }
    }

    /**
     * These launchers are property initializers, so they register during construction, before the
     * activity is started, as registerForActivityResult requires. After the signing page closes,
     * whatever its result, the order reloads and OnWaybillOrderUpdateEvent(0) is posted; this
     * activity is subscribed too, so that event triggers one more load here.
     */
    private val mQysSignLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onRefreshRequested()
        EventBus.getDefault().post(OnWaybillOrderUpdateEvent(0))
    }

    /**
     * Returning from the personal income tax notice page, with any result code, leads straight
     * into the freight confirmation dialog.
     */
    private val mPersonalTaxLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onRealConfirmFreightAction()
    }

    /* view launcher end */


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate; without it EventBus would keep holding the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread so the load request starts from the UI thread; the event's own
     * payload is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnWaybillOrderUpdateEvent) {
        onRefreshRequested()
    }

    override fun initObserve() {
        // The main order load drives only the pull-to-refresh spinner, while the action requests
        // below use the blocking loading overlay.
        mViewModel.loadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }
        mViewModel.signatureOfOrderLoadingLD.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        mViewModel.signatureOfOrderLD.observe(this) {
            // A successful response must also carry a non-empty signing URL; otherwise the message
            // from getErrToastMsg is shown and nothing opens.
            if (it.isSuccess() && it.data.isNotEmptyy()) {
                mQysSignLauncher.launch(Intent(this, FullWebActivity::class.java).also { intent ->
                    intent.putExtra("url", it.data)
                })
            } else {
                showToastLong(it.getErrToastMsg())
            }
        }

        mViewModel.waybillOrderLD.observe(this) {
            // Each successful load replaces mCurrentWaybill before setupData and setupAction read
            // it; a failed load keeps the previous waybill on screen.
            if (it.isSuccess() && it.data != null) {
                mCurrentWaybill = it.data
                setupData()
                setupAction()
            } else {
                showToastLong(it.getErrToastMsg())
            }
        }
        mViewModel.confirmFreightLoadingLD.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        mViewModel.confirmFreightLD.observe(this) {
            if (it.isSuccess()) {
                // Posts the order type, or 0 when no waybill is loaded. This activity is
                // subscribed as well, so the event causes a second load besides the direct call
                // below.
                EventBus.getDefault().post(OnWaybillOrderUpdateEvent(mCurrentWaybill?.orderType ?: 0))
                onRefreshRequested()
                showToast("您已确认运费，请等待货主付款")
            } else {
                showToastLong(it.getErrToastMsg())
            }
        }
        mViewModel.agreementUrlLoadingLD.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        mViewModel.agreementUrlLD.observe(this) {
            // Only a non-empty value starting with "http", which also matches "https", is cached
            // and opened; anything else shows the fixed error toast.
            if (it.isNotEmptyy() && it.startsWith("http")) {
                mCurrentContractViewUrl = it
                startActivity(Intent(this, FullWebActivity::class.java).also { intent ->
                    intent.putExtra("url", mCurrentContractViewUrl)
                })
            } else {
                showToastLong("预览链接获取失败[500]")
            }
        }

        mViewModel.cancelLoadingLD.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        mViewModel.cancelQueuingLD.observe(this) {
            if (it.isSuccess()) {
                // This activity does not subscribe to OnWaybillReportSuccessEvent, so its own
                // reload comes from the call below.
                EventBus.getDefault().post(OnWaybillReportSuccessEvent())
                showToast("您已取消报到，请重新报到排队")
                onRefreshRequested()
            } else {
                showToastLong(it.getErrToastMsg())
            }
        }

    }

    override fun initBinding() {
        mBinding.srlRefresh.setOnRefreshListener { onRefreshRequested() }
        // Dispatches on the button label, so these strings must match the labels chosen in
        // setupData exactly.
        mBinding.tvAction.onClick(WaybillActionClick(mBinding.tvAction, this))
        // Every thumbnail in a row opens the same preview, starting from the first image rather
        // than the tapped one.
        mBinding.ivLoadReceipt1.onClick { onLoadReceiptImgPrev() }
        mBinding.ivLoadReceipt2.onClick { onLoadReceiptImgPrev() }
        mBinding.ivLoadReceipt3.onClick { onLoadReceiptImgPrev() }
        mBinding.ivUnloadReceipt1.onClick { onUnLoadReceiptImgPrev() }
        mBinding.ivUnloadReceipt2.onClick { onUnLoadReceiptImgPrev() }
        mBinding.ivUnloadReceipt3.onClick { onUnLoadReceiptImgPrev() }
        mBinding.tvConnectBoss.onClick {
            // The dialog title is the phone number itself, and the !! in the call handler relies
            // on this non-empty check.
            if (mCurrentWaybill?.loadingPhone.isNotEmptyy()) {
                SimpleBottomDialog(this)
                        .setTitle(mCurrentWaybill?.loadingPhone)
                        .setPositiveText("呼叫")
                        .setNegativeText("取消")
                        .setOnPositiveClickListener { makeCall(this, mCurrentWaybill?.loadingPhone!!) }
                        .show()
            } else {
                showToastLong("未获取到货主电话")
            }
        }
        mBinding.llLoadingAddress.onClick {
            // ?.run makes the tap a no-op before the first load; the loading-side fields go to
            // AddressMapActivity, and that screen starts only after the permission request
            // succeeds.
            mCurrentWaybill?.run { openLocationPermissionAndNavi(AddressMapActivity.newIntent(this@WaybillOrderActivity,
                    loadingAddressName, loadingAddress, loadingContacts, loadingPhone, loadingAddressLatitude, loadingAddressLongitude)) }
        }
        mBinding.llUnloadAddress.onClick {
            // Same path as the loading address, using the unload fields.
            mCurrentWaybill?.run { openLocationPermissionAndNavi(AddressMapActivity.newIntent(this@WaybillOrderActivity,
                    unloadAddressName, unloadAddress, unloadContacts, unloadPhone, unloadAddressLatitude, unloadAddressLongitude)) }
        }
        mBinding.tvPersonalIncomeTax.onClick {
            // setupData shows this row only when personalIncomeTaxUrl is non-empty, and the check
            // here still falls back to a toast if it is empty.
            if (mCurrentWaybill!!.personalIncomeTaxUrl.isNotEmptyy()) {
                startActivity(Intent(this, FullWebActivity::class.java).also { it.putExtra("url", mCurrentWaybill!!.personalIncomeTaxUrl) })
            } else {
                showToast("无法预览文件")
            }
        }
        mBinding.tvOrderNoCopy.onClick {
            // Copies only when an order number exists; the Snackbar appears only when
            // clipboardText reports success. The insurance copy below works the same way.
            if (mCurrentWaybill != null && mCurrentWaybill!!.orderSn.isNotEmptyy())
                if (clipboardText(this, mCurrentWaybill!!.orderSn!!))
                    Snackbar.make(mBinding.root, "已复制", Snackbar.LENGTH_SHORT).show()
        }
        mBinding.tvOrderBxCopy.onClick {
            if (mCurrentWaybill != null && mCurrentWaybill!!.insuranceSn.isNotEmptyy())
                if (clipboardText(this, mCurrentWaybill!!.insuranceSn!!))
                    Snackbar.make(mBinding.root, "已复制", Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Splits the comma-separated loadingReceipt and previews every part, so a value such as
     * "a,b,c,d" previews four images even though setupData shows at most three thumbnails.
     */
    private fun onLoadReceiptImgPrev() {
        if (mCurrentWaybill != null && mCurrentWaybill!!.loadingReceipt.isNotEmptyy()) {
            val imgUrl = mCurrentWaybill!!.loadingReceipt!!.split(",")
            if (imgUrl.isNotEmpty()) {
                val list = ArrayList<String>()
                for (i in imgUrl.indices) {
                    list.add(imgUrl[i])
                }
                SimplePictureSelector.prevImage(this, list, 0)
            }
        }
    }

    /**
     * Mirror of onLoadReceiptImgPrev for unloadReceipt.
     */
    private fun onUnLoadReceiptImgPrev() {
        if (mCurrentWaybill != null && mCurrentWaybill!!.unloadReceipt.isNotEmptyy()) {
            val imgUrl = mCurrentWaybill!!.unloadReceipt!!.split(",")
            if (imgUrl.isNotEmpty()) {
                val list = ArrayList<String>()
                for (i in imgUrl.indices) {
                    list.add(imgUrl[i])
                }
                SimplePictureSelector.prevImage(this, list, 0)
            }
        }
    }

    private fun onRefreshRequested() {
        // Reads the order id from the launching intent on each call, using 0 when the extra is
        // absent; the result arrives later through waybillOrderLD.
        mViewModel.getOrderById(intent.getIntExtra("order_id", 0))
    }

    /**
     * Runs again on every successful load, so each branch sets both the visible and the hidden
     * state of its views instead of relying on what an earlier load left behind.
     */
    private fun setupData() {
        if (mCurrentWaybill != null) {
            // Rebinds the track button on every load; it opens AMapTrackActivity without passing
            // any waybill data.
            mBinding.tvTrackAction.onClick { startActivity(Intent(this, AMapTrackActivity::class.java)) }

            // Orders with orderType 1 look up the status label by orderStatus alone; all other
            // types pass orderStatus together with bpmStatus to a second dictionary.
            mBinding.tvStatus.text = if (mCurrentWaybill!!.orderType == 1) {
                DataDictionaryConfig.getWaybillOrderStatus(mCurrentWaybill!!.orderStatus.toString())
            } else {
                DataDictionaryConfig.getWaybillHfOrderStatus(mCurrentWaybill!!.orderStatus.toString(), mCurrentWaybill!!.bpmStatus.toString())
            }

            mBinding.tvZxTime.text = "${parseToMdHsDateString(mCurrentWaybill!!.loadingReceiptTime)}可装，一装一卸"
            mBinding.tvLoadingAddressName.text = nullOrDefValue(mCurrentWaybill!!.loadingAddressName)
            mBinding.tvLoadingAddress.text = nullOrDefValue(mCurrentWaybill!!.loadingAddress)
            mBinding.tvLoadingAddressConnectPerson.text = nullOrDefValue(mCurrentWaybill!!.loadingContacts)
            mBinding.tvLoadingAddressConnectPhone.text = nullOrDefValue(mCurrentWaybill!!.loadingPhone)
            mBinding.tvUnloadingAddressName.text = nullOrDefValue(mCurrentWaybill!!.unloadAddressName)
            mBinding.tvUnloadingAddress.text = nullOrDefValue(mCurrentWaybill!!.unloadAddress)
            mBinding.tvUnloadingAddressConnectPerson.text = nullOrDefValue(mCurrentWaybill!!.unloadContacts)
            mBinding.tvUnloadingAddressConnectPhone.text = nullOrDefValue(mCurrentWaybill!!.unloadPhone)
            mBinding.tvDriver.text = "${nullOrDefValue(mCurrentWaybill!!.driverName)} ${nullOrDefValue(mCurrentWaybill!!.driverPhone)}"
            mBinding.tvCarNum.text = "${nullOrDefValue(mCurrentWaybill!!.vehicleNumberPlate)}${optTrailerWithLeftBlank(mCurrentWaybill!!.trailerNumber)}"
            mBinding.tvCar.text = "${nullOrDefValue(mCurrentWaybill!!.vehicleModel)} ${nullOrDefValue(mCurrentWaybill!!.vehicleLength)}米"
            mBinding.tvCargo.text = "${nullOrDefValue(mCurrentWaybill!!.cargoName)}，${nullOrDefValue(mCurrentWaybill!!.packagingType)}，${mCurrentWaybill!!.cargoWeight}吨"
            mBinding.tvShipNo.text = nullOrDefValue(mCurrentWaybill!!.deliveryShipNo)
            mBinding.tvRemark.text = nullOrDefValue(mCurrentWaybill!!.remark)
            mBinding.llLoadReceipt.visibility = View.VISIBLE

            // Receipts are one comma-separated string shown in three fixed thumbnails. For "a,b"
            // the first two load a and b and the third is hidden; an empty value hides all three
            // and shows "--".
            if (mCurrentWaybill!!.loadingReceipt.isNotEmptyy()) {
                val temp = mCurrentWaybill!!.loadingReceipt!!.split(",")
                if (temp.isNotEmpty()) {
                    mBinding.tvLoadReceipt.text = ""
                    mBinding.ivLoadReceipt1.visibility = View.VISIBLE
                    mBinding.ivLoadReceipt1.loadUrl(temp[0])
                } else {
                    mBinding.tvLoadReceipt.text = "--"
                    mBinding.ivLoadReceipt1.visibility = View.GONE
                }
                if (temp.size > 1) {
                    mBinding.ivLoadReceipt2.visibility = View.VISIBLE
                    mBinding.ivLoadReceipt2.loadUrl(temp[1])
                } else {
                    mBinding.ivLoadReceipt2.visibility = View.GONE
                }
                if (temp.size > 2) {
                    mBinding.ivLoadReceipt3.visibility = View.VISIBLE
                    mBinding.ivLoadReceipt3.loadUrl(temp[2])
                } else {
                    mBinding.ivLoadReceipt3.visibility = View.GONE
                }
            } else {
                mBinding.tvLoadReceipt.text = "--"
                mBinding.ivLoadReceipt1.visibility = View.GONE
                mBinding.ivLoadReceipt2.visibility = View.GONE
                mBinding.ivLoadReceipt3.visibility = View.GONE
            }
            mBinding.tvLoadNet.text = nullOrDefValue(mCurrentWaybill!!.loadingNet)
            // Same three-slot layout as the loading receipt, applied to unloadReceipt.
            if (mCurrentWaybill!!.unloadReceipt.isNotEmptyy()) {
                val temp = mCurrentWaybill!!.unloadReceipt!!.split(",")
                if (temp.isNotEmpty()) {
                    mBinding.tvUnloadReceipt.text = ""
                    mBinding.ivUnloadReceipt1.visibility = View.VISIBLE
                    mBinding.ivUnloadReceipt1.loadUrl(temp[0])
                } else {
                    mBinding.tvUnloadReceipt.text = "--"
                    mBinding.ivUnloadReceipt1.visibility = View.GONE
                }
                if (temp.size > 1) {
                    mBinding.ivUnloadReceipt2.visibility = View.VISIBLE
                    mBinding.ivUnloadReceipt2.loadUrl(temp[1])
                } else {
                    mBinding.ivUnloadReceipt2.visibility = View.GONE
                }
                if (temp.size > 2) {
                    mBinding.ivUnloadReceipt3.visibility = View.VISIBLE
                    mBinding.ivUnloadReceipt3.loadUrl(temp[2])
                } else {
                    mBinding.ivUnloadReceipt3.visibility = View.GONE
                }
            } else {
                mBinding.tvUnloadReceipt.text = "--"
                mBinding.ivUnloadReceipt1.visibility = View.GONE
                mBinding.ivUnloadReceipt2.visibility = View.GONE
                mBinding.ivUnloadReceipt3.visibility = View.GONE
            }
            mBinding.tvUnloadNet.text = nullOrDefValue(mCurrentWaybill!!.unloadNet)

            // The money block is hidden only when a driver is logged in, that driver's authCode is
            // not 4, and commonCarrier is 1; with no current driver it is shown.
            if (BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode != 4 &&
                mCurrentWaybill!!.commonCarrier == 1 ) {
                mBinding.llMoney.visibility = View.GONE
            } else {
                mBinding.llMoney.visibility = View.VISIBLE

                mBinding.tvBzj.text = "${mCurrentWaybill!!.earnestMoney.toSimpleAmount()}元"
                mBinding.tvPrice.text = "${mCurrentWaybill!!.waybillPriceLower.toSimpleAmount()}元/${DataDictionaryConfig.getPriceUnit(mCurrentWaybill!!.units.toString())}"
                if (mCurrentWaybill!!.paidFreight != null) {
                    // Actual income is paidFreight minus serviceCharge, with a missing charge
                    // counted as 0. For example, 1000.0 and 30.0 give 970, and a null charge gives
                    // 1000. onRealConfirmFreightAction uses the same formula.
                    mBinding.tvRealMoney.text = "${(mCurrentWaybill!!.paidFreight!! - (mCurrentWaybill!!.serviceCharge ?: 0.0)).toSimpleAmount()}元"
                } else {
                    mBinding.tvRealMoney.text = nullOrDefValue("")
                }
                mBinding.tvServiceMoney.text = "${mCurrentWaybill!!.serviceCharge.toSimpleAmount()}元"
                // Only downstreamSettlementMethod 1 shows "线下结算"; every other value, including
                // null, shows "线上结算".
                mBinding.tvSettlementMethod.text = if (mCurrentWaybill!!.downstreamSettlementMethod == 1) "线下结算" else "线上结算"
            }

            // Takes the first character of shipper, so a shipper "abc" is shown as "a老板"; an empty
            // or null shipper shows "老板" alone.
            mBinding.tvBossName.text = if (mCurrentWaybill!!.shipper.isNotEmptyy()) "${mCurrentWaybill!!.shipper!!.substring(0, 1)}老板" else "老板"
            mBinding.tvBossInfo.text = "交易999 好评率 100%"
            mBinding.tvOrderNo.text = nullOrDefValue(mCurrentWaybill!!.orderSn)
            mBinding.tvOrderTime.text = nullOrDefValue(mCurrentWaybill!!.orderTime)
            if (mCurrentWaybill!!.insuranceSn.isNotEmptyy()) {
                mBinding.tvOrderBx.text = mCurrentWaybill!!.insuranceSn
                mBinding.tvOrderBxCopy.visibility = View.VISIBLE
            } else {
                mBinding.tvOrderBx.text = nullOrDefValue("")
                mBinding.tvOrderBxCopy.visibility = View.GONE
            }
            // With a contract lock id the agreement text becomes a blue link. The first tap
            // requests the preview URL, and agreementUrlLD caches and opens it, so later taps skip
            // the request.
            if (mCurrentWaybill!!.driverContractLockId.isNotEmptyy()) {
                mBinding.tvOrderAgreement.text = "查看协议"
                mBinding.tvOrderAgreement.setTextColor(0xFF1188FF.toInt())
                mBinding.tvOrderAgreement.onClick {
                    if (mCurrentContractViewUrl.isNotEmptyy() && mCurrentContractViewUrl.startsWith("http")) {
                        startActivity(Intent(this, FullWebActivity::class.java).also { it.putExtra("url", mCurrentContractViewUrl) })
                    } else {
                        mViewModel.getAgreementUrl(mCurrentWaybill!!.driverContractLockId!!)
                    }
                }
            } else {
                mBinding.tvOrderAgreement.text = nullOrDefValue("")
                mBinding.tvOrderAgreement.setTextColor(0xFF000000.toInt())
                mBinding.tvOrderAgreement.onClick {  }
            }

            // The tax notice row needs both downstreamSettlementMethod 0 and a non-empty
            // personalIncomeTaxUrl, while onConfirmFreightAction checks only the URL.
            if (mCurrentWaybill!!.downstreamSettlementMethod == 0 && mCurrentWaybill!!.personalIncomeTaxUrl.isNotEmptyy()) {
                mBinding.llPersonalTax.visibility = View.VISIBLE
            } else {
                mBinding.llPersonalTax.visibility = View.GONE
            }

            // 评论
            if (mCurrentWaybill!!.evaluateOrders.isNullOrEmpty()) {
                // With no evaluations both rows stay hidden. Otherwise only entries with
                // evaluateType 0 fill llMyEvaluate: a score of exactly 1.0 picks the bad icon and
                // "差评", and any other score picks the good icon and "好评".
                mBinding.llMyEvaluate.visibility = View.GONE
                mBinding.llShipperEvaluate.visibility = View.GONE
            } else {
                mCurrentWaybill!!.evaluateOrders!!.forEach { entity ->
                    if (entity.evaluateType == 0) {
                        mBinding.llMyEvaluate.visibility = View.VISIBLE
                        mBinding.ivMyEvaluate.setImageResource(if (entity.score == 1.0) R.mipmap.ic_evaluate_bad_select else R.mipmap.ic_evaluate_good_select)
                        mBinding.tvMyEvaluate.text = if (entity.score == 1.0) "差评" else "好评"
                    }
                }
            }

            // action
            val action = if (mCurrentWaybill!!.orderType == 1) when (mCurrentWaybill!!.orderStatus) {
                    // Order type 1 decides the label by orderStatus alone, while other types also
                    // read bpmStatus when the status is 1. In statuses 1 and 2 the button is
                    // hidden only for a logged-in driver with authCode 4 on an order with
                    // commonCarrier 1.
                    1  -> {
                        if (BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode == 4 &&
                                mCurrentWaybill!!.commonCarrier == 1) "" else "上传回单"
                    }
                    2 -> {
                        if (BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode == 4 &&
                                mCurrentWaybill!!.commonCarrier == 1) "" else "上传回单"
                    }
                    3 -> {
                        // Status 3 offers "确认运费" while a freight amount exists and
                        // driverConfirmFreight is 0. It is hidden when a logged-in driver's
                        // authCode is not 4 and commonCarrier is 1, the reverse of the authCode
                        // test in statuses 1 and 2. Without freight, "上传回单" appears only for a
                        // logged-in driver whose authCode is not 4.
                        if (mCurrentWaybill!!.paidFreight != null && mCurrentWaybill!!.driverConfirmFreight == 0) {
                            if (BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode != 4
                                    && mCurrentWaybill!!.commonCarrier == 1 ) "" else "确认运费"
                        } else {
                            if (mCurrentWaybill!!.paidFreight == null && BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode != 4) "上传回单" else ""
                        }
                    }
                    // Status 7 always offers signing, and status 4 offers evaluation until
                    // isEvaluate is non-zero; any other status shows no button. The other order
                    // types use the same rule for these statuses.
                    7 -> "签署"
                    4 -> if (mCurrentWaybill!!.isEvaluate == 0) "评价" else ""
                    else -> ""
                } else when (mCurrentWaybill!!.orderStatus) {
                    // For the other order types in status 1, the bpmStatus strings "7", "6" and
                    // "5" choose the label, and any other value hides the button.
                    1 -> when (mCurrentWaybill!!.bpmStatus) {
                        "7"-> {
                            if (BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode == 4 &&
                                    mCurrentWaybill!!.commonCarrier == 1) "" else "重新报到"
                        }
                        "6" -> {
                            if (BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode == 4 &&
                                    mCurrentWaybill!!.commonCarrier == 1) "" else "入场顺序"
                        }
                        "5" -> {
                            // Example: with rserveSwitch 1, isRserved 0, pkCompany in the
                            // split-company list and emissionStandard "0", the label is "报到"; the
                            // same order with emissionStandard "1" gives "预约". If rserveSwitch is
                            // not 1 or isRserved is not 0, the label is "报到".
                            if (BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode == 4 &&
                                    mCurrentWaybill!!.commonCarrier == 1) "" else if (mCurrentWaybill!!.rserveSwitch == 1) {
                                if (mCurrentWaybill!!.isRserved == 0 ) {
                                    if (mCurrentWaybill!!.pkCompany.isNotEmptyy() && DataDictionaryConfig.getEmissionStandardSplitCompany().contains(mCurrentWaybill!!.pkCompany) && mCurrentWaybill!!.emissionStandard != null && mCurrentWaybill!!.emissionStandard == "0") {
                                        "报到"
                                    } else {
                                        "预约"
                                    }
                                } else {
                                    "报到"
                                }
                            } else {
                                "报到"
                            }
                        }
                        else -> ""
                    }

                    2 -> {
                        if (BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode == 4 &&
                                mCurrentWaybill!!.commonCarrier == 1) "" else "上传回单"
                    }
                    3 -> {
                        // Unlike order type 1, this branch also requires
                        // downstreamSettlementMethod 0 before it offers freight confirmation.
                        if (mCurrentWaybill!!.downstreamSettlementMethod == 0 && mCurrentWaybill!!.paidFreight != null && mCurrentWaybill!!.driverConfirmFreight == 0) {
                            if (BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode != 4
                                    && mCurrentWaybill!!.commonCarrier == 1 ) "" else "确认运费"
                        } else {
                            if (mCurrentWaybill!!.paidFreight == null && BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode != 4) "上传回单" else ""
                        }
                    }
                    7 -> "签署"
                    4 -> if (mCurrentWaybill!!.isEvaluate == 0) "评价" else ""
                    else -> ""
                }

            // An empty label hides the button; its previous text stays set, but a GONE view
            // receives no taps.
            if (action.isNotEmptyy()) {
                mBinding.tvAction.visibility = View.VISIBLE
                mBinding.tvAction.text = action
            } else {
                mBinding.tvAction.visibility = View.GONE
            }

            // bottom hint text
            mBinding.tvInfoHint.text = if (mCurrentWaybill!!.orderStatus == 3 && (mCurrentWaybill!!.orderType == 1 || mCurrentWaybill!!.downstreamSettlementMethod == 0) && (BasicDataProxy.getCurrentDriver() == null || BasicDataProxy.getCurrentDriver()!!.authCode == 4 ||
                            mCurrentWaybill!!.commonCarrier != 1 )) {
                // The hint appears only in status 3, when the order is type 1 or uses settlement
                // method 0, and the driver is absent, has authCode 4, or commonCarrier is not 1.
                // Example: freight set, driverConfirmFreight 1, isDriverProceeds 0 and shipperPay
                // 1 give "货主已完成支付，等待收款". driverConfirmFreight 0 gives an empty hint, and a null
                // paidFreight gives "等待货主修改运费".
                if (mCurrentWaybill!!.paidFreight != null) {
                    if (mCurrentWaybill!!.driverConfirmFreight == 1) {
                        if (mCurrentWaybill!!.isDriverProceeds == 1) {
                            "您已收款"
                        } else {
                            if (mCurrentWaybill!!.shipperPay == 1) "货主已完成支付，等待收款" else "您已确认运费，等待货主付款"
                        }
                    } else {
                        ""
                    }
                } else {
                    "等待货主修改运费"
                }
            } else {
                ""
            }
        }
    }

    /**
     * Runs from setupAction for code 113 and is visible to other classes in the module. It needs a
     * loaded waybill in status 3 with a freight amount; otherwise it only shows a toast.
     */
    internal fun onConfirmFreightAction() {
        if (mCurrentWaybill != null && mCurrentWaybill!!.orderStatus == 3 && mCurrentWaybill!!.paidFreight != null) {
            // Refuses orders with commonCarrier 1 for a logged-in driver whose authCode is not 4,
            // the same case in which setupData hides the confirm button.
            if (mCurrentWaybill!!.commonCarrier == 1 &&
                    BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.authCode != 4) {
                showToastLong("当前订单为承运商指派，请联系承运商确认运费")
                return
            }
            // If a tax notice URL exists, the driver picks one of two items. Item 0 opens the
            // notice, and mPersonalTaxLauncher shows the confirm dialog on return. The other item
            // opens the confirm dialog directly, 500 ms later, through postDelay.
            if (mCurrentWaybill!!.personalIncomeTaxUrl.isNotEmptyy()) {
                BottomItemsDialog(this)
                        .setTitle("您需要先阅读个税清缴公告")
                        .setItems(mutableListOf("查看公告", "直接确认运费"))
                        .setItemClickedAutoDismiss(true)
                        .setOnBottomItemClickListener { position, _ ->
                            if (position == 0) {
                                showToast("请先阅读个税清缴公告后再确认运费")
                                mPersonalTaxLauncher.launch(Intent(this, FullWebActivity::class.java).also {
                                    it.putExtra("url", mCurrentWaybill!!.personalIncomeTaxUrl)
                                })
                            } else {
                                postDelay({onRealConfirmFreightAction()}, 500)
                            }
                        }.show()
            } else {
                onRealConfirmFreightAction()
            }
        } else {
            showToastLong("请等待货主修改运费")
        }
    }

    private fun onRealConfirmFreightAction() {
        if (mCurrentWaybill != null) {
            // Relies on a non-null paidFreight, which onConfirmFreightAction checks before each
            // path that reaches here. confirmFreight is called only on the positive button, and
            // its result arrives on confirmFreightLD.
            val realMoney =  mCurrentWaybill!!.paidFreight!! - (mCurrentWaybill!!.serviceCharge ?: 0.0)
            SimpleBottomDialog(this)
                    .setTitle("请确认实际运费：${realMoney.toSimpleAmount()} 元")
                    .setPositiveText("确定")
                    .setNegativeText("取消")
                    .setPositiveClickedAutoDismiss(true)
                    .setOnPositiveClickListener {
                        mViewModel.confirmFreight(mCurrentWaybill!!.orderId)
                    }
                    .show()
        }
    }

    internal fun onSignContractAction() {
        // Only status 7 orders request a signing URL; the reply on signatureOfOrderLD opens the
        // signing page through mQysSignLauncher.
        if (mCurrentWaybill != null && mCurrentWaybill!!.orderStatus == 7) {
            mViewModel.signatureOfOrder(mCurrentWaybill!!.orderId)
        }
    }

    /**
     * Runs after every successful load, but the reset to 0 at the end means the requested action
     * fires at most once after each onCreate.
     */
    private fun setupAction() {
        // 113: confirm freight, 114: sign contract
        when (mCurrentOrderAction) {
            113 -> onConfirmFreightAction()
            114 -> onSignContractAction()
        }
        mCurrentOrderAction = 0
    }

    private fun openLocationPermissionAndNavi(intent: Intent) {
        // Requests the permissions from PermissionUtil.getAMapPermission with the rationale from
        // MsgNoticeConfig; a grant starts the prepared intent, and a denial shows the denied
        // message.
        PermissionUtil.request(this,
                PermissionUtil.getAMapPermission(),
                MsgNoticeConfig.getAlertMsg("定位,存储", "获取位置信息")) {
            if (it) {
                realNavi2Map(intent)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("定位,存储"))
            }
        }
    }

    private fun onKfClick() {
        // Before the first load there is no order to pass on, so the customer service number from
        // BasicDataProxy is offered as a call; after that the whole waybill goes to
        // ServiceCenterActivity under "order".
        if (mCurrentWaybill != null) {
            startActivity(Intent(this, ServiceCenterActivity::class.java).also { it.putExtra("order", mCurrentWaybill!!) })
        } else {
            SimpleBottomDialog(this)
                    .setTitle(BasicDataProxy.getCustomerServiceTelephone())
                    .setPositiveText("呼叫")
                    .setNegativeText("取消")
                    .setOnPositiveClickListener { makeCall(this, BasicDataProxy.getCustomerServiceTelephone()) }
                    .show()
        }
    }

    /**
     * Starts the AddressMapActivity intent built by the address handlers; it is reached only from
     * a granted permission request.
     */
    private fun realNavi2Map(intent: Intent) {
        startActivity(intent)
    }
}
