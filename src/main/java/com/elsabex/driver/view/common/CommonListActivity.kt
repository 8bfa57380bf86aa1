/*
 * Provides an abstract activity screen made of a title bar, a pull-to-refresh container around a
 * RecyclerView, an empty view and a bottom action bar. initBinding wires these in order: the
 * subclass fills the title, refresh is switched on or off, and the subclass-supplied adapter is
 * stored. If that adapter is a BaseQuickAdapter it is hooked to this activity for load-more, and
 * then the layout manager and adapter are attached. The stored adapter is the shared state every
 * other helper reads, so they must run after initBinding. Paged results go through
 * quickSetNewData, which also toggles the empty view from the resulting data list.
 */
package com.elsabex.driver.view.common

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.adapter.SimpleCommAdapter
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.android.basecore.quickadapter.SimpleLoadAdapter
import com.android.basecore.util.onClick
import com.android.basecore.util.onDoubleClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleTitleView
import com.elsabex.driver.databinding.ActivityCommonListBinding

/**
 * title + sflRefresh(rvContent)
 */
abstract class CommonListActivity : BaseBindingActivity<ActivityCommonListBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    override fun initBinding() {
        mBinding.stvTitle.apply {
            setupTitle(this)
            setupSimpleTitleView(this)
            //双击返回顶部
            onDoubleClick {
                // A double tap on the title jumps the list straight to its first item, without
                // animating.
                mBinding.rvContent.scrollToPosition(0)
            }
        }

        mBinding.sflRefresh.apply {
            // When refresh is off, the layout is disabled and no listener is set, so
            // onRefreshRequested is never called.
            if (isRefreshEnabled()) {
                isEnabled = true
                setOnRefreshListener { onRefreshRequested() }
            } else {
                isEnabled = false
            }
        }
        // Must be assigned before any getter, notifyDataSetChanged or quickSetNewData runs,
        // because reading the lateinit field earlier throws.
        mCurrentAdapter = loadAdapter()

        (mCurrentAdapter as? BaseQuickAdapter<*, *>)?.apply {
            // Only a BaseQuickAdapter gets load-more, and onLoadMoreRequested here does nothing
            // unless a subclass overrides it.
            setOnLoadMoreListener(this@CommonListActivity,currentRecyclerView)
            disableLoadMoreIfNotFullPage()
        }

        mBinding.rvContent.apply {
            layoutManager = loadLayoutManager()
            adapter = mCurrentAdapter
        }
    }

    /**
     * 设置title
     */
    abstract fun setupTitle(titleView: SimpleTitleView)

    /**
     * 设置adapter
     */
    abstract fun loadAdapter(): RecyclerView.Adapter<*>

    /**
     * 是否支持下拉刷新
     */
    open fun isRefreshEnabled(): Boolean = true

    /**
     * 请求下拉刷新
     */
    open fun onRefreshRequested() {}

    fun setRefreshing(refreshing:Boolean){
        mBinding.sflRefresh.isRefreshing = refreshing
    }

    private lateinit var mCurrentAdapter: RecyclerView.Adapter<*>
    /**
     * Starts at 1, and nothing in this class changes it, so subclasses manage it.
     */
    protected var mCurrentPageIndex = 1

    val currentRecyclerView: RecyclerView get() = mBinding.rvContent

    val currentAdapter get() = mCurrentAdapter

    /**
     * These are unchecked casts: a different adapter class throws ClassCastException, while a
     * wrong T is erased and only fails later where items are used.
     */
    fun <T> getCurrentCommAdapter(): SimpleCommAdapter<T> = mCurrentAdapter as SimpleCommAdapter<T>

    fun <T> getCurrentLoadAdapter(): SimpleLoadAdapter<T> = mCurrentAdapter as SimpleLoadAdapter<T>

    fun <T, K : BaseViewHolder> getCurrentBaseQuickAdapter(): BaseQuickAdapter<T, K> =
        mCurrentAdapter as BaseQuickAdapter<T, K>

    fun notifyDataSetChanged() {
        mCurrentAdapter.notifyDataSetChanged()
    }

    fun setBottomAction(actionTxt: String, l: () -> Unit) {
        mBinding.tvAction.apply {
            text = actionTxt
            onClick { l() }
        }
    }

    fun showBottomAction(){
        mBinding.slBottomAction.visibility = View.VISIBLE
    }

    fun hideBottomAction(){
        mBinding.slBottomAction.visibility = View.GONE
    }

    override fun onLoadMoreRequested() {}

    open fun loadLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    fun<T, K : BaseViewHolder> quickSetNewData(pageIndex: Int, newData: List<T>, rvDataSource: MutableList<T>, adapter: BaseQuickAdapter<T, K>) {
        // Delegates with the fixed value 20, then shows the empty view only when rvDataSource ends
        // up with no items.
        quickSetNewData(pageIndex, 20, newData, rvDataSource, adapter)
        updateEmptyVisible(rvDataSource.isEmpty())
    }

    fun<T> quickSetNewData(pageIndex: Int, newData: List<T>, rvDataSource: MutableList<T>) {
        // Does nothing, not even the empty-view update, when the current adapter is not a
        // BaseQuickAdapter.
        if (mCurrentAdapter is BaseQuickAdapter<*,*>) {
            quickSetNewData(pageIndex, 20, newData, rvDataSource, mCurrentAdapter as BaseQuickAdapter<T, BaseViewHolder>)
            updateEmptyVisible(rvDataSource.isEmpty())
        }
    }

    fun updateEmptyVisible(visible:Boolean){
        if (visible){
            mBinding.emptyView.visibility = View.VISIBLE
        }else{
            mBinding.emptyView.visibility = View.GONE
        }
    }

}
