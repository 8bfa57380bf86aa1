package com.android.basecore.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.android.basecore.quickadapter.setPageData
import com.android.basecore.util.resetHeight
import com.android.basecore.util.statusBarHeight
import com.android.basecore.util.toast
import com.android.basecore.widget.LoadingDialog
import com.android.basecore.widget.SimpleTitleView

/**
 * A screen with the ViewBinding [VB]: the base inflates it (subclasses never do) and shows it
 * under a transparent status bar, then calls [initBinding] and [initObserve].
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    private var mCurrentBinding: VB? = null

    val mBinding: VB
        @JvmName("mBinding") get() = mCurrentBinding!!

    fun getMBinding(): VB = mBinding

    private val mHandler = Handler(Looper.getMainLooper())

    private var mLoadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is laid out under the status bar; views such as SimpleTitleView's status
        // spacer or resetStatusBarHeight keep it clear.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        mCurrentBinding = inflateBinding(layoutInflater)
        setContentView(mBinding.root)
        initBinding()
        initObserve()
    }

    /**
     * 初始化视图
     */
    open fun initBinding() {}

    /**
     * 初始化数据观察
     */
    open fun initObserve() {}

    /**
     * The title's back button finishes this screen.
     */
    fun setupSimpleTitleView(view: SimpleTitleView) {
        view.setOnBackClickListener { finish() }
    }

    @JvmName("setupSimpleTitleViewOf")
    fun SimpleTitleView.setupSimpleTitleView() {
        setupSimpleTitleView(this)
    }

    /**
     * Shows the loading dialog while [ld] is true.
     */
    fun initLiveData(ld: LiveData<Boolean>) {
        ld.observe(this) { if (it) showLoading() else hideLoading() }
    }

    @JvmName("initLiveDataOf")
    fun LiveData<Boolean>.initLiveData() {
        initLiveData(this)
    }

    fun showLoading(msg: String = "加载中...") {
        val dialog = mLoadingDialog ?: LoadingDialog(this).also { mLoadingDialog = it }
        dialog.setMessage(msg)
        dialog.show()
    }

    fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    fun showToast(msg: String?) {
        toast(msg, Toast.LENGTH_SHORT)
    }

    fun showToastLong(msg: String?) {
        toast(msg, Toast.LENGTH_LONG)
    }

    /**
     * Opens the screen [clazz] with no extras.
     */
    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    /**
     * Runs [action] after [delay] ms, unless the screen is destroyed first.
     */
    fun postDelay(action: () -> Unit, delay: Long) {
        mHandler.postDelayed({ action() }, delay)
    }

    /**
     * Gives [view] the status bar's height.
     */
    fun resetStatusBarHeight(view: View) {
        view.resetHeight(statusBarHeight())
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

    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        mLoadingDialog?.dismiss()
        super.onDestroy()
    }
}
