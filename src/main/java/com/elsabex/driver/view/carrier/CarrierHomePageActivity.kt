/*
 * Builds the carrier home screen, which shows the current driver's firm name, a tappable info row
 * that opens the carrier sign-info screen, and a two-tab pager holding vehicle and driver list
 * fragments. The view model is scoped to this activity, so fragments that request it with
 * activityViewModels() receive the same instance.
 */
package com.elsabex.driver.view.carrier

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.databinding.ActivityCarrierIndexBinding
import com.elsabex.driver.view.sign.SignInfoCarrierActivity
import com.elsabex.driver.viewmodel.carrier.CarrierIndexVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * @decs: 承运人主页面
 */
@AndroidEntryPoint
class CarrierHomePageActivity : Hilt_CarrierHomePageActivity<ActivityCarrierIndexBinding>() {

    private val mViewModel: CarrierIndexVM by lazy {
        ViewModelProvider(this)[CarrierIndexVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initBinding() {
        // A missing current driver or firm name leaves the name blank.
        mBinding.tvName.text = BasicDataProxy.currentDriver?.firmName ?: ""

        mBinding.llCarrierInfo.onClick {
            startActivity(Intent(this, SignInfoCarrierActivity::class.java))
        }

        val fragmentList = arrayListOf<Fragment>()
        fragmentList.add(VehicleListFragment())
        fragmentList.add(DriverListFragment())

        // With two pages, a limit of 2 keeps both fragments attached while the user switches tabs.
        mBinding.vpPager.offscreenPageLimit = fragmentList.size
        mBinding.vpPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = fragmentList.size

                override fun getItem(position: Int) = fragmentList[position]
            }

        // These titles are matched to pages by index, so their order must follow fragmentList:
        // vehicles first, then drivers.
        mBinding.tlLineType.setViewPager(mBinding.vpPager, arrayOf("车辆管理", "司机管理"))
    }
}
