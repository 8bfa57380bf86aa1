package com.android.basecore.quickadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.R

/**
 * One row layout for every item of [mData], and a load-more row below them once a
 * [RequestLoadMoreListener] is set: when that row comes into view the listener is asked for the
 * next page, once, until [loadMoreComplete] (more pages may follow), [loadMoreFail] (the page is
 * asked for again when the row next comes into view) or [loadMoreEnd] (the last page has come; the
 * row then says so and asks no more). [setNewData] starts over.
 */
abstract class BaseQuickAdapter<T, K : BaseViewHolder>(
    private val mLayoutResId: Int,
    data: List<T>
) : RecyclerView.Adapter<K>() {

    /**
     * The caller's own list: after changing it the caller calls notifyDataSetChanged.
     */
    protected var mData: List<T> = data

    val data: List<T> get() = mData

    protected lateinit var mContext: Context

    private var mRequestLoadMoreListener: RequestLoadMoreListener? = null
    private var mRecyclerView: RecyclerView? = null
    private var mLoadMoreEnable = false
    private var mLoadMoreStatus = STATUS_DEFAULT

    interface RequestLoadMoreListener {
        fun onLoadMoreRequested()
    }

    abstract fun convert(holder: K, item: T, position: Int)

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(data: List<T>) {
        mData = data
        if (mRequestLoadMoreListener != null) {
            mLoadMoreEnable = true
            mLoadMoreStatus = STATUS_DEFAULT
        }
        notifyDataSetChanged()
    }

    fun setOnLoadMoreListener(listener: RequestLoadMoreListener, recyclerView: RecyclerView) {
        mRequestLoadMoreListener = listener
        mRecyclerView = recyclerView
        mLoadMoreEnable = true
        mLoadMoreStatus = STATUS_DEFAULT
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEnableLoadMore(enable: Boolean) {
        mLoadMoreEnable = enable
        if (enable) mLoadMoreStatus = STATUS_DEFAULT
        notifyDataSetChanged()
    }

    /**
     * Turns load-more off, and on again once the list is laid out, if its rows then don't all fit
     * on the screen. Call it after [setOnLoadMoreListener].
     */
    fun disableLoadMoreIfNotFullPage() {
        setEnableLoadMore(false)
        val recyclerView = mRecyclerView ?: return
        recyclerView.post {
            val manager = recyclerView.layoutManager
            if (manager !is LinearLayoutManager || manager.findFirstCompletelyVisibleItemPosition() > 0
                || manager.findLastCompletelyVisibleItemPosition() + 1 < itemCount
            ) {
                setEnableLoadMore(true)
            }
        }
    }

    fun loadMoreComplete() {
        updateLoadMoreStatus(STATUS_DEFAULT)
    }

    fun loadMoreEnd() {
        updateLoadMoreStatus(STATUS_END)
    }

    fun loadMoreFail() {
        mLoadMoreStatus = STATUS_DEFAULT
    }

    private fun updateLoadMoreStatus(status: Int) {
        mLoadMoreStatus = status
        if (loadMoreViewCount() > 0) notifyItemChanged(mData.size)
    }

    private fun loadMoreViewCount(): Int =
        if (mRequestLoadMoreListener != null && mLoadMoreEnable && mData.isNotEmpty()) 1 else 0

    override fun getItemCount(): Int = mData.size + loadMoreViewCount()

    override fun getItemViewType(position: Int): Int = if (position < mData.size) 0 else LOAD_MORE_VIEW

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
        mContext = parent.context
        val layoutId = if (viewType == LOAD_MORE_VIEW) R.layout.layout_quick_view_load_more else mLayoutResId
        return BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false)) as K
    }

    override fun onBindViewHolder(holder: K, position: Int) {
        if (holder.itemViewType != LOAD_MORE_VIEW) {
            convert(holder, mData[position], position)
            return
        }
        holder.setGone(R.id.load_more_loading_view, mLoadMoreStatus != STATUS_END)
            .setGone(R.id.load_more_load_end_view, mLoadMoreStatus == STATUS_END)
        if (mLoadMoreStatus == STATUS_DEFAULT) {
            mLoadMoreStatus = STATUS_LOADING
            // Posted: the listener may change the list, which RecyclerView forbids during a layout.
            mRecyclerView?.post { mRequestLoadMoreListener?.onLoadMoreRequested() }
        }
    }

    companion object {
        private const val LOAD_MORE_VIEW = 0x00000222
        private const val STATUS_DEFAULT = 1
        private const val STATUS_LOADING = 2
        private const val STATUS_END = 3
    }
}

/**
 * Puts one page of a paged list into [source], the adapter's list: page 1 replaces it, later pages
 * are added to it. A page shorter than [pageSize] is the last one.
 */
@SuppressLint("NotifyDataSetChanged")
internal fun <T> BaseQuickAdapter<T, *>.setPageData(pageIndex: Int, pageSize: Int, newData: List<T>, source: MutableList<T>) {
    if (pageIndex == 1) {
        source.clear()
        source.addAll(newData)
        setNewData(source)
    } else {
        source.addAll(newData)
        notifyDataSetChanged()
    }
    if (newData.size < pageSize) loadMoreEnd() else loadMoreComplete()
}
