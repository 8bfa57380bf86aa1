/*
 * Shows the driver's reservation list and handles adding, changing and cancelling reservations,
 * checking in, and cancelling a check-in, all through a view model shared with the host activity.
 * lazyLoadData registers every LiveData observer and then calls onRefreshRequested, which asks for
 * the pending-order count, the check-in ranges and, 300 ms later, the reservation list. Check-in
 * runs through orderReport: it picks the orders to report and sets a distance limit from the
 * loaded ranges. It then compares the host activity's location with the loading address,
 * initialises the face SDK and opens the face match page through mLauncher. Successful server
 * actions post EventBus events and refresh, and so does any launched page that returns RESULT_OK.
 */
package com.elsabex.driver.view.reserve

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.amap.api.maps.model.LatLng
import com.baidu.idl.face.platform.listener.IInitCallback
import com.github.hueyra.mediax.thread.PictureThreadUtils
import com.elsabex.driver.R
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.entity.ReportedMileageEntity
import com.elsabex.driver.entity.ReserveEntity
import com.elsabex.driver.event.OnTrackStartEvent
import com.elsabex.driver.event.OnWaybillOrderUpdateEvent
import com.elsabex.driver.event.OnWaybillReportSuccessEvent
import com.elsabex.driver.thirdsdk.baidu.BaiduFaceAPI
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.getListData
import com.elsabex.driver.util.getPagingList
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.view.common.CommonListFragment
import com.elsabex.driver.view.waybill.FaceMatchReportActivity
import com.elsabex.driver.viewadapter.reserve.ReserveListAdapter
import com.elsabex.driver.viewmodel.reserve.OrderReserveVM
import org.greenrobot.eventbus.EventBus

//预约单列表
class ReserveListFragment : CommonListFragment() {
    /**
     * Scoped to the activity, so these LiveData objects also deliver results of calls made on the
     * same view model elsewhere in that activity.
     */
    val mViewModel: OrderReserveVM by activityViewModels()

    /**
     * The adapter gets this same list object, so it is cleared and refilled in place rather than
     * replaced, and adapter positions index straight into it.
     */
    private val mReserveList = mutableListOf<ReserveEntity>()
    /**
     * Stays empty until reportedMileageLD delivers data; while empty, orderReport keeps the 1 KM /
     * 1000 m defaults.
     */
    private val mReportRangeList = mutableListOf<ReportedMileageEntity>()

    /**
     * Limit in metres that the computed distance is compared against; orderReport resets it on
     * each call.
     */
    private var mLocationPointMaxDistance = 1000
    /**
     * Used only in the out-of-range message.
     */
    private var mLocationPointTarget = 1
    /**
     * Sent with the direct check-in request in orderReport.
     */
    private var mRegistrationID = ""
    private var mRegistrationName = ""

    override fun initView() {
        super.initView()
        mRegistrationID = JPushInterface.getRegistrationID(context)
        // BRAND and MODEL joined with an underscore, sent as the device name with the check-in
        // request.
        mRegistrationName = Build.BRAND + "_" + Build.MODEL
        showBottomAction()
        setBottomAction("新增预约") {
            // The result comes back to mLauncher, which refreshes the list on RESULT_OK.
            mLauncher.launch(Intent(context, SelectOrderActivity::class.java))
        }
    }

    /**
     * All observers are registered before the first refresh so that the first responses are
     * caught.
     */
    override fun lazyLoadData() {
        //预约单列表处理加载状态
        mViewModel.reservingListLoadingLD.observe(this) {
            setRefreshing(it)
        }

        //已预约列表数据
        mViewModel.reservingListLD.observe(this) {
            // On failure the old rows stay, but the empty view is still updated from whatever the
            // list holds.
            if (it.isSuccess) {
                val dataList = it.getPagingList()
                mReserveList.clear()
                mReserveList.addAll(dataList)
                notifyDataSetChanged()
            }
            updateEmptyVisible(mReserveList.isEmpty())
        }

        //取消预约结果处理
        mViewModel.cancelReserveLD.observe(this) {
            if (it.isSuccess) {
                // Cancel, check-in and cancel-queue share one success path: post the events, show
                // a toast, then reload.
                EventBus.getDefault().post(OnWaybillReportSuccessEvent())
                EventBus.getDefault().post(OnWaybillOrderUpdateEvent(2))
                showToast("取消预约成功")
                onRefreshRequested()
            } else {
                showToastLong(it.errToastMsg)
            }
        }

        //预约报到结果处理
        mViewModel.orderReportLD.observe(this) {
            if (it.isSuccess) {
                EventBus.getDefault().post(OnWaybillReportSuccessEvent())
                // The check-in response data is passed on in the track start event.
                EventBus.getDefault().post(OnTrackStartEvent(it.data))
                EventBus.getDefault().post(OnWaybillOrderUpdateEvent(2))
                showToast("报到成功")
                onRefreshRequested()
            } else {
                showToastLong(it.errToastMsg)
            }
        }

        //取消报到（取消排队）结果
        mViewModel.cancelQueuingLD.observe(this) {
            if (it.isSuccess) {
                EventBus.getDefault().post(OnWaybillReportSuccessEvent())
                EventBus.getDefault().post(OnWaybillOrderUpdateEvent(2))
                showToast("取消成功")
                onRefreshRequested()
            } else {
                showToastLong(it.errToastMsg)
            }
        }

        //待预约台单数处理
        mViewModel.rserveOrderListLD.observe(this) {
            // For example, 4 pending orders show the hint with 4 in it; a failure or an empty list
            // falls through to hiding the hint.
            if (it.isSuccess) {
                if (it.getListData().isNotEmpty()) {
                    val count = it.getListData().size

                    //有待预约台单，显示底部提示
                    if (count > 0) {
                        showBottomActionHint("待预约" + count + "单，点击下方按钮预约")
                        return@observe
                    } else {
                        hideBottomActionHint()
                        return@observe
                    }
                }
            }
            hideBottomActionHint()
        }

        //报到定位量程
        mViewModel.reportedMileageLD.observe(this) {
            // A failed or empty response keeps the previously loaded ranges.
            if (it.isSuccess && it.data != null) {
                mReportRangeList.clear()
                mReportRangeList.addAll(it.data!!)
            }
        }

        onRefreshRequested()
    }

    /**
     * Called for the first load, by the base class, after successful actions and on RESULT_OK
     * results. The reservation list request is posted 300 ms after the other two.
     */
    override fun onRefreshRequested() {
        super.onRefreshRequested()
        mViewModel.getReserveOrderList()
        mViewModel.getReportedMileage()
        mBinding.rvContent.postDelayed({
            mViewModel.getReservingList()
        }, 300)
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        val adapter = ReserveListAdapter(requireContext(), R.layout.item_reserve_content, mReserveList)
        // Each callback gets an adapter position and looks the row up in mReserveList.
        adapter.setOnReportClickListener { position ->
            orderReport(mReserveList[position])
        }
        adapter.setOnCancelReportClickListener {
            AlertDialog.Builder(mBinding.rvContent.context)
                .setTitle("提示")
                .setMessage("取消报到后需要重新报到排队，您确定取消报到吗?")
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.cancel()
                    // Unlike cancelReserve, this call passes no reservation or order data.
                    mViewModel.cancelQueuing()
                }
                .setNegativeButton("取消") { dialog, _ -> dialog.cancel() }
                .show()
        }
        adapter.setOnUpdateClickListener { position ->
            val data = mReserveList[position]
            if (!data.orderList.isNullOrEmpty()) {
                // Order ids are joined with commas, e.g. orders 12 and 15 give "12,15"; the
                // company key comes from the first order only.
                val ids = data.orderList.map { it.orderId }.joinToString(",")
                val intent = Intent(context, SelectReserveTimeActivity::class.java)
                intent.putExtra("pkMaterial", data.pkMaterial)
                intent.putExtra("pkCompany", data.orderList[0].pkCompany)
                intent.putExtra("cargoName", data.material)
                intent.putExtra("reserveDate", data.reserveDate)
                intent.putExtra("oldReserveId", data.id)
                intent.putExtra("orderIds", ids)
                mLauncher.launch(intent)
            } else {
                showToastLong("未获取到关联订单，无法改签")
            }
        }


        adapter.setOnCancelClickListener { position ->
            val data = mReserveList[position]
            // A confirmation dialog is shown only when there are linked orders to pass to
            // cancelReserve.
            if (!data.orderList.isNullOrEmpty()) {
                val ids = data.orderList.map { it.orderId }.joinToString(",")
                AlertDialog.Builder(mBinding.rvContent.context)
                    .setTitle("提示")
                    .setMessage("取消预约后需要重新预约报到，您确定取消吗?")
                    .setPositiveButton("确定") { dialog, _ ->
                        dialog.cancel()
                        mViewModel.cancelReserve(ids, data.id)
                    }
                    .setNegativeButton("取消") { dialog, _ -> dialog.cancel() }
                    .show()
            } else {
                showToastLong("未获取到关联订单，无法取消")
            }
        }

        return adapter
    }

    //报到
    private fun orderReport(item: ReserveEntity) {
        val orderList = item.orderList
        //筛选要报到的单子
        val reportList = orderList?.filter { it.bpmStatus.isNotEmptyy() && it.bpmStatus == "5" }
        //非待报到，不能报到
        if (reportList.isNullOrEmpty()) {
            showToast("未获取到待报到的订单信息")
            return
        }

        //从服务器获取的限制报到量程
        mLocationPointTarget = 1
        mLocationPointMaxDistance = 1000
        if (mReportRangeList.isNotEmpty()) {
            val mRange =
                mReportRangeList.firstOrNull { it.dictLabel.isNotEmptyy() && reportList[0].pkCompany.isNotEmptyy() && it.dictLabel == reportList[0].pkCompany }
            if (mRange != null) {
                // dictValue is read as whole kilometres, while the distance limit is in metres.
                // For example, "3" gives a 3 KM hint and a 3000 m limit. A non-numeric value
                // throws. Both fields are reset first, so a company with no matching range
                // uses the default limit (1 KM / 1000 m).
                mLocationPointTarget = mRange.dictValue.toInt()
                mLocationPointMaxDistance = mRange.dictValue.toInt() * 1000
            }
        }

        //检测当前是否允许报到
        if (reportList.none { it.isLoadingLocation == 1 }) {
            if (reportList[0].loadingAddressLatitude.isNotEmptyy() && reportList[0].loadingAddressLongitude.isNotEmptyy()) {
                val loadingLatitude = reportList[0].loadingAddressLatitude!!.toDouble()
                val loadingLongitude = reportList[0].loadingAddressLongitude!!.toDouble()
                val loadingLocation = LatLng(
                    loadingLatitude, loadingLongitude
                )

                // Casts the host activity, so this fragment must be hosted by
                // OrderReserveActivity.
                val currentLocation = (activity as OrderReserveActivity).currentLocation
                currentLocation?.let {
                    //未检测到模拟定位
                    if (it.mockGnssProbability < 3) {
                        val source = DPoint(it.latitude, it.longitude)
                        val target = DPoint(loadingLocation.latitude, loadingLocation.longitude)

                        //计算两点间距离
                        val distance = CoordinateConverter.calculateLineDistance(source, target)

                        //超过距离
                        if (distance > mLocationPointMaxDistance) {
                            AlertDialog.Builder(mBinding.rvContent.context)
                                .setTitle("提示")
                                .setMessage("您已超出报到范围，请在油厂" + mLocationPointTarget + "KM内报到")
                                .setPositiveButton("知道了") { dialog, _ ->
                                    dialog.cancel()
                                }
                                .show()
                            return
                        } else {
                            //初始化后，打开人脸识别页面，实现认证
                            val ids = reportList.map { it.orderId }
                            (activity as OrderReserveActivity).showLoading()
                            // UI work in both callbacks is posted to the UI thread, and the
                            // loading view shown just before is hidden on success and on failure.
                            BaiduFaceAPI.init(mBinding.rvContent.context, object : IInitCallback {
                                override fun initSuccess() {
                                    //更新UI
                                    PictureThreadUtils.runOnUiThread {
                                        (activity as OrderReserveActivity).hideLoading()
                                        realOpenFaceAuth(ids)
                                    }
                                }

                                override fun initFailure(i: Int, errMsg: String?) {
                                    //更新UI
                                    PictureThreadUtils.runOnUiThread {
                                        (activity as OrderReserveActivity).hideLoading()
                                        showToastLong("人脸检测初始化失败[" + i + "]")
                                    }
                                }
                            })

                            // On this path the direct server check-in below is not made; the order
                            // ids go to the face match page instead.
                            return
                        }
                    } else if (it.mockGnssProbability == 3) {
                        //检测到使用了模拟位置软件
                        if (context != null) {
                            AlertDialog.Builder(context!!)
                                .setTitle("提示")
                                .setMessage("检测到设备位置服务存在异常，为保障功能正常使用，请关闭「模拟位置」类工具，重启APP后重试。")
                                .setPositiveButton("知道了") { dialog, _ ->
                                    dialog.cancel()
                                }
                                .show()
                        } else {
                            showToastLong("检测到设备位置服务存在异常，为保障功能正常使用，请关闭「模拟位置」类工具，重启APP后重试。")
                        }
                        return
                    }
                }

                // Reached when the host has no current location yet or the probability is above 3.
                showToastLong("获取定位信息失败，请退出重试")
                return
            }
        }

        //已定位或无装货地坐标时，无需比对位置，直接报到
        val ids = reportList.map { it.orderId }
        //调用服务器接口报到
        mViewModel.orderReport(ids, mRegistrationID, mRegistrationName)
    }

    //跳转到人脸比对页面
    private fun realOpenFaceAuth(ids: List<Int>) {
        // Passed as the "list" extra, e.g. ids 12 and 15 become "12,15".
        val ostr = ids.joinToString(",")

        // The face match page opens only when the camera and storage permissions are granted;
        // otherwise a denial message is shown.
        PermissionUtil.request(
            this,
            PermissionUtil.getCameraStoragePermission(),
            MsgNoticeConfig.getAlertMsg("相机,存储", "人脸认证报到")
        ) { granted: Boolean ->
            if (granted) {
                val intent = Intent(context, FaceMatchReportActivity::class.java)
                intent.putExtra("list", ostr)
                mLauncher.launch(intent)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. The add, update and face match launches all share it, so
     * any RESULT_OK reloads the list.
     */
    private val mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onRefreshRequested()
            }
        }
}
