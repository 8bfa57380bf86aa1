/*
 * Shows a two-page pager of reservation fragments. When the view model reports a successful,
 * non-empty reserving list, it requests location, storage and camera permissions and starts
 * periodic updates through LocationClient. onCreate sets the privacy flags and, if the intent asks
 * for it, opens SelectOrderActivity; a RESULT_OK from that screen reloads the list, whose next
 * emission passes through the observer again. MyLocationListener keeps the latest fix, which
 * currentLocation exposes, and onDestroy stops and drops the client.
 */
package com.elsabex.driver.view.reserve

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocationClient
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityOrderReserveBinding
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.getPagingList
import com.elsabex.driver.viewmodel.reserve.OrderReserveVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderReserveActivity : Hilt_OrderReserveActivity<ActivityOrderReserveBinding>() {

    private val mViewModel by lazy {
        ViewModelProvider(this).get(OrderReserveVM::class.java)
    }

    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as the result API requires; any result other than RESULT_OK leaves the list
     * unchanged.
     */
    private val mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                mViewModel.getReservingList()
            }
        }

    private var mLocationClient: LocationClient? = null
    private val myListener = MyLocationListener()

    /**
     * Null until the first callback arrives, and null again whenever a callback delivers a null
     * location.
     */
    val currentLocation: BDLocation?
        get() = myListener.mLocation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        LocationClient.setAgreePrivacy(true)

        resetStatusBarHeight(mBinding.vStatus)
        mBinding.ivBack.onClick {
            finish()
        }

        // A missing extra reads as false, so the selection screen opens only when the caller
        // passes reserve = true.
        val reserve = intent.getBooleanExtra("reserve", false)
        if (reserve) {
            mLauncher.launch(Intent(this, SelectOrderActivity::class.java))
        }
    }

    override fun initBinding() {
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(
            ReserveListFragment(),
        )
        fragmentList.add(
            ReserveHistoryFragment(),
        )

        mBinding.vpPager.run {
            // A limit of 2 equals the page count, so neither fragment is torn down on swipe, while
            // the adapter behaviour resumes only the visible one.
            offscreenPageLimit = fragmentList.size
            this.adapter = object : FragmentPagerAdapter(
                supportFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount() = fragmentList.size

                // Index 0 is the reserving list and 1 the history, matching the order of the two
                // tab titles below.
                override fun getItem(position: Int) = fragmentList[position]

            }
        }

        mBinding.tlLineType.setViewPager(mBinding.vpPager, arrayOf("进行中", "历史记录"))
    }

    override fun initObserve() {
        super.initObserve()

        mViewModel.loadingLD.initLiveData()

        mViewModel.reservingListLD.observe(this) {
            it.apply {
                // Runs on every qualifying emission, including the reload after
                // SelectOrderActivity returns OK, so the permission request and startLocation can
                // run more than once; a failed or empty result starts nothing.
                if (isSuccess && this.getPagingList().isNotEmpty()) {
                    startPermissionAndLocation()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stop()
        mLocationClient = null
    }

    private fun startPermissionAndLocation() {
        PermissionUtil.request(this, PermissionUtil.reportPermission,
            MsgNoticeConfig.getAlertMsg("定位,存储,相机", "获取定位位置及人脸认证报到")) {
            if (it) {
                startLocation()
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("定位,存储,相机"))
            }
        }
    }

    private fun startLocation() {
        try {
            // The client is built once and reused; later calls only reapply the option, register
            // the listener and start.
            if (mLocationClient == null) {
                mLocationClient = LocationClient(applicationContext)
            }

            val option = LocationClientOption()
            option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy //设置定位模式：高精度
            option.setCoorType("gcj02")
            // Requests a fix every 1000 ms with GNSS on, in GCJ-02 coordinates.
            option.setScanSpan(1000)
            option.isOpenGnss = true
            mLocationClient?.run {
                locOption = option
                registerLocationListener(myListener)
                start()
            }
        } catch (e: Exception) {
            // 定位启动失败时忽略
        }

    }

    /**
     * 实现定位回调监听
     */
    class MyLocationListener : BDAbstractLocationListener() {

        var mLocation: BDLocation? = null

        override fun onReceiveLocation(location: BDLocation?) {
            // A null location gives strategy 0 and falls to the else branch, clearing mLocation.
            // Example: strategy 1 with a non-null real location stores that real location marked
            // with probability 1; strategy 0 stores the location as delivered.
            val mockStrategy = location?.mockGnssStrategy ?: 0
            val realLocation = location?.reallLocation
            if (mockStrategy > 0 && realLocation != null) {
                realLocation.setMockGnssProbability(1)
                mLocation = realLocation
            } else {
                mLocation = location
            }
        }
    }
}
