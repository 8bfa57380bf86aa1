/*
 * Displays a target location passed in through the intent on an AMap map, shows the driver's
 * current address under it, and lets the driver call customer service. In onCreate, getIntentData
 * has to fill mLocationRange and mTargetLatLng before initMap and moveMapToTargetLocation read
 * them. Each fix from the map's location layer goes to geocodeSearch, whose single lazily created
 * GeocodeSearch reverse-geocodes it asynchronously into tvYourAddress. The MapView receives every
 * forwarded lifecycle call.
 */
package com.elsabex.driver.view.waybill

import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.databinding.ActivityReportLocationErrorBinding
import com.elsabex.driver.util.makeCall

/**
 * 报告位置错误
 */
class ReportLocationErrorAmapActivity : BaseBindingActivity<ActivityReportLocationErrorBinding>() {

    companion object {
        const val MAP_ZOOM_DEF = 17f //地图初次视野级别
        const val MAP_ZOOM_SELECT = 13f //地点选择后地图视野级别
    }

    /**
     * Built on the first non-null fix and reused afterwards, so its listener is attached exactly
     * once.
     */
    private var mGeocodeSearch: GeocodeSearch? = null
    /**
     * Circle radius in meters, from the intent extra "range", falling back to 1000 when absent.
     */
    private var mLocationRange: Int = 0
    /**
     * Remains null when either coordinate from the intent is zero, which skips the marker, circle
     * and camera move.
     */
    private var mTargetLatLng: LatLng? = null

    /**
     * Holds the marker at the target so a later moveMapToTargetLocation call can remove it first.
     */
    private var mSelectMarker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The AMap SDK is told that privacy terms were shown and agreed, both as true, before the
        // MapView is created.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        //必须要写
        mBinding.map.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)

        getIntentData()
        initMap()
        // Called after initMap, so whenever a target exists its zoom of 13 overrides the zoom of
        // 17 set there.
        if (mTargetLatLng != null) moveMapToTargetLocation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //保存地图当前的状态
        mBinding.map.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        //必须要写
        mBinding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        //必须要写
        mBinding.map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        //必须要写
        mBinding.map.onDestroy()
    }

    override fun initBinding() {
        // The dialog title is the customer service number, and the positive button dials it via
        // makeCall.
        mBinding.tvAction.onClick {
            SimpleBottomDialog(this@ReportLocationErrorAmapActivity)
                .setTitle(BasicDataProxy.customerServiceTelephone)
                .setPositiveText("呼叫")
                .setNegativeText("取消")
                .setOnPositiveClickListener {
                    makeCall(this@ReportLocationErrorAmapActivity, BasicDataProxy.customerServiceTelephone)
                }.show()
        }
    }

    private fun getIntentData() {
        //传递进来的数据
        mLocationRange = intent.getIntExtra("range", 1000)
        val name = intent.getStringExtra("name") ?: ""
        val address = intent.getStringExtra("address") ?: ""
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)

        //填充布局数据
        mBinding.tvAddressName.text = name
        mBinding.tvAddressDetail.text = address
        // Zero means missing. For example, latitude 31.2 with a longitude extra that is absent,
        // and so defaults to 0.0, gives no target.
        if (latitude != 0.0 && longitude != 0.0) {
            mTargetLatLng = LatLng(latitude, longitude)
        }
    }

    private fun initMap() {
        val aMap = mBinding.map.map
        val uiSettings = aMap.uiSettings
        //缩放手势
        uiSettings.isZoomGesturesEnabled = true
        //滑动手势
        uiSettings.isScrollGesturesEnabled = true
        //旋转手势
        uiSettings.isRotateGesturesEnabled = true
        //倾斜手势
        uiSettings.isTiltGesturesEnabled = true
        //比例尺控件
        uiSettings.isScaleControlsEnabled = true
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isMyLocationButtonEnabled = true
        // This zoom holds only until moveMapToTargetLocation moves the camera.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(MAP_ZOOM_DEF))

        val myLocationStyle = MyLocationStyle()
        // Fixes arrive every 2000 ms, and each one triggers a new reverse-geocode request through
        // the listener below.
        myLocationStyle.interval(2000)
        myLocationStyle.myLocationType(5)
        aMap.myLocationStyle = myLocationStyle

        aMap.isMyLocationEnabled = true
        aMap.setOnMyLocationChangeListener { location ->
            geocodeSearch(location)
        }
    }

    /**
     * The address is delivered later on the listener, not returned, and null fixes are skipped.
     */
    private fun geocodeSearch(location: Location?) {
        if (location != null) {
            if (mGeocodeSearch == null) {
                val geocodeSearch = GeocodeSearch(this)
                mGeocodeSearch = geocodeSearch
                geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                    override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
                        // On failure or an empty result, the address already shown stays
                        // unchanged.
                        if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.regeocodeAddress != null) {
                            mBinding.tvYourAddress.text = result.regeocodeAddress.formatAddress
                        }
                    }

                    override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {
                    }
                })
            }

            val latitude = location.latitude
            val longitude = location.longitude
            val latLonPoint = LatLonPoint(latitude, longitude)
            //这里的100代表精度100米，如果要求更精确可以自定义
            val regeocodeQuery = RegeocodeQuery(latLonPoint, 100f, GeocodeSearch.AMAP)
            // Non-null at this point because the block above assigns it on the first call.
            mGeocodeSearch!!.getFromLocationAsyn(regeocodeQuery)
        }
    }

    /**
     * Swaps any previous marker for a new one at mTargetLatLng and moves the camera there at zoom
     * 13 with zero tilt and bearing. It then adds a circle of mLocationRange meters.
     */
    private fun moveMapToTargetLocation() {
        // The local copy allows a smart cast of the mutable property to non-null.
        val mSelectMarker = this.mSelectMarker
        if (mSelectMarker != null) {
            mSelectMarker.remove()
            this.mSelectMarker = null
        }
        if (mTargetLatLng != null) {
            val aMap = mBinding.map.map
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_map_position_in)
            val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            val markerOption = MarkerOptions().position(mTargetLatLng).icon(bitmapDescriptor)
            this.mSelectMarker = aMap.addMarker(markerOption)
            aMap.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        mTargetLatLng, MAP_ZOOM_SELECT, 0f, 0f
                    )
                )
            )
            // The stroke literal exceeds Int.MAX_VALUE, so it is a Long and is converted with
            // toInt(), while the fill literal fits in an Int. With a range of 1000, the circle
            // radius is 1000 m.
            aMap.addCircle(
                CircleOptions().center(mTargetLatLng).radius(mLocationRange.toDouble())
                    .fillColor(0x44F32F2F).strokeColor(0x99F32F2F.toInt()).strokeWidth(5f)
            )
        }
    }

}
