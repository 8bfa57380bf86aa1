/*
 * Shows a paged list of waybills that a driver can pick up, narrowed by loading and unloading
 * regions and by vehicle length and model filters. Picking regions or filters builds a
 * subscription rule and sends it to MainVM, and a successful update refreshes the list from page
 * one. On the first lazy load, the saved rule is fetched and its values are copied back into the
 * same selection lists and labels. Region picking uses one dialog injected from outside, and a
 * flag records which side opened it. EventBus is registered in lazyLoadData and unregistered in
 * onDestroyView, and its events trigger a list refresh or a listening-status redraw.
 */
package com.elsabex.driver.view.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseLazyBindingFragment
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.databinding.FragmentDeliverHallBinding
import com.elsabex.driver.entity.CityEntity
import com.elsabex.driver.entity.SubscriptionRuleEntity
import com.elsabex.driver.entity.WaybillEntity
import com.elsabex.driver.event.OnOpenTrackAndOrderServiceEvent
import com.elsabex.driver.event.OnWaybillUpdateEvent
import com.elsabex.driver.util.getPagingList
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.view.setting.SettingActivity
import com.elsabex.driver.view.waybill.WaybillActivity
import com.elsabex.driver.viewadapter.home.DeliverHallAdapter
import com.elsabex.driver.viewmodel.MainVM
import com.elsabex.driver.widget.carfilter.OnCarFilterSelectListener
import com.elsabex.driver.widget.region.OnRegionSelectListener
import com.elsabex.driver.widget.region.RegionSelectDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeliverHallFragment : BaseLazyBindingFragment<FragmentDeliverHallBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var mDeliverHallAdapter: DeliverHallAdapter

    val mViewModel: MainVM by activityViewModels()

    /**
     * True when the shared region dialog was last opened for the loading side; the dialog's
     * callback reads it to decide which list and label to update.
     */
    private var mCurrentIsSelectFromPlace = true
    private var mRegionSelectDialog: RegionSelectDialog? = null

    /**
     * Page number shared by the request methods and the list observer; the observer reads it when
     * data arrives, so the page requested last decides whether data is replaced or appended.
     */
    private var mCurrentPageNum = 1

    /**
     * Backing list handed to the adapter; click callbacks index into it by adapter position.
     */
    private val mSnatchOrderList = mutableListOf<WaybillEntity>()

    /**
     * Currently chosen loading regions; an empty list is shown as nationwide and sent as empty id
     * strings.
     */
    private val mSelectRegionFrom = mutableListOf<CityEntity>()
    private val mSelectRegionTo = mutableListOf<CityEntity>()

    /**
     * Selected filter values are kept as strings exactly as received, from either the car filter
     * widget or the comma-separated saved rule.
     */
    private val mSelectFilterCarLength = mutableListOf<String>()
    private val mSelectFilterCarModel = mutableListOf<String>()

    override fun initView() {
        resetStatusBarHeight(mBinding.vStatusBar)
        resetStatusBarHeight(mBinding.carFilter.getStatusBarView())

        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }

        // Both region buttons open the same dialog, first preloading that side's current
        // selection.
        mBinding.llFrom.onClick {
            mCurrentIsSelectFromPlace = true
            mRegionSelectDialog?.setTitle("请选择装货地")
            mRegionSelectDialog?.setRegionSelected(mSelectRegionFrom)
            mRegionSelectDialog?.show()
        }
        mBinding.llTo.onClick {
            mCurrentIsSelectFromPlace = false
            mRegionSelectDialog?.setTitle("请选择卸货地")
            mRegionSelectDialog?.setRegionSelected(mSelectRegionTo)
            mRegionSelectDialog?.show()
        }

        mBinding.llFilter.onClick {
            mBinding.carFilter.openFilterDialog()
        }

        // 抢单列表
        mDeliverHallAdapter = DeliverHallAdapter(R.layout.item_snatch_order, mSnatchOrderList).apply {
            setOnLoadMoreListener(this@DeliverHallFragment, mBinding.rvContent)
            disableLoadMoreIfNotFullPage()
            setOnContentClickListener {
                startActivity(Intent(context, WaybillActivity::class.java).apply {
                    putExtra("waybill_id", mSnatchOrderList[it].waybillId)
                    putExtra("waybill_type", mSnatchOrderList[it].waybillType)
                })
            }
            setOnActionClickListener {
                startActivity(Intent(context, WaybillActivity::class.java).apply {
                    putExtra("waybill_id", mSnatchOrderList[it].waybillId)
                    putExtra("waybill_type", mSnatchOrderList[it].waybillType)
                    putExtra("action", 101)
                })
            }
            setOnConnectClickListener {
                val phone = mSnatchOrderList[it].loadingPhone
                if (phone.isNotEmptyy()) {
                    SimpleBottomDialog(context)
                        .setTitle(phone)
                        .setPositiveText("呼叫")
                        .setNegativeText("取消")
                        .setOnPositiveClickListener {
                            startActivity(Intent(Intent.ACTION_DIAL).apply {
                                data = Uri.parse("tel:${phone}")
                            })
                        }.show()
                } else {
                    showToast("未获取到货主电话")
                }
            }
        }
        mBinding.rvContent.adapter = mDeliverHallAdapter
        mBinding.rvContent.layoutManager = LinearLayoutManager(mBinding.rvContent.context)

        // The listener is attached only if setRegionSelectDialog was called before initView runs,
        // because of the safe call.
        mRegionSelectDialog?.setOnRegionSelectListener(object : OnRegionSelectListener {
            override fun onRegionSelected(list: List<CityEntity>) {
                if (mCurrentIsSelectFromPlace) {
                    mSelectRegionFrom.clear()
                    mSelectRegionFrom.addAll(list)
                    updateSelectText(mBinding.tvFrom, list)
                } else {
                    mSelectRegionTo.clear()
                    mSelectRegionTo.addAll(list)
                    updateSelectText(mBinding.tvTo, list)
                }
                // Every region change sends the whole rule, including the other side and the car
                // filters, not only the side that changed.
                updateSubscriptionRule()
            }
        })

        mBinding.carFilter.setOnCarFilterSelectListener(object : OnCarFilterSelectListener {
            override fun onCarFilterSelected(carLength: List<String>, carModel: List<String>) {
                mSelectFilterCarLength.clear()
                mSelectFilterCarLength.addAll(carLength)
                mSelectFilterCarModel.clear()
                mSelectFilterCarModel.addAll(carModel)
                updateFilterNum()
                updateSubscriptionRule()  // 更新订阅的规则
            }
        })

        mBinding.clLisStatus.onClick {
            startActivity(Intent(context, SettingActivity::class.java).apply {
                putExtra("shake", "lis_order")
            })
        }
    }

    /**
     * Any waybill update event reloads the list from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnWaybillUpdateEvent) {
        onRefreshRequested()
    }

    // 更新听单状态显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnOpenTrackAndOrderServiceEvent) {
        updateLisStatus()
    }

    /**
     * Unregistering here pairs with registering in lazyLoadData, so the fragment receives no
     * events while it has no view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this@DeliverHallFragment)
    }

    override fun lazyLoadData() {
        EventBus.getDefault().register(this@DeliverHallFragment)
        // Both the list request and the rule update drive the same swipe-refresh indicator, so
        // whichever finishes last sets its final state.
        mViewModel.freightSourceHallLoadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }
        mViewModel.updateSubscriptionRuleLoadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }
        // After the rule is saved, the list is reloaded so it reflects the new filter. On failure
        // the list stays unchanged and only a toast is shown.
        mViewModel.updateSubscriptionRuleLD.observe(this) {
            if (it.isSuccess()) {
                onRefreshRequested()
            } else {
                showToast(it.errToastMsg)
            }
        }

        // Restores the saved rule into the local filter state. Nothing is cleared when the result
        // fails or has no data.
        mViewModel.subscriptionRuleLD.observe(this) {
            val syncData = it.data
            if (!it.isSuccess() || syncData == null) return@observe

            mSelectFilterCarLength.clear()
            mSelectFilterCarModel.clear()
            // A stored value such as "4.2,6.8" becomes two entries, and "9.6" with no comma
            // becomes one entry. An empty value leaves the list empty.
            if (syncData.vehicleLength.isNotEmptyy()) {
                if (syncData.vehicleLength!!.contains(",")) {
                    val regionIds = syncData.vehicleLength!!.split(",")
                    if (regionIds.isNotEmpty()) {
                        mSelectFilterCarLength.addAll(regionIds)
                    }
                } else {
                    mSelectFilterCarLength.add(syncData.vehicleLength!!)
                }
            }
            if (syncData.vehicleModel.isNotEmptyy()) {
                if (syncData.vehicleModel!!.contains(",")) {
                    val regionIds = syncData.vehicleModel!!.split(",")
                    if (regionIds.isNotEmpty()) {
                        mSelectFilterCarModel.addAll(regionIds)
                    }
                } else {
                    mSelectFilterCarModel.add(syncData.vehicleModel!!)
                }
            }
            // Pushes the restored selection into the filter widget so its dialog opens with these
            // values checked.
            mBinding.carFilter.setFilterSelected(mSelectFilterCarLength, mSelectFilterCarModel)
            // 根据筛选数量显示
            updateFilterNum()

            // Joins the city id and the district id into one comma-separated string for each side
            // before requesting the matching city entities.
            val loadingCityIds = "${syncData.loadingCityId},${syncData.loadingDistrictId}"
            val unloadCityIds = "${syncData.unloadCityId},${syncData.unloadDistrictId}"

            // 请求订阅装卸地名称
            mViewModel.getCityEntityByIds(loadingCityIds, true)
            mViewModel.getCityEntityByIds(unloadCityIds, false)
        }
        // Replaces the loading-side selection and label with the entities loaded for the saved
        // rule. The rule is not re-sent here.
        mViewModel.loadingCityLD.observe(this) {
            mSelectRegionFrom.clear()
            mSelectRegionFrom.addAll(it)
            updateSelectText(mBinding.tvFrom, it)
        }
        mViewModel.unloadingCityLD.observe(this) {
            mSelectRegionTo.clear()
            mSelectRegionTo.addAll(it)
            updateSelectText(mBinding.tvTo, it)
        }

        mViewModel.freightSourceHallLD.observe(this) {
            // Page size 20 matches the size passed in every getFreightSourceHall call.
            quickSetNewData(mCurrentPageNum, 20, it.getPagingList(), mSnatchOrderList, mDeliverHallAdapter)
            mBinding.emptyView.visibility = if (mSnatchOrderList.isEmpty()) View.VISIBLE else View.GONE
        }

        // Startup order: the list is requested, then the saved rule, then the listening status is
        // drawn. The list does not wait for the rule.
        onRefreshRequested()

        mViewModel.getSubscriptionRule()

        updateLisStatus()
    }

    private fun updateFilterNum() {
        // The badge counts lengths and models together. For example, 2 lengths and 1 model show
        // "3" in place of the filter icon.
        val num = mSelectFilterCarLength.size + mSelectFilterCarModel.size
        if (num > 0) {
            mBinding.ivFilter.visibility = View.GONE
            mBinding.tvFilter.visibility = View.VISIBLE
            mBinding.tvFilter.text = "$num"
        } else {
            mBinding.ivFilter.visibility = View.VISIBLE
            mBinding.tvFilter.visibility = View.GONE
        }
    }

    /**
     * Resets paging before the request so the result is treated as page one.
     */
    fun onRefreshRequested() {
        mCurrentPageNum = 1
        mViewModel.getFreightSourceHall(mCurrentPageNum, 20)
    }

    /**
     * Advances the shared page counter before requesting, so the observer sees the new page number
     * when the data arrives.
     */
    override fun onLoadMoreRequested() {
        mCurrentPageNum++
        mViewModel.getFreightSourceHall(mCurrentPageNum, 20)
    }

    /**
     * Rebuilds the full rule from the current selections. Regions whose levelId is "2" go into the
     * city id list and all other regions go into the district id list. For example, loading
     * regions with ids 110100 (level "2") and 110105 (another level) give loadingCityIds "110100"
     * and loadingDistrictIds "110105". Empty selections produce empty strings.
     */
    private fun updateSubscriptionRule() {

        val loadingCityIds = StringBuffer()
        val loadingDistrictIds = StringBuffer()

        val unloadCityIds = StringBuffer()
        val unloadDistrictIds = StringBuffer()

        val carLength = StringBuffer()
        val carModel = StringBuffer()

        if (mSelectRegionFrom.isNotEmpty()) {
            mSelectRegionFrom.indices.forEach {
                if (mSelectRegionFrom[it].levelId == "2") {
                    // A comma is added only once the buffer already holds an id, so ids are
                    // comma-joined with no leading separator.
                    if (loadingCityIds.toString().isNotEmptyy()) loadingCityIds.append(",")
                    loadingCityIds.append(mSelectRegionFrom[it].id)
                } else {
                    if (loadingDistrictIds.toString().isNotEmptyy()) loadingDistrictIds.append(",")
                    loadingDistrictIds.append(mSelectRegionFrom[it].id)
                }
            }
        }
        if (mSelectRegionTo.isNotEmpty()) {
            mSelectRegionTo.indices.forEach {
                if (mSelectRegionTo[it].levelId == "2") {
                    if (unloadCityIds.toString().isNotEmptyy()) unloadCityIds.append(",")
                    unloadCityIds.append(mSelectRegionTo[it].id)
                } else {
                    if (unloadDistrictIds.toString().isNotEmptyy()) unloadDistrictIds.append(",")
                    unloadDistrictIds.append(mSelectRegionTo[it].id)
                }
            }
        }
        if (mSelectFilterCarLength.isNotEmpty()) {
            mSelectFilterCarLength.indices.forEach {
                // Index-based separators give values such as "4.2,6.8", the same comma format that
                // the restore path splits.
                if (it > 0) {
                    carLength.append(",")
                }
                carLength.append(mSelectFilterCarLength[it])
            }
        }
        if (mSelectFilterCarModel.isNotEmpty()) {
            mSelectFilterCarModel.indices.forEach {
                if (it > 0) {
                    carModel.append(",")
                }
                carModel.append(mSelectFilterCarModel[it])
            }
        }

        mViewModel.updateSubscriptionRule(
            SubscriptionRuleEntity(
                loadingCityIds.toString(),
                loadingDistrictIds.toString(),
                unloadCityIds.toString(),
                unloadDistrictIds.toString(),
                carLength.toString(),
                carModel.toString()
            )
        )
    }

    /**
     * [regions] 数组为0时，默认全国
     */
    private fun updateSelectText(tvRegion: TextView, regions: List<CityEntity>) {
        if (regions.isEmpty()) {
            tvRegion.text = "全国"
        } else {
            val selectText = StringBuffer()
            regions.indices.forEach {
                if (it > 0) {
                    selectText.append("/")
                }
                selectText.append(regions[it].name)
            }
            tvRegion.text = selectText.toString()
        }
    }

    /**
     * Must be called before initView so the selection listener and the click handlers have a
     * dialog to use.
     */
    fun setRegionSelectDialog(dialog: RegionSelectDialog) {
        mRegionSelectDialog = dialog
    }

    /**
     * Reads the listening flag from BasicDataProxy on each call. It shows the playing animation or
     * the pause icon, and always makes the status bar container visible.
     */
    private fun updateLisStatus() {
        if (BasicDataProxy.isOpenLisOrder()) {
            mBinding.lavLisPlaying.visibility = View.VISIBLE
            mBinding.tvLisStatus.text = "听单中"
            mBinding.ivLisPause.visibility = View.GONE
        } else {
            mBinding.lavLisPlaying.visibility = View.GONE
            mBinding.tvLisStatus.text = "未听单"
            mBinding.ivLisPause.visibility = View.VISIBLE
        }
        mBinding.clLisStatus.visibility = View.VISIBLE
    }
}
