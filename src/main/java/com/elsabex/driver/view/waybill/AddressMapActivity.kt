/*
 * Shows one place on a map screen. onCreate reads the name, address, contact and coordinate
 * strings from the extras that newIntent puts in, and fills the text views. When both coordinates
 * parse as doubles, it stores the point and drops a zoomed marker on it. The call button opens a
 * confirm dialog that dials the stored phone, and the navigation button offers two map apps and
 * hands the stored point to the chosen one. The activity forwards its own lifecycle callbacks to
 * the map view.
 */
package com.elsabex.driver.view.waybill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.BottomItemsDialog
import com.android.basecore.widget.SimpleBottomDialog
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.elsabex.driver.R
import com.elsabex.driver.databinding.ActivityAddressMapBinding
import com.elsabex.driver.util.MapNaviUtil
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.makeCall
import com.elsabex.driver.viewmodel.waybill.AddressMapVM
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider

@AndroidEntryPoint
class AddressMapActivity : Hilt_AddressMapActivity<ActivityAddressMapBinding>() {
    companion object {
        /**
         * Zoom level that moveMapToTargetLocation applies when centring on the marker.
         */
        const val MAP_ZOOM_SELECT = 17F
        const val MAP_ZOOM_DEF = 18F

        /** The map of one place, with the extras onCreate reads. */
        fun newIntent(context: Context, name: String?, address: String?, person: String?, phone: String?, latitude: String?, longitude: String?): Intent =
            Intent(context, AddressMapActivity::class.java).putExtra("name", name).putExtra("address", address).putExtra("person", person)
                .putExtra("phone", phone).putExtra("latitude", latitude).putExtra("longitude", longitude)
    }

    /**
     * Set only when both coordinate extras parse, and null otherwise; the navigation button checks
     * it before mapNavi can run.
     */
    private var mCurrentLatLng: LatLng? = null
    /**
     * Kept so that a new marker replaces the previous one instead of stacking on the map.
     */
    private var mSelectMarker: Marker? = null
    private var mCurrentAddressName = ""
    private var mCurrentConnectPhone = ""

    private val mViewModel: AddressMapVM by lazy {
        ViewModelProvider(this).get(AddressMapVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //是否同意《隐私保护与个人信息声明》 LocationClient需要设置此接口才可以使用LocationClient
        LocationClient.setAgreePrivacy(true)
        mBinding.ivBack.onClick { finish() }

        //百度地图
        initMap()

        //标注地址信息初始化
        mCurrentAddressName = intent.getStringExtra("name") ?: ""
        val address: String = intent.getStringExtra("address") ?: ""
        val contactName: String = intent.getStringExtra("person") ?: ""
        mCurrentConnectPhone = intent.getStringExtra("phone") ?: ""
        val lat: String = intent.getStringExtra("latitude") ?: ""
        val lon: String = intent.getStringExtra("longitude") ?: ""
        setupAddressInfo(mCurrentAddressName, address, contactName, mCurrentConnectPhone)
        if (lat.isNotEmptyy() && lon.isNotEmptyy()) {
            try {
                val latitude = lat.toDouble()
                val longitude = lon.toDouble()
                //存储地址点坐标用于导航
                mCurrentLatLng = LatLng(latitude, longitude)
                moveMapToTargetLocation(latitude, longitude)
            } catch (e: Exception) {
                showToastLong("地点位置经纬度转化出错，无法展示地点位置")
            }
        }
    }

    override fun initBinding() {
        //电话回拨
        mBinding.llCall.onClick {
            // A missing phone extra becomes "" and shows a toast instead of the dialog; the dialog
            // title is the number, and only the positive button dials.
            if (mCurrentConnectPhone.isNotEmptyy()) {
                SimpleBottomDialog(this).setTitle(mCurrentConnectPhone).setPositiveText("呼叫").setNegativeText("取消")
                    .setOnPositiveClickListener {
                        makeCall(this, mCurrentConnectPhone)
                    }.show()
            } else {
                showToastLong("暂无手机号码")
            }
        }

        //地图导航
        mBinding.llNavi.onClick {
            if (mCurrentLatLng != null) {
                val items = mutableListOf("高德地图", "百度地图")
                // The click listener's index follows the order of items, so 0 and 1 select the two
                // branches of mapNavi.
                BottomItemsDialog(this).setItems(items).setCancelText("取消")
                    .setItemClickedAutoDismiss(true)
                    .setOnBottomItemClickListener { index, _ ->
                        //回调点击的item索引
                        mapNavi(index)
                    }.show()
            } else {
                showToastLong("暂无地点位置经纬度")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mBinding.mvMap.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mBinding.mvMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mBinding.mvMap.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mBinding.mvMap.onDestroy()
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
    }

    /**
     * 在指定坐标添加标注
     */
    private fun moveMapToTargetLocation(latitude: Double, longitude: Double) {
        // Removing the old overlay first keeps at most one marker on the map.
        mSelectMarker?.remove()
        mSelectMarker = null
        //经纬度元素
        val location = LatLng(latitude, longitude)
        //构建Marker图标
        val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_position_in)
        //构建MarkerOption，用于在地图上添加Marker
        val option = MarkerOptions().icon(bitmap).position(location)
        //在地图上添加Marker，并显示
        mSelectMarker = mBinding.mvMap.map.addOverlay(option) as? Marker
        // Centres the map on the point at MAP_ZOOM_SELECT, i.e. zoom 17.
        mBinding.mvMap.map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(location, MAP_ZOOM_SELECT))
    }

    private fun setupAddressInfo(
        addressName: String, addressDetail: String, contactName: String, contactPhone: String
    ) {
        mBinding.tvAddressName.text = addressName
        mBinding.tvAddressDetail.text = addressDetail
        mBinding.tvConnectName.text = contactName
        mBinding.tvConnectPhone.text = contactPhone
    }

    /**
     * 0-高德  1-百度
     */
    private fun mapNavi(mapType: Int) {
        // Only the navigation dialog calls this, and that dialog opens only when mCurrentLatLng is
        // set, so the non-null assertions hold; any index other than 0 or 1 does nothing. Each
        // branch first checks that the matching app is installed and shows a toast if it is not.
        // It then passes a start of 0.0, 0.0 with a null name, and the stored point and address
        // name as the destination.
        when (mapType) {
            0 -> {
                if (MapNaviUtil.isGdMapInstalled(this)) {
                    MapNaviUtil.openGaoDeNavi(
                        this, 0.0, 0.0, null, //起点
                        mCurrentLatLng?.latitude!!, mCurrentLatLng?.longitude!!, mCurrentAddressName //终点
                    )
                } else {
                    showToastLong("请先安装高德地图")
                }
            }
            1 -> {
                if (MapNaviUtil.isBaiduMapInstalled(this)) {
                    MapNaviUtil.openBaiDuNavi(
                        this, 0.0, 0.0, null, //起点
                        mCurrentLatLng?.latitude!!, mCurrentLatLng?.longitude!!, mCurrentAddressName //终点
                    )
                } else {
                    showToastLong("请先安装百度地图")
                }
            }
        }
    }

    private fun initMap() {
    }
}
