/*
 * Provides the fragment form of the same list screen, without a title bar but with an extra hint
 * text in the bottom area. initView runs the same sequence: refresh is enabled or disabled, the
 * subclass's adapter is stored, and a BaseQuickAdapter is given this fragment as its load-more
 * listener. After that, the layout manager and adapter are set on rvContent. Every helper reads
 * the stored adapter, so none may be called before initView. Only the overload of quickSetNewData
 * that takes an explicit adapter exists here.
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
import com.android.basecore.view.BaseLazyBindingFragment
import com.elsabex.driver.databinding.FragmentCommonListBinding

/**
 * title + sflRefresh(rvContent)
 */
abstract class CommonListFragment : BaseLazyBindingFragment<FragmentCommonListBinding>(),BaseQuickAdapter.RequestLoadMoreListener {


    override fun initView() {

        mBinding.sflRefresh.apply {
            // When refresh is off, the layout is disabled and no listener is attached, so
            // onRefreshRequested never fires.
            if (isRefreshEnabled()){
                isEnabled = true
                setOnRefreshListener { onRefreshRequested() }
            }else{
                isEnabled = false
            }
        }
        // Must be set before any getter or notifyDataSetChanged is used, because reading the
        // lateinit field earlier throws.
        mCurrentAdapter = loadAdapter()

        (mCurrentAdapter as? BaseQuickAdapter<*, *>)?.apply {
            // Load-more is wired only for a BaseQuickAdapter, and the default onLoadMoreRequested
            // below is empty.
            setOnLoadMoreListener(this@CommonListFragment,currentRecyclerView)
            disableLoadMoreIfNotFullPage()
        }

        mBinding.rvContent.apply {
            layoutManager = loadLayoutManager()
            adapter = mCurrentAdapter
        }
    }


    /**
     * 设置adapter
     */
    abstract fun loadAdapter():RecyclerView.Adapter<*>

    /**
     * 是否支持下拉刷新
     */
    open fun isRefreshEnabled():Boolean = true

    /**
     * 请求下拉刷新
     */
    open fun onRefreshRequested(){

    }

    fun setRefreshing(refreshing:Boolean){
        mBinding.sflRefresh.isRefreshing = refreshing
    }

    fun updateEmptyVisible(visible:Boolean){
        if (visible){
            mBinding.emptyView.visibility = View.VISIBLE
        }else{
            mBinding.emptyView.visibility = View.GONE
        }
    }

    private lateinit var mCurrentAdapter: RecyclerView.Adapter<*>
    /**
     * Starts at 1 and is never changed in this class, so subclasses track it.
     */
    protected var mCurrentPageIndex = 1

    val currentRecyclerView: RecyclerView get() = mBinding.rvContent

    val currentAdapter get() = mCurrentAdapter

    /**
     * These are unchecked casts: a different adapter class throws ClassCastException, and a wrong
     * T is erased until items are read.
     */
    fun <T> getCurrentCommAdapter(): SimpleCommAdapter<T> = mCurrentAdapter as SimpleCommAdapter<T>

    fun <T> getCurrentLoadAdapter(): SimpleLoadAdapter<T> = mCurrentAdapter as SimpleLoadAdapter<T>

    fun <T, K : BaseViewHolder> getCurrentBaseQuickAdapter(): BaseQuickAdapter<T, K> =
        mCurrentAdapter as BaseQuickAdapter<T, K>

    fun notifyDataSetChanged() {
        mCurrentAdapter.notifyDataSetChanged()
    }

    fun showBottomAction(){
        mBinding.slBottomAction.visibility = View.VISIBLE
    }

    fun hideBottomAction(){
        mBinding.slBottomAction.visibility = View.GONE
    }

    fun setBottomAction(actionTxt: String, l: () -> Unit) {
        mBinding.tvBottomAction.apply {
            text = actionTxt
            onClick { l() }
        }
    }

    /**
     * Makes the hint visible and sets its text, and hideBottomActionHint hides it again while
     * keeping the text.
     */
    fun showBottomActionHint(hint:String){
        mBinding.tvBottomHint.visibility = View.VISIBLE
        mBinding.tvBottomHint.text = hint
    }

    fun hideBottomActionHint(){
        mBinding.tvBottomHint.visibility = View.GONE
    }

    open fun loadLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun onLoadMoreRequested() {}

    fun<T, K : BaseViewHolder> quickSetNewData(pageIndex: Int, newData: List<T>, rvDataSource: MutableList<T>, adapter: BaseQuickAdapter<T, K>) {
        // Passes the fixed value 20 along, then shows the empty view exactly when rvDataSource is
        // left empty.
        quickSetNewData(pageIndex, 20, newData, rvDataSource, adapter)
        updateEmptyVisible(rvDataSource.isEmpty())
    }
}
