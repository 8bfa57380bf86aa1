/*
 * Builds the home "mine" tab: a header with the avatar, name, vehicle or licence summary and a
 * verification badge, a horizontal strip of verification cards, a scrolling list of rejection
 * notes, the wallet balances, and shortcut entries to other screens. All header, card and note
 * content is rebuilt by refreshUser from whatever BasicDataProxy holds at that moment. The
 * member-info LiveData writes the server response into BasicDataProxy before calling refreshUser,
 * so proxy state drives the view, not the response itself. Wallet figures come from the shared
 * MainVM LiveData, and EventBus events trigger a balance reload or update the unread dot.
 */
package com.elsabex.driver.view.home

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseLazyBindingFragment
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.databinding.FragmentMinePageBinding
import com.elsabex.driver.entity.MineCardInfoEntity
import com.elsabex.driver.event.OnGetUnReadMsgEvent
import com.elsabex.driver.event.OnWalletChangeEvent
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.nullOrDefValue
import com.elsabex.driver.util.toSimpleAmount
import com.elsabex.driver.view.MainActivity
import com.elsabex.driver.view.carrier.CarrierHomePageActivity
import com.elsabex.driver.view.msg.PushMsgListActivity
import com.elsabex.driver.view.service.ServiceCenterActivity
import com.elsabex.driver.view.setting.SettingActivity
import com.elsabex.driver.view.sign.SelectSignActivity
import com.elsabex.driver.view.sign.SignInfoCarrierActivity
import com.elsabex.driver.view.sign.SignInfoDriverActivity
import com.elsabex.driver.view.wallet.RechargeActivity
import com.elsabex.driver.view.wallet.WalletActivity
import com.elsabex.driver.view.wallet.WithdrawalActivity
import com.elsabex.driver.view.wallet.WxBillListActivity
import com.elsabex.driver.viewadapter.home.MineCardInfoAdapter
import com.elsabex.driver.viewmodel.MainVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页 - 我的页面
 */
class MinePageFragment :
    BaseLazyBindingFragment<FragmentMinePageBinding>() {

    /**
     * Scoped to the hosting activity, so this fragment observes the same MainVM instance, and the
     * same LiveData, that the activity and its sibling fragments use.
     */
    val mViewModel by activityViewModels<MainVM>()

    /**
     * This exact list instance is handed to MineCardInfoAdapter, so refreshUser clears and refills
     * it in place and then only needs notifyDataSetChanged; replacing the reference would detach
     * it from the adapter.
     */
    private val mMineCardInfoEntityList = ArrayList<MineCardInfoEntity>() // 数据源
    private var mMineCardInfoAdapter: MineCardInfoAdapter? = null

    /**
     * Each entry is one line for the mvCardOpinion marquee, built as "title：reason" by the
     * loadCardInfo overloads or as "plate：reasons" by the vehicle loop; refreshUser clears it
     * together with the card list.
     */
    private val mMineCardUnPassInfo = ArrayList<String>()

    /**
     * Holds the formatted balance from the last successful wallet response and is passed to the
     * withdrawal screen; a failed response resets the labels but leaves this value unchanged.
     */
    var mCurrentBalance = "0" // 钱包余额

    /**
     * ARGB colour ints used as card status text colours: COLOR_DEF for pending or not-uploaded,
     * COLOR_CHECK_PASS for approved or done, COLOR_CHECK_UN_PASS for rejected or not done.
     */
    companion object {
        const val COLOR_DEF: Int = -8355712
        const val COLOR_CHECK_PASS: Int = -15628033
        const val COLOR_CHECK_UN_PASS: Int = -839889
    }

    override fun initView() {
        resetStatusBarHeight(mBinding.vStatusBar)

        // A pull-to-refresh requests both member info and balance; the spinner itself is turned
        // off only by the walletBalanceLoadingLD observer registered in lazyLoadData.
        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }

        // 图标列表
        initCardView()

        // Routing by the current driver's authCode: 3 or 5 fall out of the when and reach the
        // SignInfoDriverActivity launch below with that code as "auth_code"; 4 opens the carrier
        // info screen; any other code only shows a toast; with no driver at all the user is sent
        // to SelectSignActivity.
        mBinding.llUser.onClick {
            val driver = BasicDataProxy.getCurrentDriver()
            if (null != driver) {
                val authCode = driver.authCode
                when (authCode) {
                    3, 5 -> {

                    }
                    4 -> {
                        var intent = Intent(context, SignInfoCarrierActivity::class.java)
                        startActivity(intent)
                        return@onClick
                    }
                    else -> {
                        showToast("请使用新的手机号注册司机")
                        return@onClick
                    }
                }

                var intent = Intent(context, SignInfoDriverActivity::class.java)
                intent.putExtra("auth_code", authCode)
                startActivity(intent)
            } else {
                startActivity(Intent(context, SelectSignActivity::class.java))
            }
        }
        // Carrier entry: only authCode 4 opens the carrier home page, any other existing driver
        // gets a toast, and a null driver goes to the carrier sign-up info screen.
        mBinding.flCarrier.onClick {
            val driver = BasicDataProxy.getCurrentDriver()
            if (null != driver) {
                if (driver.authCode == 4) {
                    var intent = Intent(context, CarrierHomePageActivity::class.java)
                    startActivity(intent)
                } else {
                    showToast("请使用新的手机号注册承运商")
                }
            } else {
                var intent = Intent(context, SignInfoCarrierActivity::class.java)
                startActivity(intent)
            }
        }
        mBinding.llWallet.onClick {
            var intent = Intent(context, WalletActivity::class.java)
            // Passes the balance text as currently displayed, so it is already formatted by
            // toSimpleAmount, or is "0.00" after a failed load.
            intent.putExtra("full", mBinding.tvMoneyFull.text.toString())
            startActivity(intent)
        }
        // Withdrawal and recharge both go through openWallet, which runs the lambda only when the
        // current driver has bankStatus set and otherwise redirects.
        mBinding.tvWalletTx.onClick {
            openWallet {
                var intent = Intent(context, WithdrawalActivity::class.java)
                intent.putExtra("balance", mCurrentBalance)
                startActivity(intent)
            }
        }
        mBinding.tvWalletCz.onClick {
            openWallet {
                var intent = Intent(context, RechargeActivity::class.java)
                startActivity(intent)
            }
        }
        mBinding.flMsg.onClick {
            var intent = Intent(context, PushMsgListActivity::class.java)
            startActivity(intent)
        }
        mBinding.flWx.onClick {
            var intent = Intent(context, WxBillListActivity::class.java)
            startActivity(intent)
        }
        mBinding.fl400.onClick {
            startActivity(Intent(context, ServiceCenterActivity::class.java))
        }
        mBinding.flSuggest.onClick {

        }
        mBinding.flSetting.onClick {
            startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    private fun initCardView() {
        // The null check makes this run once per fragment instance, even if initView is called
        // again, so the adapter and layout manager are not recreated and the shared list stays
        // bound.
        if (null == mMineCardInfoAdapter) {
            mMineCardInfoAdapter = MineCardInfoAdapter(
                context,
                R.layout.item_mine_card_info,
                mMineCardInfoEntityList as List<MineCardInfoEntity>
            )
            mMineCardInfoAdapter!!.setOnContentClickListener {
                navi2DriverInfo()
            }
            mBinding.rvCard.adapter = mMineCardInfoAdapter
            // A one-row GridLayoutManager laid out horizontally, so cards scroll sideways;
            // trIndicator tracks that scroll position. Tapping a card or a marquee item both lead
            // to navi2DriverInfo.
            mBinding.rvCard.layoutManager =
                GridLayoutManager(mBinding.rvCard.context, 1, RecyclerView.HORIZONTAL, false)
            mBinding.trIndicator.bindRecyclerView(mBinding.rvCard)

            // 界面提示
            mBinding.mvCardOpinion.setOnItemClickListener { _, _ ->
                navi2DriverInfo()
            }
        }
    }

    private fun navi2DriverInfo() {
        var intent = Intent(context, SignInfoDriverActivity::class.java)
        // Requires a current driver, because the !! throws when BasicDataProxy.getCurrentDriver()
        // returns null.
        intent.putExtra("auth_code", BasicDataProxy.getCurrentDriver()!!.authCode)
        startActivity(intent)
    }

    override fun lazyLoadData() {
        // Registered here and unregistered in onDestroyView; the observers below use the fragment
        // itself as lifecycle owner.
        EventBus.getDefault().register(this)
        // 余额刷新状态
        mViewModel.walletBalanceLoadingLD.observe(this) {
            // The only place in this file that clears the pull-to-refresh spinner, so a refresh
            // that never produces a loading update keeps spinning.
            mBinding.srlRefresh.isRefreshing = it
        }
        // 全部余额信息
        mViewModel.walletBalanceLD.observe(this) {
            // On success the full and frozen amounts are formatted with toSimpleAmount, and
            // mCurrentBalance gets the same formatted string as the full-balance label.
            if (it.isSuccess && it.data != null) {
                mBinding.tvMoneyFull.text = it.data!!.balance.toString().toSimpleAmount()
                mBinding.tvMoneyDj.text = it.data!!.freezeMoney.toString().toSimpleAmount()
                mCurrentBalance = it.data!!.balance.toString().toSimpleAmount()
            } else {
                mBinding.tvMoneyFull.text = "0.00"
                mBinding.tvMoneyDj.text = "0.00"
            }
        }
        // 用户信息
        mViewModel.memberInfoMinePageLD.observe(this) {
            // Order matters: the avatar, driver, vehicle and cancel-reserve switch are written to
            // BasicDataProxy first, because refreshUser reads only from the proxy, never from this
            // response.
            if (it.isSuccess && null != it.data) {
                val userData = it.data?.userInfo
                BasicDataProxy.updateLoginUserAvatar(userData?.avatar)
                val driverData = it.data?.driverInfo
                // The driver's username is filled from the user info only when it is empty, and
                // this happens before the driver is stored, so the stored driver already holds the
                // fallback name.
                if (null != driverData && driverData.username.isEmptyy()) {
                    // 司机数据中用户名为空时取用户信息中的用户名
                    driverData.username = userData?.username
                }
                BasicDataProxy.updateCurrentDriver(driverData)
                val vehicleData = it.data?.vehicleInfo
                BasicDataProxy.updateCurrentVehicle(vehicleData)
                // A null switch value is stored as an empty string, so the proxy never receives
                // null here.
                BasicDataProxy.updateCancelReserveSwitch(it.data?.cancelReserveSwitch ?: "")
                refreshUser()
            }
        }

        // Draws from the cached proxy data straight away; in this file fresh member info is
        // requested only by onRefreshRequested, while the balance request is sent right after
        // this.
        refreshUser()
        reloadWalletBalance()// 加载钱包信息
    }

    /**
     * Redraws from the proxy on every resume, so proxy changes made while another screen was on
     * top show up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        refreshUser()
    }

    /**
     * Wallet change events are delivered on the main thread and only re-request the balance; the
     * UI updates later through walletBalanceLD.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnWalletChangeEvent) {
        reloadWalletBalance()// 加载钱包信息
    }

    /**
     * The unread count carried by the event drives the dot directly; refreshUser instead reads
     * MainActivity.unReadMsgNum, which requires the host activity to be MainActivity or the cast
     * fails.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnGetUnReadMsgEvent) {
        updateMsgDotVisible(event.msgNum)
    }

    /**
     * Pairs with the register call in lazyLoadData.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    // 刷新头像 + 名字 + 手机号
    private fun refreshUser() {
        // Rebuilds the entire header and card area on each call: the avatar falls back to
        // ic_user_header, and the text, badges and cards follow the current driver's authCode.
        val currentUser = BasicDataProxy.getCurrentUser()
        if (null != currentUser) {
            mBinding.ivUserIcon.loadUrl(currentUser.avatar, R.mipmap.ic_user_header)
        } else {
            mBinding.ivUserIcon.setImageResource(R.mipmap.ic_user_header)
        }
        // 更新消息未读
        updateMsgDotVisible((activity as MainActivity).unReadMsgNum)

        // Both lists are emptied before being refilled, so repeated calls from onResume, the
        // member-info observer and lazyLoadData never duplicate cards or notes.
        mMineCardInfoEntityList.clear()
        mMineCardUnPassInfo.clear()
        BasicDataProxy.getCurrentDriver().let {
            if (null != it) {

                // The wallet withdraw and recharge row follows bankStatus for every authCode; the
                // no-driver branch below hides it as well.
                if (it.bankStatus) {
                    mBinding.llWalletAction.visibility = View.VISIBLE
                } else {
                    mBinding.llWalletAction.visibility = View.GONE
                }

                // Set on every path that has a driver; only the no-driver branch switches the
                // label to "认证".
                mBinding.tvAction.text = "编辑"

                when (it.authCode) {
                    3, 5 -> {
                        // 车主展示
                        mBinding.tvUserName.text =
                            if (it.identityCardName.isNotEmptyy()) it.identityCardName else BasicDataProxy.getCurrentUser()?.phone
                                ?: ""
                        // Only code 5 fills the card strip. The order is identity, licence and
                        // qualification, then the vehicle card, then bank and contract, giving six
                        // cards. Code 3 takes the else branch with no cards.
                        if (it.authCode == 5) {
                            // 车主
                            loadCardInfo(
                                "身份信息",
                                it.identityCardName,
                                it.identityVerifyStatus,
                                it.identityAuditOpinion
                            )
                            loadCardInfo(
                                "驾驶证",
                                it.drivingLicence,
                                it.drivingLicenceVerifyStatus,
                                it.drivingLicenceAuditOpinion
                            )
                            loadCardInfo(
                                "从业资格证",
                                it.credentialsNumber,
                                it.credentialsVerifyStatus,
                                it.credentialsAuditOpinion
                            )

                            // 车辆信息
                            // 是否有审核通过的
                            if (BasicDataProxy.getCurrentVehicleList().isNotEmpty()) {
                                // isCheckPass becomes true when any single vehicle is fully
                                // approved and is never reset. checkMessageIndex counts vehicles
                                // that still have at least one required status other than 1.
                                var isCheckPass = false
                                var checkMessageIndex = 0
                                BasicDataProxy.getCurrentVehicleList().let { list ->
                                    if (BasicDataProxy.getCurrentVehicleList().size == 1) {
                                        // With exactly one vehicle the summary is
                                        // plate/model/length plus the metre suffix, for example
                                        // "A123/Model/9.6米", where any missing part becomes
                                        // whatever nullOrDefValue returns.
                                        mBinding.tvCarInfo.text =
                                            "${list[0].vehicleNumberPlate.nullOrDefValue()}/${list[0].vehicleModel.nullOrDefValue()}/${list[0].vehicleLength.nullOrDefValue()}米"
                                    } else {
                                        // With several vehicles only plates are joined by "/",
                                        // using the transport plate when the vehicle plate is
                                        // empty; for example, plates "A", empty with transport
                                        // "T", and "C" give "A/T/C".
                                        val lengthNumbers = StringBuffer()
                                        for (i in list.indices) {
                                            if (i != 0) {
                                                lengthNumbers.append("/")
                                            }
                                            lengthNumbers.append(
                                                if (list[i].vehicleNumberPlate.isNotEmptyy()) {
                                                    list[i].vehicleNumberPlate
                                                } else {
                                                    list[i].transportVehicleNumberPlate.nullOrDefValue()
                                                }
                                            )
                                        }
                                        mBinding.tvCarInfo.text = lengthNumbers.toString()
                                    }

                                    for (i in list.indices) {
                                        // 审核通过标记
                                        if (list[i].roadTransportVerifyStatus == 1 && list[i].vehicleVerifyStatus == 1 && list[i].peopleStatus == 1) {
                                            // A vehicle whose type contains "半挂" also needs both
                                            // trailer statuses at 1 before it counts as approved;
                                            // any other type passes with the road-transport,
                                            // vehicle and people statuses alone.
                                            if (list[i].vehicleType.isNotEmptyy() && list[i].vehicleType!!.contains(
                                                    "半挂"
                                                )
                                            ) {
                                                // 半挂车需要挂车证件也审核通过
                                                if (list[i].trailerCertificateStatus == 1 && list[i].trailerRoadTransportVerifyStatus == 1) {
                                                    isCheckPass = true
                                                }
                                            } else {
                                                isCheckPass = true
                                            }
                                        }
                                        // 未通过车辆数
                                        if (list[i].vehicleType.isNotEmptyy() && list[i].vehicleType!!.contains(
                                                "半挂"
                                            )
                                        ) {
                                            // The semi-trailer rule checks five statuses and the
                                            // other rule checks three. For example, a non-trailer
                                            // vehicle with statuses 1, 0 and 1 is counted as not
                                            // passed even though nothing was rejected.
                                            if (list[i].roadTransportVerifyStatus != 1 || list[i].vehicleVerifyStatus != 1 || list[i].peopleStatus != 1 || list[i].trailerCertificateStatus != 1 || list[i].trailerRoadTransportVerifyStatus != 1) {
                                                checkMessageIndex++
                                            }
                                        } else {
                                            if (list[i].roadTransportVerifyStatus != 1 || list[i].vehicleVerifyStatus != 1 || list[i].peopleStatus != 1) {
                                                checkMessageIndex++
                                            }
                                        }
                                        // A rejection note is produced when any of the five
                                        // statuses equals 2, and this check is the same for every
                                        // vehicle type. Statuses of 0 add to the count above but
                                        // produce no note.
                                        if (list[i].roadTransportVerifyStatus == 2 || list[i].vehicleVerifyStatus == 2 || list[i].peopleStatus == 2 || list[i].trailerCertificateStatus == 2 || list[i].trailerRoadTransportVerifyStatus == 2) {
                                            // The note is labelled with the vehicle plate, then
                                            // the transport plate, then an empty string when both
                                            // are missing.
                                            val str = if (list[i].vehicleNumberPlate.isNotEmptyy()) {
                                                list[i].vehicleNumberPlate
                                            } else {
                                                list[i].transportVehicleNumberPlate ?: ""
                                            }
                                            // The reasons are collected in a fixed order: vehicle
                                            // licence, road transport, trailer licence, trailer
                                            // road transport, then people-and-vehicle photo. Each
                                            // uses the audit opinion when present and otherwise a
                                            // generic rejected text.
                                            val richList = ArrayList<String>()

                                            if (list[i].vehicleVerifyStatus == 2) {
                                                richList.add(
                                                    if (list[i].vehicleAuditOpinion.isNotEmptyy()) {
                                                        "行驶证" + list[i].vehicleAuditOpinion
                                                    } else {
                                                        "行驶证审核未通过"
                                                    }
                                                )
                                            }
                                            if (list[i].roadTransportVerifyStatus == 2) {
                                                richList.add(
                                                    if (list[i].roadTransportAuditOpinion.isNotEmptyy()) {
                                                        "道路运输证" + list[i].roadTransportAuditOpinion
                                                    } else {
                                                        "道路运输证审核未通过"
                                                    }
                                                )
                                            }
                                            if (list[i].trailerCertificateStatus == 2) {
                                                richList.add(
                                                    if (list[i].trailerCertificateOpinion.isNotEmptyy()) {
                                                        "挂车行驶证" + list[i].trailerCertificateOpinion
                                                    } else {
                                                        "挂车行驶证审核未通过"
                                                    }
                                                )
                                            }
                                            if (list[i].trailerRoadTransportVerifyStatus == 2) {
                                                richList.add(
                                                    if (list[i].trailerRoadTransportAuditOpinion.isNotEmptyy()) {
                                                        "挂车道路运输证行驶证" + list[i].trailerRoadTransportAuditOpinion
                                                    } else {
                                                        "挂车道路运输证审核未通过"
                                                    }
                                                )
                                            }
                                            if (list[i].peopleStatus == 2) {
                                                richList.add(
                                                    if (list[i].peopleOpinion.isNotEmptyy()) {
                                                        "人车合影与车身照片" + list[i].peopleOpinion
                                                    } else {
                                                        "人车合影与车身照片审核未通过"
                                                    }
                                                )
                                            }
                                            // The reasons are joined with "、" after a full-width
                                            // colon, for example "A123：行驶证审核未通过、道路运输证过期".
                                            mMineCardUnPassInfo.add(
                                                "$str：${
                                                    richList.joinToString(
                                                        "、"
                                                    )
                                                }"
                                            )
                                        }
                                    }
                                }
                                // The owner badge needs all three personal documents at status 1,
                                // bank signing, contract signing, and at least one approved
                                // vehicle; otherwise the empty top badge is shown with the
                                // unverified text.
                                if (it.identityVerifyStatus == 1 && it.drivingLicenceVerifyStatus == 1 && it.credentialsVerifyStatus == 1 && it.bankStatus && it.signStatus && isCheckPass) {
                                    // 认证通过
                                    mBinding.llVerifyBlue.visibility = View.VISIBLE
                                    mBinding.tvVerifyTextBlue.text = "已车主认证"
                                    mBinding.llVerifyNullTop.visibility = View.GONE
                                } else {
                                    // 未通过
                                    mBinding.llVerifyBlue.visibility = View.GONE
                                    // The vehicle card appended after this shows the total count
                                    // and either "N辆未通过" in COLOR_CHECK_UN_PASS or the approved
                                    // text. For example, 3 vehicles with 2 failing give "车辆(共3辆)"
                                    // and "2辆未通过".
                                    mBinding.tvVerifyTextNullTop.text = "未车主认证"
                                    mBinding.llVerifyNullTop.visibility = View.VISIBLE
                                }
                                // 添加卡片
                                mMineCardInfoEntityList.add(
                                    MineCardInfoEntity(
                                        "车辆(共${BasicDataProxy.getCurrentVehicleList().size}辆)",
                                        if (checkMessageIndex > 0) "${checkMessageIndex}辆未通过" else "审核通过",
                                        if (checkMessageIndex > 0) COLOR_CHECK_UN_PASS else COLOR_CHECK_PASS
                                    )
                                )
                            } else {
                                // 展示等待上传
                                mBinding.tvCarInfo.text = "暂无车辆"
                                // 未通过
                                mBinding.llVerifyBlue.visibility = View.GONE
                                // With no vehicles the owner badge can never be shown, and the
                                // vehicle card reads "待上传" in COLOR_DEF.
                                mBinding.tvVerifyTextNullTop.text = "未车主认证"
                                mBinding.llVerifyNullTop.visibility = View.VISIBLE
                                // 等待上传
                                mMineCardInfoEntityList.add(
                                    MineCardInfoEntity(
                                        "车辆(共0辆)",
                                        "待上传",
                                        COLOR_DEF
                                    )
                                )
                            }

                            // 银行签约 合同签章
                            loadCardInfo("银行签约", it.bankStatus)
                            // Bank and contract use the boolean loadCardInfo, so a false flag adds
                            // both a "待完成" card and a matching marquee note.
                            loadCardInfo("合同签章", it.signStatus)
                            // The card strip is visible only in the code 5 path; every other
                            // branch hides it.
                            mBinding.slCardInfo.visibility = View.VISIBLE
                        } else {
                            // Code 3 shows the licence class and licence number, and its badge
                            // needs only the three personal document statuses at 1, with no bank,
                            // contract or vehicle check.
                            mBinding.tvCarInfo.text =
                                "${it.quasiDrivingType.nullOrDefValue()}/${it.drivingLicence.nullOrDefValue()}"
                            // 身份信息 驾驶证 资格证
                            if (it.identityVerifyStatus == 1 && it.drivingLicenceVerifyStatus == 1 && it.credentialsVerifyStatus == 1) {
                                // 认证通过
                                mBinding.llVerifyBlue.visibility = View.VISIBLE
                                mBinding.tvVerifyTextBlue.text = "已司机认证"
                                mBinding.llVerifyNullTop.visibility = View.GONE
                            } else {
                                // 未通过
                                mBinding.llVerifyBlue.visibility = View.GONE
                                mBinding.tvVerifyTextNullTop.text = "未司机认证"
                                mBinding.llVerifyNullTop.visibility = View.VISIBLE
                            }
                            mBinding.slCardInfo.visibility = View.GONE
                        }
                        // In the 3 and 5 paths the carrier badge and the empty bottom badge are
                        // always hidden, so only the top badges can appear.
                        mBinding.llVerifyOrg.visibility = View.GONE
                        mBinding.llVerifyNullBottom.visibility = View.GONE
                        mBinding.tvAction.visibility = View.VISIBLE
                    }
                    4 -> {
                        // 承运商展示
                        mBinding.tvUserName.text = it.firmName ?: ""
                        mBinding.tvCarInfo.text = ""
                        // The carrier badge needs firmCheckStatus 1 and both bank and contract
                        // signing; the top owner and driver badges are always hidden for code 4.
                        if (it.firmCheckStatus == 1 && it.bankStatus && it.signStatus) {
                            // 认证通过
                            mBinding.tvVerifyTextOrg.text = "已承运商认证"
                            mBinding.llVerifyOrg.visibility = View.VISIBLE
                            mBinding.llVerifyNullBottom.visibility = View.GONE
                        } else {
                            // 未通过
                            mBinding.llVerifyOrg.visibility = View.GONE
                            mBinding.tvVerifyTextNullBottom.text = "未承运商认证"
                            mBinding.llVerifyNullBottom.visibility = View.VISIBLE
                        }
                        mBinding.llVerifyNullTop.visibility = View.GONE
                        mBinding.llVerifyBlue.visibility = View.GONE

                        mBinding.tvAction.visibility = View.VISIBLE
                        mBinding.slCardInfo.visibility = View.GONE
                    }
                    else -> {
                        // Any other authCode shows the user's phone, hides every badge and hides
                        // the action label, so the header then offers no edit entry.
                        mBinding.tvUserName.text = BasicDataProxy.getCurrentUser()?.phone ?: ""
                        mBinding.tvCarInfo.text = ""
                        // 未认证
                        mBinding.llVerifyBlue.visibility = View.GONE
                        mBinding.llVerifyOrg.visibility = View.GONE
                        mBinding.llVerifyNullTop.visibility = View.GONE
                        mBinding.llVerifyNullBottom.visibility = View.GONE
                        mBinding.tvAction.visibility = View.GONE
                        mBinding.slCardInfo.visibility = View.GONE
                    }
                }
            } else {
                // 未认证
                mBinding.tvUserName.text = BasicDataProxy.getCurrentUser()?.phone ?: ""
                // With no driver stored, the action label becomes "认证", the wallet actions are
                // hidden and no cards are built.
                mBinding.tvCarInfo.text = "未认证"
                // 未通过
                mBinding.llVerifyBlue.visibility = View.GONE
                mBinding.llVerifyOrg.visibility = View.GONE
                mBinding.llVerifyNullTop.visibility = View.GONE
                mBinding.llVerifyNullBottom.visibility = View.GONE
                mBinding.tvAction.text = "认证"
                mBinding.tvAction.visibility = View.VISIBLE
                mBinding.slCardInfo.visibility = View.GONE
                mBinding.llWalletAction.visibility = View.GONE
            }

        }

        // The adapter refresh and the marquee visibility change only run when cards were added,
        // which in this method happens only on the code 5 path.
        if (mMineCardInfoEntityList.isNotEmpty()) {
            mMineCardInfoAdapter?.notifyDataSetChanged()

            // The marquee is restarted with the list filled in this pass, so its items match the
            // cards just built.
            if (mMineCardUnPassInfo.isNotEmpty()) {
                mBinding.llCardOpinion.visibility = View.VISIBLE
                // 添加界面动态滚动提示
                mBinding.mvCardOpinion.startWithList(mMineCardUnPassInfo as List<String>?)
            } else {
                mBinding.llCardOpinion.visibility = View.GONE
            }
        }
    }

    /**
     * 加载卡片复合状态的认证信息
     */
    private fun loadCardInfo(
        cardTitle: String,
        checkKey: String?,
        checkStatus: Int,
        checkOpinion: String?
    ) {
        // Status mapping: an empty checkKey always gives "待上传" in COLOR_DEF whatever the status;
        // otherwise 0 is pending review in COLOR_DEF, 1 is approved in COLOR_CHECK_PASS, 2 is
        // rejected in COLOR_CHECK_UN_PASS, and any other value is "待上传".
        var isShow = false
        var statusMsg = ""
        var textColor = COLOR_DEF

        if (checkKey.isNotEmptyy()) {
            when (checkStatus) {
                0 -> {
                    statusMsg = "待审核"
                }
                1 -> {
                    statusMsg = "审核通过"
                    isShow = false
                    textColor = COLOR_CHECK_PASS
                }
                // Status 2 alone sets isShow, so only a rejection adds a marquee note. For
                // example, ("驾驶证", "X", 2, null) adds a rejected card and the note "驾驶证：重新上传".
                2 -> {
                    statusMsg = "审核未通过"
                    isShow = true
                    textColor = COLOR_CHECK_UN_PASS
                }
                else -> {
                    statusMsg = "待上传"
                }
            }
        } else {
            statusMsg = "待上传"
        }
        // 添加卡片
        mMineCardInfoEntityList.add(MineCardInfoEntity(cardTitle, statusMsg, textColor))
        // 添加审核意见数据
        if (isShow) {
            if (checkOpinion.isNotEmptyy()) {
                mMineCardUnPassInfo.add("${cardTitle}：${checkOpinion}")
            } else {
                mMineCardUnPassInfo.add("${cardTitle}：重新上传")
            }
        }
    }

    /**
     * 加载卡片单状态的认证信息
     */
    private fun loadCardInfo(
        cardTitle: String,
        checkStatus: Boolean
    ) {
        // The initial Color.GRAY is always overwritten, because both branches below assign a
        // colour. A false flag also adds a "title：待完成" note, so an unsigned contract appears both
        // as a card and in the marquee.
        var statusMsg = ""
        var textColor = Color.GRAY

        if (checkStatus) {
            statusMsg = "已完成"
            textColor = COLOR_CHECK_PASS
        } else {
            statusMsg = "待完成"
            textColor = COLOR_CHECK_UN_PASS
        }
        // 添加卡片
        mMineCardInfoEntityList.add(MineCardInfoEntity(cardTitle, statusMsg, textColor))

        if (!checkStatus) {
            mMineCardUnPassInfo.add("${cardTitle}：待完成")
        }
    }


    // 全部余额
    private fun reloadWalletBalance() {
        // Only sends the request; the result and the spinner state arrive through walletBalanceLD
        // and walletBalanceLoadingLD.
        mViewModel.getWalletAllBalance()
    }

    /**
     * 请求数据刷新
     */
    private fun onRefreshRequested() {
        // 重新请求个人中心数据与余额
        mViewModel.getMemberInfoMinePage()
        // Both requests are sent together with no ordering between their responses; each LiveData
        // observer handles its own result.
        mViewModel.getWalletAllBalance()
    }

    private fun openWallet(action: () -> Unit) {
        // Checks in order: a driver with bankStatus runs the action; a missing driver goes to
        // SelectSignActivity; otherwise the user is redirected by authCode.
        if (BasicDataProxy.getCurrentDriver() != null && BasicDataProxy.getCurrentDriver()!!.bankStatus) {
            action()
        } else if (BasicDataProxy.getCurrentDriver() == null) {
            startActivity(Intent(context, SelectSignActivity::class.java))
        } else {
            // Code 3 is told that wallet access needs an upgrade and is sent to the driver info
            // screen with its code.
            if (BasicDataProxy.getCurrentDriver()!!.authCode == 3) {
                showToast("您需要升级为车主才能开通钱包")
                var intent = Intent(context, SignInfoDriverActivity::class.java)
                intent.putExtra("auth_code", BasicDataProxy.getCurrentDriver()!!.authCode)
                startActivity(intent)
            } else {
                showToast("请先完成银行签约")
                // Other codes are asked to finish bank signing first: code 5 goes to the driver
                // info screen and every remaining code goes to the carrier info screen.
                if (BasicDataProxy.getCurrentDriver()!!.authCode == 5) {
                    var intent = Intent(context, SignInfoDriverActivity::class.java)
                    intent.putExtra("auth_code", BasicDataProxy.getCurrentDriver()!!.authCode)
                    startActivity(intent)
                } else {
                    var intent = Intent(context, SignInfoCarrierActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Any count above zero shows the dot; zero or a negative count hides it.
     */
    private fun updateMsgDotVisible(unReadMsgNum: Int) {
        mBinding.tvMsgUnread.visibility = if (unReadMsgNum > 0) View.VISIBLE else View.GONE
    }
}
