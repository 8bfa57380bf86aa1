/*
 * Abstract base activity for screens that show a RecyclerView list under a title bar, with
 * optional pull-to-refresh, an empty view and a bottom action label. initBinding wires everything
 * in a fixed order: title, bottom action, refresh switch, then the subclass adapter and layout
 * manager. The adapter is kept in one field that the getters, notify and quickSetNewData helpers
 * cast back to concrete adapter types. Refresh and load-more hooks do nothing here, so subclasses
 * supply paging and update mCurrentPageIndex.
 */
package com.elsabex.driver.view.common

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.adapter.SimpleCommAdapter
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.android.basecore.quickadapter.SimpleLoadAdapter
import com.android.basecore.util.onDoubleClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleTitleView
import com.elsabex.driver.databinding.ActivityListWithBottomActionBinding

abstract class CommonListWithBottomActionActivity : BaseBindingActivity<ActivityListWithBottomActionBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set only in initBinding, so any getter or helper that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCurrentAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>

    /**
     * Starts at 1, and this class never changes it, so subclasses must advance and reset it
     * themselves.
     */
    protected var mCurrentPageIndex: Int = 1

    override fun initBinding() {
        mBinding.apply {
            setupTitle(stvTitle)
            setupSimpleTitleView(stvTitle)
            // Double-tapping the title jumps the list back to the first item.
            stvTitle.onDoubleClick {
                rvContent.scrollToPosition(0)
            }
            setupBottomAction(tvAction)

            // When refresh is disabled no listener is installed, so onRefreshRequested is never
            // called from a swipe.
            if (isRefreshEnabled()) {
                srlRefresh.isEnabled = true
                srlRefresh.setOnRefreshListener {
                    onRefreshRequested()
                }
            } else {
                srlRefresh.isEnabled = false
            }

            // The adapter is created before it is attached, and load-more is wired only when it is
            // a BaseQuickAdapter; any other adapter type gets no onLoadMoreRequested callbacks.
            mCurrentAdapter = loadAdapter()
            (mCurrentAdapter as? BaseQuickAdapter<*, *>)?.let {
                it.setOnLoadMoreListener(this@CommonListWithBottomActionActivity, getCurrentRecyclerView())
                it.disableLoadMoreIfNotFullPage()
            }

            rvContent.apply {
                layoutManager = loadLayoutManager()
                adapter = mCurrentAdapter
            }

        }
    }

    abstract fun setupTitle(titleView: SimpleTitleView)

    abstract fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>

    abstract fun setupBottomAction(tvAction: TextView)

    fun setRefreshing(refreshing: Boolean) {
        mBinding.srlRefresh.isRefreshing = refreshing
    }

    open fun loadLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    open fun isRefreshEnabled(): Boolean {
        return true
    }

    open fun onRefreshRequested() {
    }

    override fun onLoadMoreRequested() {
    }

    fun getCurrentRecyclerView(): RecyclerView {
        return mBinding.rvContent
    }

    fun getCurrentAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return mCurrentAdapter
    }

    fun <T> getCurrentCommAdapter(): SimpleCommAdapter<T> {
        // These casts are unchecked: a wrong adapter class throws ClassCastException, while a
        // wrong T is not caught here because of type erasure.
        return mCurrentAdapter as SimpleCommAdapter<T>
    }

    fun <T> getCurrentLoadAdapter(): SimpleLoadAdapter<T> {
        return mCurrentAdapter as SimpleLoadAdapter<T>
    }

    fun <T, K:BaseViewHolder> getCurrentBaseQuickAdapter(): BaseQuickAdapter<T, K> {
        return mCurrentAdapter as BaseQuickAdapter<T, K>
    }

    fun notifyDataSetChanged() {
        mCurrentAdapter.notifyDataSetChanged()
    }

    fun getContentHeight(): Int {
        return mBinding.vHeight.height
    }

    fun setupBottomActionVisible(visible: Boolean) {
        mBinding.llAction.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun <T, K:BaseViewHolder> quickSetNewData(pageIndex: Int, newData: MutableList<out T>, rvDataSource: MutableList<T>, adapter: BaseQuickAdapter<T, K>) {
        // Forwards to the five-argument overload with the fixed value 20, then shows the empty
        // view when the backing list ends up empty.
        quickSetNewData(pageIndex, 20, newData, rvDataSource, adapter)
        updateEmptyVisible(rvDataSource.isEmpty())
    }

    fun <T> quickSetNewData(pageIndex: Int, newData: MutableList<out T>, rvDataSource: MutableList<T>) {
        // Does nothing, not even the empty-view update, when the current adapter is not a
        // BaseQuickAdapter.
        if (mCurrentAdapter is BaseQuickAdapter<*, *>) {
            val adapter = mCurrentAdapter as BaseQuickAdapter<T, BaseViewHolder>
            quickSetNewData(pageIndex, 20, newData, rvDataSource, adapter)
            updateEmptyVisible(rvDataSource.isEmpty())
        }
    }

    fun updateEmptyVisible(visible: Boolean) {
        if (visible) {
            mBinding.emptyView.visibility = View.VISIBLE
        } else {
            mBinding.emptyView.visibility = View.GONE
        }
    }

}
