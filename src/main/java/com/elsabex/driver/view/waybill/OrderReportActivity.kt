/*
 * Lists the driver's waybill orders that are waiting to be reported, lets the driver select some,
 * and only enables the report button once a live location fix falls within range of the loading
 * site. Each list result from the view model resets the check state, sets the target point and
 * radius, and starts the location client. Its fixes pass through startOrderReport and
 * calculateLineDistance into setReportActionStatus, which moves the button among four states.
 * Tapping the button either opens face matching through mReportLauncher or reports directly
 * through the view model. Both success paths post the same update events and close the screen.
 */
package com.elsabex.driver.view.waybill

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.amap.api.maps.model.LatLng
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.baidu.idl.face.platform.listener.IInitCallback
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityOrderReportBinding
import com.elsabex.driver.entity.ReportedMileageEntity
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.event.OnTrackStartEvent
import com.elsabex.driver.event.OnWaybillOrderUpdateEvent
import com.elsabex.driver.event.OnWaybillReportSuccessEvent
import com.elsabex.driver.thirdsdk.baidu.BaiduFaceAPI
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.getPagingList
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.makeCall
import com.elsabex.driver.util.nullOrDefValue
import com.elsabex.driver.viewadapter.waybill.OrderReportListAdapter
import com.elsabex.driver.viewmodel.waybill.OrderReportVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 *      desc   : 报到
 */
@AndroidEntryPoint
class OrderReportActivity : Hilt_OrderReportActivity<ActivityOrderReportBinding>() {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider.
     */
    private val mViewModel: OrderReportVM by lazy {
        ViewModelProvider(this).get(OrderReportVM::class.java)
    }

    /**
     * Assigned in initBinding. The orderListLD observer calls into it, so initBinding must have
     * run before that LiveData emits.
     */
    private lateinit var mAdapter: OrderReportListAdapter

    /**
     * Range entries from the reported-mileage request. An entry is used only when its dictLabel
     * equals the first order's pkCompany.
     */
    private val mReportRangeList = mutableListOf<ReportedMileageEntity>()
    /**
     * Backing list shared with mAdapter. It is changed in place and then followed by
     * notifyDataSetChanged, so its identity must never be replaced.
     */
    private val mOrderList = mutableListOf<WaybillOrderEntity>()
    /**
     * Counts location fixes that arrived while mTargetLatLng was null. It is reset on each list
     * load and on every successful distance calculation.
     */
    private var mCurrentCalculateLineDistanceErrorTimes = 0
    /**
     * Counts null or mock fixes. Nothing in this class resets it, so the dialog in
     * startOrderReport fires at most once per screen.
     */
    private var mCurrentLocationErrorTimes = 0
    private var mTargetLatLng: LatLng? = null
    /**
     * When true, reporting needs an in-range fix plus face matching. Any order with
     * isLoadingLocation == 1 in the loaded list turns it off.
     */
    private var mCurrentReportCheckLocationAndFace = true
    private var mFirstCalculateLineDistanceSuccess = false
    /**
     * Allowed radius in metres. It defaults to 1000 and is replaced by the matched dictValue in
     * kilometres times 1000.
     */
    private var mLocationPointMaxDistance = 1000
    private var mRegistrationID = ""
    private var mRegistrationName = ""

    /**
     * Receives the result of FaceMatchReportActivity. Because it is registered as a field
     * initializer, registration happens before the activity starts, as the Activity Result API
     * requires.
     */
    private val mReportLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            //成功
            EventBus.getDefault().post(OnWaybillReportSuccessEvent())
            EventBus.getDefault().post(OnWaybillOrderUpdateEvent(2))
            finish()
        } else {
            showToastLong("您已取消报到")
        }
    }

    private var mLocationClient: LocationClient? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Privacy consent is declared to both location SDKs before startLocation creates any
        // location client.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        //百度定位隐私合规
        LocationClient.setAgreePrivacy(true)
        setupSimpleTitleView(mBinding.stvTitle)
        // Loads the range dictionary and the order list. The refresh gesture later reuses the same
        // path.
        onRefreshRequested()

        // Both values are sent only with the direct report in orderReport, not with the face-match
        // path.
        mRegistrationID = JPushInterface.getRegistrationID(this)
        mRegistrationName = Build.BRAND + "_" + Build.MODEL
    }

    override fun initObserve() {
        mViewModel.also { vm ->
            vm.loadingLD.observe(this) {
                // Drives the pull-to-refresh spinner only. Report progress uses the separate
                // loading dialog below.
                mBinding.srlRefresh.isRefreshing = it
            }
            vm.orderReportLoadingLD.observe(this) {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
            vm.orderListLD.observe(this) {
                // Falls back to 0 when no current driver is available.
                val auth = BasicDataProxy.getCurrentDriver()?.authCode ?: 0
                mAdapter.setCurrentAuthCode(auth)
                if (it.isSuccess) {
                    if (it.getPagingList().isNotEmpty()) {
                        val list = it.getPagingList()
                        // A single order is preselected, so the driver can report without tapping
                        // it.
                        if (list.size == 1) {
                            list[0].isSelect = true
                        }
                        // Example: if dictValue is "3", the radius becomes 3000 m and the hint
                        // names 3KM. With no matching entry, the previous radius and hint stay in
                        // place.
                        if (mReportRangeList.isNotEmpty()) {
                            val dic = mReportRangeList.find { o ->
                                o.dictLabel.isNotEmptyy() && list[0].pkCompany.isNotEmptyy() && o.dictLabel == list[0].pkCompany
                            }
                            if (dic != null) {
                                mLocationPointMaxDistance = dic.dictValue.toInt() * 1000
                                mBinding.tvHint.text = "请打开手机定位，并在油厂附近${dic.dictValue}KM内报到"
                            }

                        }
                        // A new list restarts the location check from scratch.
                        mFirstCalculateLineDistanceSuccess = false
                        mCurrentCalculateLineDistanceErrorTimes = 0
                        mCurrentReportCheckLocationAndFace = true
                        // One order with isLoadingLocation == 1 is enough to switch off the
                        // location and face check for the whole batch.
                        for (o in list) {
                            if (o.isLoadingLocation == 1) {
                                mCurrentReportCheckLocationAndFace = false
                            }
                        }
                        // Location starts even when the check is off. startOrderReport then
                        // ignores every fix.
                        startPermissionAndLocation()
                        mOrderList.clear()
                        mOrderList.addAll(list)
                        mAdapter.notifyDataSetChanged()
                        // The target is the first order's loading coordinates. If they are null or
                        // unparsable, the second order's are tried. If that also fails, the target
                        // is cleared.
                        try {
                            mTargetLatLng = LatLng(mOrderList[0].loadingAddressLatitude!!.toDouble(), mOrderList[0].loadingAddressLongitude!!.toDouble())
                        } catch (e: Exception) {
                            try {
                                if (mOrderList.size > 1) {
                                    mTargetLatLng = LatLng(mOrderList[1].loadingAddressLatitude!!.toDouble(), mOrderList[1].loadingAddressLongitude!!.toDouble())
                                }
                            } catch (e: Exception) {
                                mTargetLatLng = null
                            }
                        }
                        // With the check off, the button is enabled at once, without waiting for
                        // any fix.
                        if (!mCurrentReportCheckLocationAndFace) {
                            setReportActionStatus(REPORT_ACTION_STATUS_SUCCESS)
                        }

                    }
                }
                // On a failed or empty result, mOrderList keeps its earlier contents, so the empty
                // view reflects those.
                mBinding.emptyView.setVisible(mOrderList.isEmpty())
            }
            // Result of the direct report. Unlike the face path, it also posts OnTrackStartEvent
            // with the returned data.
            vm.orderReportLD.observe(this) {
                if (it.isSuccess) {
                    EventBus.getDefault().post(OnWaybillReportSuccessEvent())
                    EventBus.getDefault().post(OnTrackStartEvent(it.data))
                    EventBus.getDefault().post(OnWaybillOrderUpdateEvent(2))
                    showToast("报到成功")
                    finish()
                } else {
                    showToastLong(it.errToastMsg)
                }
            }
            // The range list is replaced only when the call succeeds and carries data. Otherwise
            // the old entries remain.
            vm.reportedMileageLD.observe(this) {
                if (it.isSuccess && it.data != null) {
                    mReportRangeList.clear()
                    mReportRangeList.addAll(it.data!!)
                }
            }
        }
    }

    override fun initBinding() {
        // A tap toggles the selection of one order. The whole list is then redrawn.
        mAdapter = OrderReportListAdapter(this, R.layout.item_order_report, mOrderList).apply {
            setOnContentClickListener {
                mOrderList[it].isSelect = !mOrderList[it].isSelect
                mAdapter.notifyDataSetChanged()
            }
        }
        mBinding.also {
            it.srlRefresh.setOnRefreshListener {
                onRefreshRequested()
            }
            it.rvContent.apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(this@OrderReportActivity)
            }
            it.tvAction.onClick {
                // Collects the orderId of each selected order, in list order.
                val list = mOrderList.filter { o ->
                    o.isSelect
                }.map { o ->
                    o.orderId
                }
                if (list.isEmpty()) {
                    showToastLong("请选择报到订单")
                } else {
                    if (mCurrentReportCheckLocationAndFace) {
                        showLoading()
                        // The face SDK is initialised on every tap. Its callbacks are moved to the
                        // UI thread before touching views.
                        BaiduFaceAPI.init(this@OrderReportActivity, object : IInitCallback {
                            override fun initSuccess() {
                                runOnUiThread {
                                    hideLoading()
                                    realOpenFaceAuth(list)
                                }
                            }

                            override fun initFailure(code: Int, msg: String?) {
                                runOnUiThread {
                                    hideLoading()
                                    showToastLong("人脸检测初始化失败[$code]")
                                }
                            }
                        })
                    } else {
                        // No face matching is used here. The view model receives the ids plus the
                        // push registration data.
                        mViewModel.orderReport(list, mRegistrationID, mRegistrationName)
                    }
                }
            }
            it.llNotInLocation.onClick {
                // The out-of-range screen needs the target coordinates, so without them the tap
                // does nothing. The range is passed in metres.
                val target = mTargetLatLng
                if (mOrderList.isNotEmpty() && target != null) {
                    startActivity(Intent(this@OrderReportActivity, ReportLocationErrorActivity::class.java)
                        .putExtra("range", mLocationPointMaxDistance).putExtra("name", mOrderList[0].loadingAddressName.nullOrDefValue())
                        .putExtra("address", mOrderList[0].loadingAddress.nullOrDefValue())
                        .putExtra("latitude", target.latitude).putExtra("longitude", target.longitude))
                }
            }
        }
    }

    /**
     * Example: ids [12, 34] become "12,34" in the "list" extra for FaceMatchReportActivity.
     */
    private fun realOpenFaceAuth(list: List<Int>) {
        val listStr = list.joinToString(",")
        PermissionUtil.request(this, PermissionUtil.getCameraStoragePermission(), MsgNoticeConfig.getAlertMsg("相机,存储", "人脸认证报到")) { granted ->
            if (granted) {
                mReportLauncher.launch(Intent(this, FaceMatchReportActivity::class.java).putExtra("list", listStr))
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * The range request is sent first and the list 300 ms later, so the list observer usually
     * finds range entries. Nothing here enforces that order.
     */
    private fun onRefreshRequested() {
        mViewModel.getReportedMileage()
        postDelay({
            mViewModel.getReportList()
        }, 300)
    }

    /**
     * Location starts only after the combined location, storage and camera permission is granted.
     * A denial leaves the button in its current state.
     */
    private fun startPermissionAndLocation() {
        PermissionUtil.request(this, PermissionUtil.getReportPermission(), MsgNoticeConfig.getAlertMsg("定位,存储,相机", "获取定位位置及人脸认证报到")) { granted ->
            if (granted) {
                startLocation()
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("定位,存储,相机"))
            }
        }
    }

    /**
     * While the check flag is on, each call first shows the loading state. Each call then
     * configures a high-accuracy GCJ-02 fix every 1000 ms with GNSS on.
     */
    private fun startLocation() {
        // Shows the loading state before any fix arrives.
        if (mCurrentReportCheckLocationAndFace) setReportActionStatus(REPORT_ACTION_STATUS_LOCATION)
        try {
            // The client is created once. The listener is registered only at creation, so later
            // list loads do not add duplicates, while the options are reapplied on every call.
            val isNewClient = mLocationClient == null
            if (isNewClient) {
                mLocationClient = LocationClient(applicationContext)
            }
            val locationOption = LocationClientOption()
            locationOption.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            locationOption.coorType = "gcj02"
            locationOption.setScanSpan(1000)
            locationOption.setOpenGnss(true)
            mLocationClient?.setLocOption(locationOption)
            if (isNewClient) mLocationClient?.registerLocationListener(
                object : BDAbstractLocationListener() {
                    override fun onReceiveLocation(location: BDLocation?) {
                        // When mock detection is active and the SDK supplies reallLocation, that
                        // location is used with mockGnssProbability set to 1. This is below the
                        // threshold of 3 in startOrderReport, so the fix is accepted.
                        val mockGnssStrategy = location?.mockGnssStrategy ?: 0
                        var reallLocation = location?.reallLocation
                        if (mockGnssStrategy > 0 && reallLocation != null) {
                            reallLocation.mockGnssProbability = 1
                            startOrderReport(reallLocation)
                        } else {
                            startOrderReport(location)
                        }
                    }
                }
            )
            mLocationClient?.start()
        } catch (e: Exception) {
        }
        mLocationClient?.start()
    }


    /**
     * Fixes are ignored entirely while the check flag is off.
     */
    private fun startOrderReport(myLocation: BDLocation?) {
        if (mCurrentReportCheckLocationAndFace) {
            // A null fix or a mockGnssProbability of 3 or more counts as a failure and leaves the
            // button disabled.
            if (myLocation == null || myLocation.mockGnssProbability >= 3) {
                //定位失败或模拟位置
                setReportActionStatus(REPORT_ACTION_STATUS_ENABLE)
                // Only the sixth failure opens a dialog. The seventh and later failures just keep
                // the button disabled.
                mCurrentLocationErrorTimes++
                if (mCurrentLocationErrorTimes == 6) {
                    //定位超过5次
                    if (myLocation != null && myLocation.mockGnssProbability == 3) {
                        // The sixth failure shows this mock-location dialog when its probability
                        // is exactly 3. Any other sixth failure offers a call to customer service
                        // instead.
                        AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("检测到设备位置服务存在异常，为保障功能正常使用，请关闭「模拟位置」类工具，重启APP后重试。")
                            .setPositiveButton("知道了") { dialog, which ->
                                dialog.cancel()
                            }
                            .show()
                    } else {
                        AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("您当前手机一直定位失败，需要联系客服解决吗？")
                            .setPositiveButton("确定") { dialog, which ->
                                dialog.cancel()
                                // Dials the customer service number from BasicDataProxy.
                                makeCall(this@OrderReportActivity, BasicDataProxy.getCustomerServiceTelephone())
                            }
                            .setNegativeButton("取消") { dialog, which ->
                                dialog.cancel()
                            }
                            .show()
                    }
                }
                return
            } else {
                calculateLineDistance(myLocation)
            }
        }
    }

    /**
     * The distance is in metres and comes from CoordinateConverter. Example: with a radius of
     * 3000, a distance of 3200 gives SUCCESS_OUT and shows the out-of-range row, while 2500
     * enables the button.
     */
    private fun calculateLineDistance(myLocation: BDLocation) {
        if (mTargetLatLng != null) {
            val sourceLatLng = DPoint(myLocation.latitude, myLocation.longitude)
            val targetLatLng = DPoint(mTargetLatLng!!.latitude, mTargetLatLng!!.longitude)
            val lineDistance = CoordinateConverter.calculateLineDistance(sourceLatLng, targetLatLng)
            mFirstCalculateLineDistanceSuccess = true
            mCurrentCalculateLineDistanceErrorTimes = 0
            if (lineDistance > mLocationPointMaxDistance) {
                setReportActionStatus(REPORT_ACTION_STATUS_SUCCESS_OUT)
            } else {
                setReportActionStatus(REPORT_ACTION_STATUS_SUCCESS)
            }
        } else {
            // While no target exists, the dots keep animating. The ninth such fix switches to the
            // disabled ENABLE state, but only if no distance has been computed since the last list
            // load. With the 1000 ms scan span, that is roughly nine seconds.
            if (++mCurrentCalculateLineDistanceErrorTimes > 8 && mFirstCalculateLineDistanceSuccess.not()) {
                setReportActionStatus(REPORT_ACTION_STATUS_ENABLE)
            } else {
                setReportActionStatus(REPORT_ACTION_STATUS_LOCATION)
            }
        }
    }

    /**
     * Only SUCCESS enables the button. ENABLE shows the button text but leaves it grey and
     * disabled. LOCATION blanks the text and shows animated dots. SUCCESS_OUT also reveals the
     * out-of-range row.
     */
    private fun setReportActionStatus(status: Int) {
        mBinding.also {
            when (status) {
                REPORT_ACTION_STATUS_LOCATION -> {
                    it.tvAction.text = ""
                    it.tvAction.setBackgroundResource(R.drawable.bg_grey_ce_r3)
                    it.tvAction.isEnabled = false
                    it.llNotInLocation.visibility = View.GONE
                    it.ivLocationAnim.setImageResource(R.drawable.anim_dot_loading)
                    (it.ivLocationAnim.drawable as AnimationDrawable).start()
                    it.ivLocationAnim.visibility = View.VISIBLE
                }
                REPORT_ACTION_STATUS_ENABLE -> {
                    it.tvAction.text = "确定"
                    it.tvAction.setBackgroundResource(R.drawable.bg_grey_ce_r3)
                    it.tvAction.isEnabled = false
                    it.llNotInLocation.visibility = View.GONE
                    it.ivLocationAnim.setImageResource(R.mipmap.ic_loading_anim_1)
                    it.ivLocationAnim.visibility = View.GONE
                }
                REPORT_ACTION_STATUS_SUCCESS -> {
                    it.tvAction.text = "确定"
                    it.tvAction.setBackgroundResource(R.drawable.bg_btn_blue)
                    it.tvAction.isEnabled = true
                    it.llNotInLocation.visibility = View.GONE
                    it.ivLocationAnim.setImageResource(R.mipmap.ic_loading_anim_1)
                    it.ivLocationAnim.visibility = View.GONE
                }
                REPORT_ACTION_STATUS_SUCCESS_OUT -> {
                    it.tvAction.text = "确定"
                    it.tvAction.setBackgroundResource(R.drawable.bg_grey_ce_r3)
                    it.tvAction.isEnabled = false
                    it.llNotInLocation.visibility = View.VISIBLE
                    it.ivLocationAnim.setImageResource(R.mipmap.ic_loading_anim_1)
                    it.ivLocationAnim.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Stops location updates and drops the client, so no fix reaches this activity after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mLocationClient != null) {
            mLocationClient!!.stop()
            mLocationClient = null
        }
    }

    /**
     * Values accepted by setReportActionStatus. Any other value leaves the views unchanged.
     */
    companion object {
        const val REPORT_ACTION_STATUS_ENABLE = 0
        const val REPORT_ACTION_STATUS_LOCATION = 1
        const val REPORT_ACTION_STATUS_SUCCESS = 2
        const val REPORT_ACTION_STATUS_SUCCESS_OUT = 3

    }
}
