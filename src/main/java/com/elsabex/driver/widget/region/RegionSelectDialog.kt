/*
 * Shows a DialogPlus region picker that walks province, then city, then district, and collects up
 * to three chosen regions. setup stores the CityUtil and loads provinces; it must run before any
 * click, because the queries read the lateinit mCityUtil. Each click on the picker list goes to
 * onItemClick, which uses mCurrentSelectedStep to pick the level. It marks the clicked entry in
 * that level's list, keeps the tab row in step, and either queries the next level or passes the
 * entity to onRegionSelected once the PickerType's last level is reached. The selected list is
 * capped and shown in a horizontal strip, and the confirm button hands it to the listener.
 */
package com.elsabex.driver.widget.region

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.adapter.listener.SimpleOnItemClickListener
import com.google.android.material.tabs.TabLayout
import com.elsabex.driver.R
import com.elsabex.driver.entity.CityEntity
import com.elsabex.driver.util.CityUtil
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.parseToFirstLatter
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.text.Collator
import java.util.Arrays
import java.util.Locale

/***********************************************************************
 * module：      自定义城市选择器
 */
class RegionSelectDialog(val context: Context) : SimpleOnItemClickListener() {

    /**
     * 工具类
     */
    lateinit var mCityUtil: CityUtil

    /**
     * 选中的步骤
     */
    private var mCurrentSelectedStep = 0

    /**
     * The list the picker adapter is bound to. It is refilled with the same CityPickerInfo objects
     * held by the level lists, so an isPick change on a level entry is seen through it too.
     */
    internal val mCurrentContentList: MutableList<CityPickerInfo> by lazy {
        ArrayList<CityPickerInfo>()
    }
    internal val mProvinceList: MutableList<CityPickerInfo> by lazy {
        ArrayList<CityPickerInfo>()
    }
    private val mCityList: MutableList<CityPickerInfo> by lazy {
        ArrayList<CityPickerInfo>()
    }
    private val mDistrictList: MutableList<CityPickerInfo> by lazy {
        ArrayList<CityPickerInfo>()
    }

    /**
     * The regions chosen so far, given to RegionSelectedAdapter at construction. Every change is
     * followed by notifyDataSetChanged and a title update.
     */
    private val mSelectedCityList: MutableList<CityEntity> by lazy {
        ArrayList<CityEntity>()
    }

    /**
     * 允许选择的最多地区,地区选择用
     */
    private val mSelectRegionMaxNum = 3

    /**
     * 用于加载数据
     */
    private val coroutineScope: CoroutineScope by lazy {
        // SupervisorJob keeps one failed query from cancelling the scope for later ones.
        // Main.immediate keeps every list mutation and adapter notification on the main thread.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * 选择类型
     */
    private var mCurrentPickerType: PickerType = PickerType.Region

    // views
    private var mDialogProxy: DialogPlus

    private var mCpdTvSelectTitle: TextView
    private var mCpdTvTabHint: TextView
    private var mCpdTvSelectHint: TextView
    private var mCpdTvPickerTitle: TextView
    private var mCpdIvCancel: ImageView
    private var mCpdTyTab: TabLayout
    private var mCpdTvResetAll: TextView
    private var mCpdTvConfirm: TextView
    private var mCpdRvCity: RecyclerView
    private var mSelectedRvCity: RecyclerView

    /**
     * 选择地区时额外增加一个当前城市本身
     */
    private val mSelectAddFullCity = true

    /**
     * 数据更新的对象
     */
    inner class QueryJob(var job: Job?, var cityList: List<CityEntity>?)

    /**
     * Adapter
     */
    internal lateinit var mPickerAdapter: RegionSelectAdapter
    private lateinit var mSelectedAdapter: RegionSelectedAdapter
    private var mOnRegionSelectListener: OnRegionSelectListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_region_select, null)
        // The content view is inflated without a parent and wrapped once per instance, so show and
        // dismiss reuse the same views and list state.
        mDialogProxy = DialogPlus.newDialog(context)
            .setContentHolder(ViewHolder(view))
            .setContentBackgroundResource(R.color.f_c_4)
            .setOverlayBackgroundResource(R.color.c_12)
            .create()

        mCpdTvSelectTitle = view.findViewById(R.id.cpd_tv_select_title)
        mCpdTvTabHint = view.findViewById(R.id.cpd_tv_tab_hint)
        mCpdTvSelectHint = view.findViewById(R.id.tv_selected_hint)
        mCpdTvPickerTitle = view.findViewById(R.id.cpd_tv_title)
        mCpdIvCancel = view.findViewById(R.id.cpd_iv_cancel)
        mCpdTyTab = view.findViewById(R.id.cpd_ty_tab)
        mCpdTvResetAll = view.findViewById(R.id.tv_clear_all)
        mCpdTvConfirm = view.findViewById(R.id.tv_confirm)
        mCpdRvCity = view.findViewById(R.id.cpd_rv_city)
        mSelectedRvCity = view.findViewById(R.id.cpd_rv_select)

        // Cancel only closes the dialog; the selected list is kept and the listener is not called.
        mCpdIvCancel.setOnClickListener { mDialogProxy.dismiss() }
        mCpdTvResetAll.setOnClickListener { resetSelectedAndPicker() }
        // The listener gets mSelectedCityList itself, not a copy, before the dialog closes.
        mCpdTvConfirm.setOnClickListener {
            mOnRegionSelectListener?.onRegionSelected(mSelectedCityList)
            dismiss()
        }

        mCpdTyTab.addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
                // Tab positions 0, 1 and 2 map to province, city and district. The position check
                // means that re-selecting the current tab does not reload the content. A
                // programmatic selectTab in onItemClick also lands here, so the step and the shown
                // list switch before the next level's query has filled them.
                if (tab != null && mCurrentSelectedStep != tab.position) {
                    mCurrentSelectedStep = tab.position
                    mCurrentContentList.clear()
                    mCurrentContentList.addAll(
                        when (mCurrentSelectedStep) {
                            0 -> mProvinceList
                            1 -> mCityList
                            else -> mDistrictList
                        }
                    )
                    mPickerAdapter.notifyDataSetChanged()
                }
            }
        })

        mSelectedAdapter = RegionSelectedAdapter(context, R.layout.item_region_selected, mSelectedCityList).apply {
            setOnRegionDelClickListener { position -> onRegionRemove(position) }
        }
        mSelectedRvCity.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mSelectedRvCity.adapter = mSelectedAdapter

        // Clicks on picker rows are sent to this class's onItemClick.
        mPickerAdapter = RegionSelectAdapter(context, R.layout.item_region_select, mCurrentContentList)
        mPickerAdapter.setOnItemClickListener(this)
        mCpdRvCity.layoutManager = LinearLayoutManager(context)
        mCpdRvCity.adapter = mPickerAdapter

    }

    /**
     * 选择器列表项
     */
    inner class CityPickerInfo(var city: CityEntity, var isPick: Boolean)

    /**
     * 选择器配置
     */
    fun setup(cityUtil: CityUtil) {

        /**
         * Calling setup a second time would add a second tab and a second copy of the provinces.
         */
        mCityUtil = cityUtil
        //初始化选择器tab
        mCpdTyTab.addTab(mCpdTyTab.newTab().apply {
            tag = "0"
            text = "请选择"
        })
        //查询省份
        coroutineScope.launch {
            // The provinces are sorted and letter-grouped through dealCityList before being shown.
            val provinceList = cityUtil.getProvinceList()
            mProvinceList.addAll(dealCityList(provinceList))
            mCurrentContentList.addAll(mProvinceList)
            mPickerAdapter.notifyDataSetChanged()
        }
    }


    fun setSelectType(type: PickerType) {
        mCurrentPickerType = type
    }

    fun setTitle(title: String) {
        if (title.isNotEmptyy()) {
            // An empty title leaves the title from the layout in place.
            mCpdTvPickerTitle.text = title
        }
    }


    /**
     * 点击
     * 1、根据等级设置TAB
     * 2、查询下级地区
     * 3、选到最后一级时加入已选地区
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        mCpdTvTabHint.visibility = View.GONE
        mCpdTyTab.visibility = View.VISIBLE
        // position indexes whatever level list is showing now, which is the same order as that
        // level's own list.
        val info = mCurrentContentList[position]
        val styleEntity = info.city
        when (mCurrentSelectedStep) {
            //点击的是省份 选择的是省
            0 -> {

                //tab 只保留一个
                if (mCpdTyTab.tabCount == 3) {
                    mCpdTyTab.removeTabAt(2)
                }
                if (mCpdTyTab.tabCount == 2) {
                    mCpdTyTab.removeTabAt(1)
                }
                if (mCpdTyTab.tabCount == 1) {
                    mCpdTyTab.getTabAt(0)?.let { it.text = styleEntity.name }
                } else {
                    mCpdTyTab.addTab(mCpdTyTab.newTab().apply {
                        tag = "0"
                        text = styleEntity.name
                    })
                }

                //只选择省份
                if (mCurrentPickerType == PickerType.Region_Province) {
                    //选中状态
                    for (i in 0 until mProvinceList.size) {
                        mProvinceList[i].isPick = i == position
                    }
                    mPickerAdapter.notifyDataSetChanged()
                    // onRegionSelected calls resetPicker, so the pick marks just set are cleared
                    // and the list returns to provinces right away.
                    onRegionSelected(styleEntity)
                    hide()
                } else {
                    //tab 添加一个请选择
                    mCpdTyTab.addTab(mCpdTyTab.newTab().apply {
                        tag = "1"
                        text = "请选择"
                    })
                    // Selecting tab 1 fires the tab listener, which moves the step to 1 and shows
                    // mCityList before query2CityAndNotify replaces its contents.
                    mCpdTyTab.selectTab(mCpdTyTab.getTabAt(1))
                    //选中状态
                    for (i in 0 until mProvinceList.size) {
                        mProvinceList[i].isPick = i == position
                    }
                    //查询城市的数据
                    query2CityAndNotify(info)
                    mCurrentSelectedStep = 1
                }

            }
            //选择的是城市
            1 -> {
                //tab 最多保留两个
                if (mCpdTyTab.tabCount == 3) {
                    mCpdTyTab.removeTabAt(2)
                }
                // With two tabs, the city tab is renamed in place. Otherwise a city tab is added
                // after the province tab.
                if (mCpdTyTab.tabCount == 2) {
                    mCpdTyTab.getTabAt(1)?.let {
                        it.text = styleEntity.name
                    }
                } else {
                    mCpdTyTab.addTab(mCpdTyTab.newTab().apply {
                        tag = "1"
                        text = styleEntity.name
                    })
                }
                if (mCurrentPickerType == PickerType.Region_City) {
                    //选中状态
                    for (i in 0 until mCityList.size) {
                        mCityList[i].isPick = i == position
                    }
                    mPickerAdapter.notifyDataSetChanged()
                    // The city is only added to the selection when a province is still marked as
                    // picked.
                    var provinceName: String? = null
                    //获取已经选中的省数据
                    for (i in 0 until mProvinceList.size) {
                        if (mProvinceList[i].isPick) {
                            provinceName = mProvinceList[i].city.name
                            break
                        }
                    }
                    if (provinceName != null) {
                        onRegionSelected(styleEntity)
                    }
                    hide()
                } else {
                    //tab 添加一个请选择
                    mCpdTyTab.addTab(mCpdTyTab.newTab().apply {
                        tag = "2"
                        text = "请选择"
                    })
                    // As with tab 1, this selection moves the step to 2 through the listener
                    // before the district query returns.
                    mCpdTyTab.selectTab(mCpdTyTab.getTabAt(2))
                    //选中状态
                    for (i in 0 until mCityList.size) {
                        mCityList[i].isPick = i == position
                    }

                    //查询地区的数据
                    query3AreaAndNotify(info)
                    mCurrentSelectedStep = 2
                }

            }

            //选择的是地区
            2 -> {
                // Re-clicking at district level renames the third tab rather than adding a fourth.
                if (mCpdTyTab.tabCount == 3) {
                    mCpdTyTab.getTabAt(2)?.let {
                        it.text = styleEntity.name
                    }

                } else {
                    mCpdTyTab.addTab(mCpdTyTab.newTab().apply {
                        tag = "2"
                        text = styleEntity.name
                    })
                }

                for (i in 0 until mDistrictList.size) {
                    mDistrictList[i].isPick = i == position
                    // At step 2 the content list holds the district entries, so both indexes refer
                    // to the same objects and the sizes match.
                    mCurrentContentList[i].isPick = i == position
                }
                mPickerAdapter.notifyDataSetChanged()

                var provinceName: String? = null
                var cityName: String? = null
                //找到已选中的省和市
                for (i in 0 until mProvinceList.size) {
                    if (mProvinceList[i].isPick) {
                        provinceName = mProvinceList[i].city.name
                        break
                    }
                }
                for (i in 0 until mCityList.size) {
                    if (mCityList[i].isPick) {
                        cityName = mCityList[i].city.name
                        break
                    }
                }
                // A district is added only when both a province and a city are still marked, which
                // ties it to a complete drill-down.
                if (provinceName != null && cityName != null) {
                    onRegionSelected(styleEntity)
                }
                hide()

            }
        }

    }

    /**
     * 区域移除
     */
    private fun onRegionRemove(position: Int) {
        // Out-of-range positions from the strip's delete button are ignored.
        if (mSelectedCityList.size > position) {
            mSelectedCityList.removeAt(position)
            mSelectedAdapter.notifyDataSetChanged()
            updateSelectedHintVisible(mSelectedCityList.size)
        }
    }

    /**
     * 区域选择
     */
    private fun onRegionSelected(cityEntity: CityEntity) {
        when {
            // At most mSelectRegionMaxNum entries are kept, and the oldest is dropped first. For
            // example, with [A, B, C] selected, picking D gives [B, C, D]. There is no duplicate
            // check, so picking A twice gives [A, A].
            mSelectedCityList.size < mSelectRegionMaxNum -> {
                mSelectedCityList.add(cityEntity)
                mSelectedAdapter.notifyDataSetChanged()
            }
            else -> {
                mSelectedCityList.removeAt(0)
                mSelectedCityList.add(cityEntity)
                mSelectedAdapter.notifyDataSetChanged()
            }
        }

        updateSelectedHintVisible(mSelectedCityList.size)
        // After each pick the picker returns to the province level for the next selection.
        resetPicker()

    }

    /**
     * 重置所有及列表
     */
    private fun resetSelectedAndPicker() {
        //清空选择
        mSelectedCityList.clear()
        mSelectedAdapter.notifyDataSetChanged()
        updateSelectedHintVisible(mSelectedCityList.size)
        //清空地址
        resetPicker()
    }

    /**
     * 重置选择地区
     */
    private fun resetPicker() {
        mCpdTvTabHint.visibility = View.VISIBLE
        // When the first tab is added to an emptied TabLayout, it becomes selected. This fires the
        // listener, which resets mCurrentSelectedStep to 0 whenever it was 1 or 2. mCityList and
        // mDistrictList keep their old contents until the next query.
        mCpdTyTab.removeAllTabs()
        mCpdTyTab.addTab(mCpdTyTab.newTab().apply {
            tag = "0"
            text = "请选择"
        })
        mCpdTyTab.visibility = View.GONE
        for (i in 0 until mProvinceList.size) {
            mProvinceList[i].isPick = false
        }
        mCurrentContentList.clear()
        mCurrentContentList.addAll(mProvinceList)
        mPickerAdapter.notifyDataSetChanged()
    }

    /**
     * 根据上级ID查询所有城市
     */
    private fun query2CityAndNotify(pickedCity: CityPickerInfo) {
        coroutineScope.launch {
            var parentId = pickedCity.city.id
            val cityList = mCityUtil.getListByParent(parentId)
            mCityList.clear()
            // The content is cleared before the result is used, so a null or empty result leaves
            // the city level empty rather than stale.
            mCurrentContentList.clear()
            mPickerAdapter.notifyDataSetChanged()
            cityList?.let {
                if (cityList.isNotEmpty()) {
                    mCityList.addAll(dealCityList(cityList))
                    mCurrentContentList.addAll(mCityList)
                    mPickerAdapter.notifyDataSetChanged()
                    mCpdRvCity.scrollToPosition(0)
                    //如果只有一个选项，则直接选中
                    if (mCityList.size == 1) {
                        // The tab selection has already moved the step to 1, so this synthetic
                        // click is handled as a city pick. That advances to districts, or finishes
                        // in Region_City mode.
                        onItemClick(null, null, 0)
                    }
                }
            }
        }
    }

    /**
     * 根据上级ID查询所有地区
     */
    private fun query3AreaAndNotify(pickedCity: CityPickerInfo) {
        coroutineScope.launch {
            val parentId = pickedCity.city.id
            // On a null or empty result nothing changes, so the district level keeps whatever it
            // held before.
            mCityUtil.getListByParent(parentId)?.let { cityList ->
                if (cityList.isNotEmpty()) {
                    mDistrictList.clear()
                    //额外添加当前城市本身作为一项
                    if(mSelectAddFullCity){
                        // A copy of the picked city goes first, ahead of the sorted districts and
                        // without passing through dealCityList. This lets the whole city be chosen
                        // at the district level.
                        val fullCity = CityEntity(pickedCity.city.id,pickedCity.city.code,pickedCity.city.name,pickedCity.city.parentId,pickedCity.city.levelId,"#")
                        mDistrictList.add(CityPickerInfo(fullCity, false))
                    }
                    mDistrictList.addAll(dealCityList(cityList))
                    mCurrentContentList.clear()
                    mCurrentContentList.addAll(mDistrictList)
                    mPickerAdapter.notifyDataSetChanged()
                    mCpdRvCity.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * 展示已选列表
     */
    fun setRegionSelected(list: List<CityEntity>?) {
        // toList takes a snapshot first, so passing in the list the listener received
        // (mSelectedCityList itself) is not emptied by the clear below.
        val newList = list?.toList()
        mSelectedCityList.clear()
        newList?.let {
            if (newList.isNotEmpty()) {
                mSelectedCityList.addAll(newList)
            }
        }
        mSelectedAdapter.notifyDataSetChanged()
        updateSelectedHintVisible(mSelectedCityList.size)
        // Showing an existing selection also returns the picker to the province level.
        resetPicker()
    }


    fun show() {
        mDialogProxy.show()
    }

    fun dismiss() {
        mDialogProxy.dismiss()
    }

    private fun hide() {
    }

    /**
     * 更新文案及可见
     */
    private fun updateSelectedHintVisible(selectNum: Int) {
        // For example, two selected regions give "已选地区（2/3）". With none selected the count is
        // dropped and the empty hint is shown.
        mCpdTvSelectTitle.text = if (selectNum == 0) "已选地区" else "已选地区（$selectNum/$mSelectRegionMaxNum）"
        mCpdTvSelectHint.visibility = if (selectNum == 0) View.VISIBLE else View.GONE
    }

    fun setOnRegionSelectListener(listener: OnRegionSelectListener) {
        mOnRegionSelectListener = listener
    }


    private fun sortOfChinese(a: Array<String>): Array<String> {
        // Sorts the given array in place with the Chinese-locale Collator and returns that same
        // array.
        val com = Collator.getInstance(Locale.CHINA)
        Arrays.sort(a, com)
        return a
    }

    /**
     * 转换为选择器列表数据，按中文排序并标记首字母
     */
    internal fun dealCityList(cityEntityList: List<CityEntity>?): List<CityPickerInfo> {
        val cityPickerList = ArrayList<CityPickerInfo>()
        if (cityEntityList == null) {
            return cityPickerList
        }
        val treeMap = HashMap<String, CityEntity>()
        val list = ArrayList<String>()
        if (cityEntityList.isEmpty()) {
            return cityPickerList
        }

        for (i in cityEntityList.indices) {
            cityEntityList[i].latter = parseToFirstLatter(cityEntityList[i].name.toCharArray()[0])
            // Entities are keyed by name, so entities that share a name collapse to the last one.
            // Because each name is still listed once per occurrence, that last entity is emitted
            // once per occurrence.
            treeMap[cityEntityList[i].name] = cityEntityList[i]
            list.add(cityEntityList[i].name)
        }

        val array = sortOfChinese(list.toTypedArray())

        var preName = ""
        for (key in array) {
            // Every sorted key came from the map, so this skip does not trigger for the names
            // added above.
            val cityEntity = treeMap[key] ?: continue

            if (preName == cityEntity.latter) {
                cityEntity.latter = ""
            } else {
                preName = cityEntity.latter
            }

            cityPickerList.add(CityPickerInfo(cityEntity, false))
        }

        return cityPickerList
    }

     fun releaseAll() {

    }

}
