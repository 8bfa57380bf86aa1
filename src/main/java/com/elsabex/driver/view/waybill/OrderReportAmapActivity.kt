/*
 * Shows the driver's waybill orders awaiting check-in, lets the driver pick some, and submits the
 * check-in either directly or through a face-match screen. onRefreshRequested loads the
 * per-company report radius, then the order list. The order-list observer sets the radius, decides
 * whether location and face checks apply, picks a target point and starts location. Each location
 * fix is compared with the target, and setReportActionStatus sets the action button from the
 * result. A successful report, by either route, posts EventBus events and closes the screen.
 */
package com.elsabex.driver.view.waybill

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.amap.api.maps.model.LatLng
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.baidu.idl.face.platform.listener.IInitCallback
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

@AndroidEntryPoint
class OrderReportAmapActivity : Hilt_OrderReportAmapActivity<ActivityOrderReportBinding>() {

    private lateinit var mAdapter: OrderReportListAdapter
    /**
     * Created on first access and scoped to this activity.
     */
    private val mViewModel: OrderReportVM by lazy {
        ViewModelProvider(this).get(OrderReportVM::class.java)
    }
    /**
     * Filled by the reportedMileageLD observer. An entry applies when its dictLabel equals the
     * first order's pkCompany, and its dictValue is read as kilometres.
     */
    private val mReportRangeList = mutableListOf<ReportedMileageEntity>()
    private val mOrderList = mutableListOf<WaybillOrderEntity>()
    /**
     * Loading point of the first order, or of the second if the first has no parseable
     * coordinates; null means no distance can be measured.
     */
    private var mTargetLatLng: LatLng? = null
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Radius in metres. It stays 1000 until a matching range entry replaces it, e.g. dictValue "5"
     * gives 5000.
     */
    private var mLocationPointMaxDistance = 1000
    /**
     * Counts consecutive location fixes that arrive while mTargetLatLng is null. Reset on each new
     * list and on each measured distance.
     */
    private var mCurrentCalculateLineDistanceErrorTimes = 0
    /**
     * Set once any distance has been measured for the current list. After that, a missing target
     * keeps the button in the loading state instead of giving up.
     */
    private var mFirstCalculateLineDistanceSuccess = false
    private var mCurrentLocationErrorTimes = 0
    /**
     * True when the location and face checks are required. It becomes false for the whole batch if
     * any listed order has isLoadingLocation == 1.
     */
    private var mCurrentReportCheckLocationAndFace = true
    /**
     * Push registration id and brand_model device name, both sent with a direct report.
     */
    private var mRegistrationID: String = ""
    private var mRegistrationName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //地图SDK同意隐私政策
        AMapLocationClient.updatePrivacyShow(this, true, true)
        // These consent calls must come before startLocation creates the AMapLocationClient,
        // because the location SDK requires them before a client is built.
        AMapLocationClient.updatePrivacyAgree(this, true)
        setupSimpleTitleView(mBinding.stvTitle)
        onRefreshRequested()
        mRegistrationID = JPushInterface.getRegistrationID(this)
        mRegistrationName = "${Build.BRAND}_${Build.MODEL}"
    }

    override fun onPause() {
        super.onPause()
        // Updates stop on pause. Only startLocation starts them again, and it runs after an
        // order-list result.
        mLocationClient?.stopLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.onDestroy()
    }

    override fun initObserve() {
        mViewModel.loadingLD.observe(this) {
            // The swipe-refresh spinner follows the list-loading flag.
            mBinding.srlRefresh.isRefreshing = it
        }

        mViewModel.orderReportLoadingLD.observe(this) {
            if(it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        mViewModel.orderListLD.observe(this) {
            // The adapter gets the driver's auth code before any rows are bound; the value is 0
            // when there is no current driver.
            mAdapter.setCurrentAuthCode(BasicDataProxy.currentDriver?.authCode ?: 0)
            if (it.isSuccess) {
                if (it.getPagingList().isNotEmpty()) {
                    val list = it.getPagingList()
                    // A list with one order is preselected, so the driver can confirm at once.
                    if (list.size == 1) {
                        list[0].isSelect = true
                    }
                    // If no entry matches, or the ranges have not arrived yet, the previous radius
                    // and hint stay. For example, dictValue "3" gives 3000 m and a 3KM hint.
                    if (mReportRangeList.isNotEmpty()) {
                        val entity = mReportRangeList.firstOrNull {
                            item -> (item.dictLabel.isNotEmptyy() && list[0].pkCompany.isNotEmptyy() && item.dictLabel == list[0].pkCompany)
                        }
                        if (entity != null) {
                            mLocationPointMaxDistance = entity.dictValue.toInt() * 1000
                            mBinding.tvHint.text = "请打开手机定位，并在油厂附近${entity.dictValue}KM内报到"
                        }
                    }

                    // Counters and the check flag are reset so each new list is judged from
                    // scratch.
                    mFirstCalculateLineDistanceSuccess = false
                    mCurrentCalculateLineDistanceErrorTimes = 0
                    mCurrentReportCheckLocationAndFace = true
                    for (i in list.indices) {
                        if (list[i].isLoadingLocation == 1) {
                            mCurrentReportCheckLocationAndFace = false
                        }
                    }
                    startPermissionAndLocation()

                    mOrderList.apply {
                        clear()
                        addAll(list)
                    }
                    mAdapter.notifyDataSetChanged()
                    // A null coordinate (!!) or a non-numeric one throws, which falls back to the
                    // second order. With a single order, the earlier mTargetLatLng value is kept.
                    try {
                        mTargetLatLng = LatLng(
                            mOrderList[0].loadingAddressLatitude!!.toDouble(),
                            mOrderList[0].loadingAddressLongitude!!.toDouble()
                        )
                    } catch (e: Exception) {
                        try {
                            if (mOrderList.size > 1) {
                                mTargetLatLng = LatLng(
                                    mOrderList[1].loadingAddressLatitude!!.toDouble(),
                                    mOrderList[1].loadingAddressLongitude!!.toDouble()
                                )
                            }
                        } catch (eee: Exception) {
                            mTargetLatLng = null
                        }
                    }
                    // With the checks off, the button is enabled straight away, whatever the
                    // location.
                    if (!mCurrentReportCheckLocationAndFace) {
                        setReportActionStatus(REPORT_ACTION_STATUS_SUCCESS)
                    }
                }
            }
            // A failed or empty load leaves mOrderList unchanged, so earlier rows stay on screen.
            mBinding.emptyView.setVisible(mOrderList.isEmpty())
        }
        // Result of a direct report. On success it posts three events; OnTrackStartEvent carries
        // the response data. On failure the screen stays open with the error message.
        mViewModel.orderReportLD.observe(this) {
            if (it.isSuccess) {
                EventBus.getDefault().run {
                    post(OnWaybillReportSuccessEvent())
                    post(OnTrackStartEvent(it.data))
                    post(OnWaybillOrderUpdateEvent(2))
                }
                showToast("报到成功")
                finish()
            } else {
                showToastLong(it.errToastMsg)
            }
        }

        // A failed load leaves the previous ranges in place.
        mViewModel.reportedMileageLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                mReportRangeList.clear()
                mReportRangeList.addAll(it.data!!)
            }
        }
    }

    override fun initBinding() {
        mAdapter = OrderReportListAdapter(this, R.layout.item_order_report, mOrderList).apply {
            // A tap toggles the selection of the row at that position and redraws the whole list.
            this.setOnContentClickListener {
                mOrderList[it].run {
                    isSelect = !isSelect
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }
        mBinding.rvContent.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@OrderReportAmapActivity)
        }

        //确认报到
        mBinding.tvAction.onClick {
            // Ids of the selected orders, in list order.
            val orderIdList = mOrderList.filter {
                it.isSelect
            }.map {
                it.orderId
            }
            if (orderIdList.isEmpty()) {
                showToastLong("请选择报到订单")
                return@onClick
            }
            // The face SDK is initialised on every tap. Its callbacks are moved onto the UI thread
            // with runOnUiThread before they touch the views.
            if (mCurrentReportCheckLocationAndFace) {
                showLoading()
                BaiduFaceAPI.init(this, object : IInitCallback {
                    override fun initSuccess() {
                        runOnUiThread {
                            hideLoading()
                            realOpenFaceAuth(orderIdList)
                        }
                    }

                    override fun initFailure(code: Int, msg: String?) {
                        runOnUiThread {
                            hideLoading()
                            showToastLong("人脸检测初始化失败[${code}]")
                        }
                    }
                })
            } else {
                // Path with no checks: the selected ids go straight to the report request, with
                // the device registration data.
                mViewModel.orderReport(orderIdList, mRegistrationID, mRegistrationName)
            }
        }

        mBinding.llNotInLocation.onClick {
            // Opens the location-error screen with the radius in metres, the first order's name
            // and address, and the target point. It does nothing if there is no target.
            if (mOrderList.isNotEmpty() && mTargetLatLng != null) {
                val intent = Intent(
                    this@OrderReportAmapActivity,
                    ReportLocationErrorActivity::class.java
                )
                intent.putExtra("range", mLocationPointMaxDistance)
                intent.putExtra("name", mOrderList[0].loadingAddressName.nullOrDefValue())
                intent.putExtra("address", mOrderList[0].loadingAddress.nullOrDefValue())
                intent.putExtra("latitude", mTargetLatLng!!.latitude)
                intent.putExtra("longitude", mTargetLatLng!!.longitude)
                startActivity(intent)
            }
        }
    }

    /**
     * Registered during construction, because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED.
     */
    private val mReportLauncher: ActivityResultLauncher<Intent>
    init {
        mReportLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // RESULT_OK from the face-match screen counts as a finished check-in. Only two events
            // are posted here; the direct-report path also posts OnTrackStartEvent.
            if (it.resultCode == Activity.RESULT_OK) {
                EventBus.getDefault().run {
                    post(OnWaybillReportSuccessEvent())
                    post(OnWaybillOrderUpdateEvent(2))
                }
                finish()
            } else {
                showToastLong("您已取消报到")
            }
        }
    }

    fun realOpenFaceAuth(orderIdList: List<Int>) {
        // For example, ids [12, 34] become "12,34" in the "list" extra.
        val orderIdStr = orderIdList.joinToString(",")
        // The face-match screen is launched only after camera and storage permission is granted.
        PermissionUtil.request(
            this, PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg("相机,存储", "人脸认证报到")
        ) { it ->
            if (it) {
                val intent = Intent(this, FaceMatchReportActivity::class.java)
                intent.putExtra("list", orderIdStr)
                mReportLauncher.launch(intent)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * Ranges are requested first, and the order list 300 ms later. The list observer reads
     * mReportRangeList, so the radius only applies if the range result has arrived by then.
     */
    private fun onRefreshRequested() {
        mViewModel.getReportedMileage()
        postDelay({
            mViewModel.getReportList()
        }, 300)
    }

    /**
     * If permission is denied, only a toast is shown, and the button keeps its current state.
     */
    private fun startPermissionAndLocation() {
        PermissionUtil.request(
            this, PermissionUtil.reportPermission,
            MsgNoticeConfig.getAlertMsg("定位,存储,相机", "获取定位位置及人脸认证报到")
        ) {
            if (it) {
                startLocation()
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("定位,存储,相机"))
            }
        }
    }

    private fun startLocation() {
        // While the checks are pending, the button shows the loading state.
        setReportActionStatus(if (mCurrentReportCheckLocationAndFace) REPORT_ACTION_STATUS_LOCATION else REPORT_ACTION_STATUS_SUCCESS)
        // One client is reused across refreshes, but its option and listener are set again on each
        // call.
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(applicationContext)
        }
        val option = AMapLocationClientOption()
        option.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.Transport
        mLocationClient?.setLocationOption(option)
        // 设置定位监听
        mLocationClient?.setLocationListener { location: AMapLocation? ->
            if (!mCurrentReportCheckLocationAndFace) {
                return@setLocationListener
            }
            if (location == null || location.errorCode != 0) {
                // Status ENABLE shows a grey, disabled button.
                setReportActionStatus(REPORT_ACTION_STATUS_ENABLE)
                // The count goes up on every failed fix and is not reset here, so the
                // customer-service dialog appears once, on the ninth failure.
                if (++mCurrentLocationErrorTimes == 9) {
                    AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("您当前手机一直定位失败，需要联系客服解决吗？")
                        .setPositiveButton(
                            "确定"
                        ) { dialog1: DialogInterface?, _: Int ->
                            dialog1!!.cancel()
                            makeCall(this, BasicDataProxy.customerServiceTelephone)
                        }
                        .setNegativeButton(
                            "取消"
                        ) { dialog12: DialogInterface?, _: Int ->
                            dialog12!!.cancel()
                        }.show()
                }
            } else {
                calculateLineDistance(location)
            }
        }
        // Stopping before starting restarts the updates with the option just set.
        mLocationClient?.stopLocation()
        mLocationClient?.startLocation()
    }

    /**
     * Measures the straight-line distance in metres from the fix to the target. For example, with
     * a radius of 1000 a distance of 1500 gives SUCCESS_OUT, and 800 gives SUCCESS.
     */
    private fun calculateLineDistance(myLocation: AMapLocation) {
        if (mTargetLatLng != null) {
            val distance = CoordinateConverter.calculateLineDistance(
                DPoint(myLocation.latitude, myLocation.longitude),
                DPoint(
                    mTargetLatLng!!.latitude, mTargetLatLng!!.longitude
                )
            )
            mFirstCalculateLineDistanceSuccess = true
            mCurrentCalculateLineDistanceErrorTimes = 0
            if (distance > mLocationPointMaxDistance) {
                setReportActionStatus(REPORT_ACTION_STATUS_SUCCESS_OUT)
            } else {
                setReportActionStatus(REPORT_ACTION_STATUS_SUCCESS)
            }
        } else {
            // The ninth miss in a row with no earlier success (errorTimes > 8) gives up with
            // ENABLE. Otherwise the button keeps loading, waiting for a target.
            val errorTimes = ++mCurrentCalculateLineDistanceErrorTimes
            if (!mFirstCalculateLineDistanceSuccess && errorTimes > 8) {
                setReportActionStatus(REPORT_ACTION_STATUS_ENABLE)
            } else {
                setReportActionStatus(REPORT_ACTION_STATUS_LOCATION)
            }
        }
    }

    /**
     * Button states used by setReportActionStatus.
     */
    companion object {
        const val REPORT_ACTION_STATUS_ENABLE = 0
        const val REPORT_ACTION_STATUS_LOCATION = 1
        const val REPORT_ACTION_STATUS_SUCCESS = 2
        const val REPORT_ACTION_STATUS_SUCCESS_OUT = 3
    }

    /**
     * Sets the button's text, background and enabled flag, the not-in-location link and the
     * loading animation. Only SUCCESS enables the button, only SUCCESS_OUT shows the link, and
     * only LOCATION shows the animation. Any other value looks the same as ENABLE.
     */
    private fun setReportActionStatus(status: Int) {
        mBinding.apply {
            when (status) {
                REPORT_ACTION_STATUS_LOCATION -> {
                    tvAction.apply {
                        text = ""
                        setBackgroundResource(R.drawable.bg_grey_ce_r3)
                        isEnabled = false
                    }
                    llNotInLocation.visibility = View.GONE
                    ivLocationAnim.run {
                        setImageResource(R.drawable.anim_dot_loading)
                        (drawable as AnimationDrawable).start()
                        visibility = View.VISIBLE
                    }
                }
                REPORT_ACTION_STATUS_SUCCESS -> {
                    tvAction.apply {
                        text = "确定"
                        setBackgroundResource(R.drawable.bg_btn_blue)
                        isEnabled = true
                    }
                    llNotInLocation.visibility = View.GONE
                    ivLocationAnim.run {
                        setImageResource(R.mipmap.ic_loading_anim_1)
                        visibility = View.GONE
                    }
                }
                REPORT_ACTION_STATUS_SUCCESS_OUT -> {
                    tvAction.apply {
                        text = "确定"
                        setBackgroundResource(R.drawable.bg_grey_ce_r3)
                        isEnabled = false
                    }
                    llNotInLocation.visibility = View.VISIBLE
                    ivLocationAnim.run {
                        setImageResource(R.mipmap.ic_loading_anim_1)
                        visibility = View.GONE
                    }
                }
                else -> {
                    tvAction.apply {
                        text = "确定"
                        setBackgroundResource(R.drawable.bg_grey_ce_r3)
                        isEnabled = false
                    }
                    llNotInLocation.visibility = View.GONE
                    ivLocationAnim.run {
                        setImageResource(R.mipmap.ic_loading_anim_1)
                        visibility = View.GONE
                    }
                }
            }
        }
    }
}
