package com.android.basecore.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.android.basecore.quickadapter.setPageData
import com.android.basecore.util.resetHeight
import com.android.basecore.util.statusBarHeight
import com.android.basecore.util.toast

/**
 * A fragment with the ViewBinding [VB] that loads its data late: [initView] runs when the view is
 * created, [lazyLoadData] once, the first time the fragment is visible (resumed, not hidden and,
 * in a ViewPager that uses visibility hints, the current page).
 */
abstract class BaseLazyBindingFragment<VB : ViewBinding> : Fragment() {

    lateinit var mBinding: VB

    private var mIsDataLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = inflateBinding(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun initView()

    abstract fun lazyLoadData()

    override fun onResume() {
        super.onResume()
        tryLazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        tryLazyLoad()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        tryLazyLoad()
    }

    private fun tryLazyLoad() {
        if (!mIsDataLoaded && isCurrentVisible()) {
            mIsDataLoaded = true
            lazyLoadData()
        }
    }

    /**
     * Whether the fragment is on screen now: resumed, not hidden, and the current page of its
     * ViewPager.
     */
    @Suppress("DEPRECATION")
    fun isCurrentVisible(): Boolean = isResumed && !isHidden && userVisibleHint

    fun getStatusBarHeight(): Int = requireContext().statusBarHeight()

    /**
     * Gives [view] the status bar's height.
     */
    fun resetStatusBarHeight(view: View) {
        view.resetHeight(getStatusBarHeight())
    }

    @JvmName("resetStatusBarHeightOf")
    fun View.resetStatusBarHeight() {
        resetStatusBarHeight(this)
    }

    fun showToast(msg: String?) {
        requireContext().toast(msg, Toast.LENGTH_SHORT)
    }

    fun showToastLong(msg: String?) {
        requireContext().toast(msg, Toast.LENGTH_LONG)
    }

    /**
     * Puts one page into [rvDataSource], the adapter's list: page 1 replaces it, later pages are
     * added; a page shorter than [pageSize] ends load-more, a full one lets it go on.
     */
    fun <T, K : BaseViewHolder> quickSetNewData(
        pageIndex: Int, pageSize: Int, newData: List<T>, rvDataSource: MutableList<T>, adapter: BaseQuickAdapter<T, K>
    ) {
        adapter.setPageData(pageIndex, pageSize, newData, rvDataSource)
    }
}
