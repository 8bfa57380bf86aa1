/*
 * Runs the same reservation pager and permission flow as the LocationClient variant, but locates
 * with AMapLocationClient and keeps only a LatLng. The privacy flags are set in onCreate, before
 * startLocation can construct the client. Each successful, non-empty reserving list emission
 * requests permissions and restarts location, and each successful callback overwrites the stored
 * coordinate that currentLocation returns. onDestroy stops and destroys the client.
 */
package com.elsabex.driver.view.reserve

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.LatLng
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityOrderReserveBinding
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.getPagingList
import com.elsabex.driver.viewmodel.reserve.OrderReserveVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderReserveAmapActivity : Hilt_OrderReserveAmapActivity<ActivityOrderReserveBinding>() {

    private val mViewModel by lazy {
        ViewModelProvider(this).get(OrderReserveVM::class.java)
    }

    /**
     * A RESULT_OK from SelectOrderActivity reloads the reserving list, which in turn can trigger
     * startPermissionAndLocation through the observer below.
     */
    private val mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                mViewModel.getReservingList()
            }
        }

    /**
     * Null until the first callback with error code 0; failed callbacks keep the previous value.
     */
    private var mLocationLatLng: LatLng? = null
    private var mLocationClient: AMapLocationClient? = null

    val currentLocation: LatLng?
        get() = mLocationLatLng


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        resetStatusBarHeight(mBinding.vStatus)
        mBinding.ivBack.onClick {
            finish()
        }

        // A missing extra reads as false, so the selection screen opens only for reserve = true.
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
            // Keeps both pages alive; only the visible fragment is resumed.
            offscreenPageLimit = fragmentList.size
            this.adapter = object : FragmentPagerAdapter(
                supportFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount() = fragmentList.size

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
                // Fires for each successful, non-empty emission, so location can be restarted
                // several times over the activity's life.
                if (isSuccess && this.getPagingList().isNotEmpty()) {
                    startPermissionAndLocation()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The client is stopped and then destroyed, but the field is not cleared.
        mLocationClient?.let {
            it.stopLocation()
            it.onDestroy()
        }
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
        // Created once; repeated calls reuse the same client.
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(applicationContext)
        }

        val option = AMapLocationClientOption()
        option.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.Transport
        mLocationClient?.run {
            setLocationOption(option)
            setLocationListener {
                if (it != null) {
                    // Only error code 0 updates the coordinate. Example: a callback with code 0 at
                    // latitude 30.5, longitude 114.3 stores LatLng(30.5, 114.3); any non-zero code
                    // is ignored.
                    if (it.errorCode == 0) {
                        mLocationLatLng = LatLng(it.latitude, it.longitude)
                    }
                }
            }
            // Stopping first makes each call restart the client with the option just set.
            stopLocation()
            startLocation()
        }

    }
}
