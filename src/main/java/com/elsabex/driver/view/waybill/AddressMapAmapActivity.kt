/*
 * Shows one waybill address on an AMap map view, with its name, detail, contact person and phone,
 * and offers calling that phone or navigating there. onCreate reads everything from string intent
 * extras. It then pins the marker and centres the camera on the coordinates, but only when both
 * latitude and longitude parse. Those coordinates are kept in mCurrentLatLng, and the call and
 * navigation buttons read this shared state later. Choosing AMap navigation opens it at once.
 * Choosing Baidu navigation goes through AddressMapVM, and the converted coordinates come back
 * through coordinateConvertLD before Baidu Maps is opened.
 */
package com.elsabex.driver.view.waybill

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.BottomItemsDialog
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.R
import com.elsabex.driver.databinding.ActivityAddressMapAmapBinding
import com.elsabex.driver.util.MapNaviUtil
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.makeCall
import com.elsabex.driver.viewmodel.waybill.AddressMapVM
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider

@AndroidEntryPoint
class AddressMapAmapActivity: Hilt_AddressMapAmapActivity<ActivityAddressMapAmapBinding>() {
    companion object {
        // 地图初始缩放级别
        const val MAP_ZOOM_DEF = 18f
        // 地点选选中后的缩放级别
        const val MAP_ZOOM_SELECT = 17f
    }

    private var mCurrentAddressName: String = ""       // 地址名称
    private var mCurrentLatLng: LatLng? = null         // 地址的坐标
    private var mCurrentConnectPhone: String = ""      // 地址的联系电话
    /**
     * Created lazily on first use, so initObserve and mapNavi share one ViewModel instance scoped
     * to this activity.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(AddressMapVM::class.java) }
    private var mSelectMarker: Marker? = null          // 地址位置的标记

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both privacy calls are made before mvMap.onCreate, so consent is already recorded when
        // the map view is created.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        // The map view gets this and every later lifecycle callback forwarded by hand, in the
        // matching overrides below.
        mBinding.mvMap.onCreate(savedInstanceState)
        mBinding.ivBack.onClick { finish() }
        initMap()
        // A missing extra becomes an empty string, so the text views show nothing instead of
        // failing.
        val addressName = intent.getStringExtra("name") ?: ""
        mCurrentAddressName = addressName
        val addressInfo = intent.getStringExtra("address") ?: ""
        val personName = intent.getStringExtra("person") ?: ""
        mCurrentConnectPhone = intent.getStringExtra("phone") ?: ""
        val latitude = intent.getStringExtra("latitude") ?: ""
        val longitude = intent.getStringExtra("longitude") ?: ""
        setupAddressInfo(addressName, addressInfo, personName, mCurrentConnectPhone)
        // The coordinates are parsed only when both extras are non-empty. Otherwise mCurrentLatLng
        // stays null, and the navigation button later shows its no-coordinates toast.
        if (isNotEmptyy(latitude) && isNotEmptyy(longitude)) {
            try {
                val lati = latitude.toDouble()
                val lngi =  longitude.toDouble()
                mCurrentLatLng = LatLng(lati, lngi)
                moveMapToTargetLocation(lati, lngi) // 将地图中心移动至地点位置
            } catch (e: Exception) {
                showToastLong("地点位置经纬度转化出错，无法展示地点位置")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mvMap.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mBinding.mvMap.onResume()
    }
    override fun onPause() {
        super.onPause()
        mBinding.mvMap.onPause()
    }
    override fun onDestroy() {
        super.onDestroy()
        mBinding.mvMap.onDestroy()
    }


    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        // A null value means the ViewModel's conversion failed. A non-null value opens Baidu
        // navigation with a 0.0, 0.0 start and a null start name, the same form as the AMap call
        // in mapNavi.
        mViewModel.coordinateConvertLD.observe(this) {
            if (it != null) {
                showToastLong("百度地图位置信息经过转化，可能存在偏差，建议确认位置信息")
                MapNaviUtil.openBaiDuNavi(this, 0.0, 0.0, null, it.latitude, it.longitude, mCurrentAddressName)
            } else {
                showToastLong("百度地图坐标转换出错，请使用高德地图导航")
            }
        }
    }

    override fun initBinding() {
        mBinding.apply {
            // 联系电话点击事件
            llCall.onClick {
                // The dialog is shown only when a phone number exists, and the call is placed only
                // after the positive button is confirmed.
                if (isNotEmptyy(mCurrentConnectPhone)) {
                    SimpleBottomDialog(this@AddressMapAmapActivity)
                        .setTitle(mCurrentConnectPhone)
                        .setPositiveText("呼叫")
                        .setNegativeText("取消")
                        .setOnPositiveClickListener { makeCall(this@AddressMapAmapActivity, mCurrentConnectPhone) }
                        .show()
                } else {
                    showToastLong("暂无手机号码")
                }
            }
            // 地址导航选择点击事件
            llNavi.onClick {
                // This null check is what lets mapNavi use the !! operator on mCurrentLatLng
                // without failing.
                if (mCurrentLatLng != null) {
                    // Item order matters: mapNavi treats position 0 as AMap and position 1 as
                    // Baidu.
                    val list = mutableListOf("高德地图", "百度地图")
                    BottomItemsDialog(this@AddressMapAmapActivity)
                        .setItems(list)
                        .setCancelText("取消")
                        .setItemClickedAutoDismiss(true)
                        .setOnBottomItemClickListener { position, item ->
                            mapNavi(position)
                        }.show()
                } else {
                    showToastLong("暂无地点位置经纬度")
                }
            }
        }
    }

    /// 初始化地图
    private fun initMap() {
        val map = mBinding.mvMap.map
        map.uiSettings.apply {
            isZoomGesturesEnabled = true    // 设置默认手势
            isScrollGesturesEnabled = true  // 设置默认手势
            isRotateGesturesEnabled = true  // 设置默认手势
            isTiltGesturesEnabled = true    // 设置默认手势
            isScaleControlsEnabled = true   // 显示比例尺
            isZoomControlsEnabled = false   // 默认不显示
        }
        // This starting zoom only applies when no valid coordinates arrive, because onCreate calls
        // moveMapToTargetLocation after initMap and replaces it with MAP_ZOOM_SELECT.
        map.moveCamera(CameraUpdateFactory.zoomTo(MAP_ZOOM_DEF))
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.interval(2000L)
        myLocationStyle.myLocationType(1)
        map.myLocationStyle = myLocationStyle   // 设置定位圆圈样式
        // A location style is configured, but the my-location layer itself is switched off.
        map.isMyLocationEnabled = false  // 禁用定位图标
    }

    /// 将地图的中心移动到指定经纬度，并添加标记
    private fun moveMapToTargetLocation(latitude: Double, longitude: Double) {
        // The previous marker is removed first, so at most one position marker is on the map.
        if (mSelectMarker != null) {
            mSelectMarker?.remove()
            mSelectMarker = null
        }
        val map = mBinding.mvMap.map
        val markerOptions = MarkerOptions().position(LatLng(latitude, longitude))
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.ic_map_position_in)))
        mSelectMarker = map.addMarker(markerOptions)
        map.moveCamera(CameraUpdateFactory.newCameraPosition( // 移动地图至地址位置
            CameraPosition(LatLng(latitude, longitude), MAP_ZOOM_SELECT, 0f, 0f)))
    }
    /// 设置地址信息
    private fun setupAddressInfo(addressName: String, address: String, person: String, phone: String) {
        // Empty strings simply clear the matching text views.
        mBinding.apply {
            tvAddressName.text = addressName
            tvAddressDetail.text = address
            tvConnectName.text = person
            tvConnectPhone.text = phone
        }
    }
    /// 地图导航 0:高德地图 1:百度地图
    private fun mapNavi(mapType: Int) {
        // Any position other than 0 or 1 does nothing.
        when (mapType) {
            0 -> {
                if (MapNaviUtil.isGdMapInstalled(this@AddressMapAmapActivity)) { // 已安装高德地图
                    val from = null // 起点
                    // The start is given as 0.0, 0.0 with a null name.
                    MapNaviUtil.openGaoDeNavi(this@AddressMapAmapActivity, 0.0, 0.0, from, mCurrentLatLng!!.latitude, mCurrentLatLng!!.longitude, mCurrentAddressName)
                } else {
                    showToastLong("请先安装高德地图")
                }
            }
            1 -> {
                if (MapNaviUtil.isBaiduMapInstalled(this@AddressMapAmapActivity)) { // 已安装百度地图
                    // 高德坐标转为百度坐标后再请求坐标转换，结果在 coordinateConvertLD 中处理
                    val bdLatLng = MapNaviUtil.GCJ02ToBD09(mCurrentLatLng)
                    mViewModel.coordinateConvert(bdLatLng.latitude.toString(), bdLatLng.longitude.toString())
                } else {
                    showToastLong("请先安装百度地图")
                }
            }
        }
    }
}
