/*
 * Shows one web page, taken from the "url" intent extra, in a WebView with a title bar, a progress
 * bar and a bottom back/forward bar that slides in and out as the page scrolls. onCreate builds
 * the title-bar menu and the photo chooser dialog, then runs initWebView 100 ms later. The WebView
 * callbacks set shared flags (mCurrentPageCanBackOrForward, mIsLoadingSuccess) that the scroll
 * listener and progress handler read. A page's file upload goes from onShowFileChooser, which
 * stores the callback, through mSelectDialog and selectImg to mImgLauncher, which answers that
 * callback with a file Uri or null. Links that are not web links are handed to other apps through
 * openApp.
 */
package com.elsabex.driver.view.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.android.basecore.util.clipboardText
import com.android.basecore.util.dp
import com.android.basecore.util.onClick
import com.android.basecore.widget.BottomItemsDialog
import com.android.basecore.widget.SimpleBottomDialog
import com.android.basecore.widget.SimpleTitleView
import com.android.basecore.widget.WebBottomDialog
import com.github.hueyra.mediax.MediaX
import com.elsabex.driver.R
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.widget.form.entity.SelectType

import java.io.File

class FullWebActivity : AppCompatActivity() {

    /**
     * These views are looked up lazily, so the first access must come after setContentView in
     * onCreate or findViewById finds nothing.
     */
    private val mStvTitle by lazy { findViewById<SimpleTitleView>(R.id.stv_title) }
    private val mWebView by lazy { findViewById<WebView>(R.id.wa_web) } // 展示页
    private val mWaPbProgress by lazy { findViewById<ProgressBar>(R.id.wa_pb_progress) } // 进度条
    private val mWaClBottom by lazy { findViewById<ConstraintLayout>(R.id.wa_cl_bottom) }
    private val mWaIvBack by lazy { findViewById<ImageView>(R.id.wa_iv_back) }
    private val mWaIvForward by lazy { findViewById<ImageView>(R.id.wa_iv_forward) }
    private val mWaLlHint by lazy { findViewById<LinearLayout>(com.android.basecore.R.id.wa_ll_hint) }
    private val mWaTvHint by lazy { findViewById<TextView>(com.android.basecore.R.id.wa_tv_hint) }

    /**
     * Upload callback from the page, answered by the cancel button, by a permission denial or by
     * mImgLauncher.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Built in setupWebBottomDialog, which onCreate calls before any page loads, so
     * onShowFileChooser can show it.
     */
    private lateinit var mSelectDialog: BottomItemsDialog

    private val mWebBottomDialog by lazy { WebBottomDialog(this) }
    /**
     * Offset of the hidden bottom bar, 60 dp. translationY equals this value when the bar is
     * hidden and 0F when it is fully shown.
     */
    private val mTranslationY = dp(60).toFloat()
    /**
     * Blocks a second 300 ms slide while one is running. It is cleared by a delayed post, not by
     * an animation listener.
     */
    private var mCurrentIsDoingAnim = false
    /**
     * The bottom bar is only moved when both this flag and mCurrentPageCanBackOrForward are true.
     */
    private var mCurrentNeedUseBottomAction = false
    private var mCurrentPageCanBackOrForward = false
    private var mCurrentUrl = ""

    /**
     * Smallest scroll change per event, in pixels, that moves the bottom bar. Smaller moves are
     * ignored.
     */
    private val mWebViewScrollY = 30

    /**
     * Set at progress 100 so that later progress values for the same load do not pull the bar
     * back. Reset in onPageStarted.
     */
    private var mIsLoadingSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(R.layout.activity_full_web)
        mStvTitle.setStatusBarVisible(false)

        mStvTitle.setOnBackClickListener {
            finish()
        }
        setupWebBottomDialog()
        // The bottom bar starts pushed off screen.
        mWaClBottom.translationY = mTranslationY
        mCurrentUrl = intent.getStringExtra("url") ?: ""

        // With an empty url nothing is loaded and the nav buttons get no listeners, but the hint
        // notice is still set up.
        if (!TextUtils.isEmpty(mCurrentUrl)) {
            onClick(mWaIvBack) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack()
                }
            }
            onClick(mWaIvForward) {
                if (mWebView.canGoForward()) {
                    mWebView.goForward()
                }
            }

            // Web view setup is posted on the WebView's queue and delayed 100 ms, not run inside
            // onCreate.
            mWebView.postDelayed({
                initWebView(mCurrentUrl)
            }, 100)
        }

        showNotice()
    }

    private fun showNotice() {
        // The hint row appears only if the extra exists and is not empty. Tapping it asks before
        // opening the current page in the system browser.
        if (intent.hasExtra("hint")) {
            val hint = intent.getStringExtra("hint") ?: ""
            if (hint.isNotEmptyy()) {
                mWaTvHint.text = hint
                mWaLlHint.visibility = View.VISIBLE
                onClick(mWaLlHint) {
                    onNoticeClickListener()
                }
            }
        }
    }

    private fun onNoticeClickListener() {
        SimpleBottomDialog(this)
            .setTitle("确定在默认浏览器中打开吗?")
            .setNegativeText("取消")
            .setPositiveText("确定")
            .setPositiveClickedAutoDismiss(true)
            .setOnPositiveClickListener {
                openUrlInSysWeb()
            }
            .show()
    }

    private fun setupWebBottomDialog() {
        mStvTitle
            .setActionIconVisible(true)
            .setActionIcon(R.mipmap.icon_more)
            .setOnActionClickListener {
                mWebBottomDialog.show()
            }

        mWebBottomDialog
            .setRefreshClickAction {
                mWebView.reload()
            }
            .setOpenSysClickAction {
                openUrlInSysWeb()
            }

        mSelectDialog = BottomItemsDialog(this, false)
        mSelectDialog
            .setItems(mutableListOf("拍照", "从相册选择"))
            .setCancelText("取消")
            .setItemClickedAutoDismiss(true)
            .setOnBottomCancelClickListener {
                // Answering null tells the WebView the chooser was cancelled. Without an answer,
                // the page cannot open a chooser again.
                mFilePathCallback?.onReceiveValue(null)
                mSelectDialog.hide()
            }
            .setOnBottomItemClickListener { pos, s ->
                selectImg(if (pos == 0) SelectType.ImgTake else SelectType.ImgPick, s)
            }
    }

    private fun openUrlInSysWeb() {
        // Uses the WebView's current url, not mCurrentUrl, so the page the user has navigated to
        // is the one opened.
        if (mWebView.url.isNotEmptyy()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(mWebView.url)
            // When no app handles the view intent, the link is copied to the clipboard instead.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(this, "已为您复制到剪切板，请在浏览器中打开链接", Toast.LENGTH_SHORT).show()
                clipboardText(this, mWebView.url!!)
            }
        } else {
            Toast.makeText(this, "无法获取网页链接", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back walks the WebView history first and finishes only on the first page. Returning true
        // consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initWebView(url: String) {
        val settings = mWebView.settings
        settings.apply {
            javaScriptEnabled = true // 是否启用js
            javaScriptCanOpenWindowsAutomatically = true // 允许网页打开window
            allowFileAccess = true// 设置允许访问文件数据
            domStorageEnabled = true // 是否启用 DOM 存储
            setSupportMultipleWindows(true) // 支持多层窗口

            setDatabaseEnabled(true)
            setGeolocationEnabled(true)
            useWideViewPort = true  // 关键代码,可以使内容自适应
            loadWithOverviewMode = true // 关键代码,可以使内容自适应

            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS // 关键代码
        }

        // Page scripts see this activity as window.nativeMethod. Only methods marked
        // JavascriptInterface are reachable, and this class declares none.
        mWebView.addJavascriptInterface(this, "nativeMethod")

        mWebView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mStvTitle.setSplitLineVisible(scrollY > 10)
            if (mCurrentNeedUseBottomAction && mCurrentPageCanBackOrForward) {
                // 滑动距离
                val slope = scrollY - oldScrollY
                if (slope > mWebViewScrollY) { // 往上探
                    // The exact comparison means a slide only starts from a resting position.
                    if (mWaClBottom.translationY == 0F && !mCurrentIsDoingAnim) {
                        mCurrentIsDoingAnim = true
                        mWebView.postDelayed({ mCurrentIsDoingAnim = false }, 300)
                        mWaClBottom.animate()
                                .translationY(mTranslationY)
                                .setDuration(300)
                                .start()
                    }
                } else if (slope < -mWebViewScrollY) { // 往下拖
                    if (mWaClBottom.translationY == mTranslationY && !mCurrentIsDoingAnim) {
                        mCurrentIsDoingAnim = true
                        mWebView.postDelayed({ mCurrentIsDoingAnim = false }, 300)
                        mWaClBottom.animate()
                                .translationY(0F)
                                .setDuration(300)
                                .start()
                    }
                }
            }
        }

        mWebView.loadUrl(url)
        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Always returns true, so the WebView never navigates by itself. Web links and
                // unhandled schemes are reloaded here; other links go to openApp.
                if (!openApp(url)) { // 非三方 app 跳转链接
                    view.loadUrl(url)
                }
                return true // 已自行处理该 url
            }

            override fun onPageStarted(web: WebView, s: String?, bitmap: Bitmap?) {
                super.onPageStarted(web, s, bitmap)
                // Each new page restarts the progress bar from zero.
                mIsLoadingSuccess = false
                mWaPbProgress.progress = 0
                mWaPbProgress.visibility = View.VISIBLE
            }

            override fun onPageFinished(web: WebView, s: String?) {
                super.onPageFinished(web, s)
                // 改变前进后退的按钮颜色
                mCurrentPageCanBackOrForward = false
                if (web.canGoBack()) {
                    mCurrentPageCanBackOrForward = true
                    mWaIvBack.isEnabled = true
                    mWaIvBack.setImageResource(R.mipmap.nav_ic_back_black)
                } else {
                    mWaIvBack.isEnabled = false
                    mWaIvBack.setImageResource(R.mipmap.nav_ic_back_black_disabled)
                }
                if (web.canGoForward()) {
                    mCurrentPageCanBackOrForward = true
                    mWaIvForward.isEnabled = true
                    mWaIvForward.setImageResource(R.mipmap.nav_ic_forward_black)
                } else {
                    mWaIvForward.isEnabled = false
                    mWaIvForward.setImageResource(R.mipmap.nav_ic_forward_black_disabled)
                }

                if (mCurrentNeedUseBottomAction && mCurrentPageCanBackOrForward) {
                    // Snaps the bar into view with no animation.
                    mWaClBottom.translationY = 0F
                }
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // An empty title keeps the previous title text.
                if (!TextUtils.isEmpty(title)) {
                    mStvTitle.setTitleText(title)
                }
            }

            override fun onProgressChanged(web: WebView, progress: Int) {
                // After 100 is reached, later values are ignored until the next onPageStarted.
                if (!mIsLoadingSuccess) {
                    mWaPbProgress.progress = progress
                }

                if (progress == 100) {
                    mIsLoadingSuccess = true
                    mWaPbProgress.progress = progress
                    // The full bar stays visible for 500 ms before it is hidden.
                    mWaPbProgress.postDelayed({
                        mWaPbProgress.visibility = View.GONE
                    }, 500)
                }

                super.onProgressChanged(web, progress)
            }

            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                // Alerts are confirmed at once without showing their message, so the script does
                // not block.
                result?.confirm()
                return true
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                if (null != request) {
                    // Allowing grants every resource the page asked for. Cancelling the dialog
                    // denies, so the request is never left pending.
                    AlertDialog.Builder(this@FullWebActivity)
                        .setMessage("${request.origin} 请求使用相机或麦克风，是否允许?")
                        .setPositiveButton("允许") { _, _ -> request.grant(request.resources) }
                        .setNegativeButton("拒绝") { _, _ -> request.deny() }
                        .setOnCancelListener { request.deny() }
                        .show()
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true makes this activity responsible for answering the callback.
                // fileChooserParams is not read, so only the photo/album choice is offered.
                mFilePathCallback = filePathCallback
                mSelectDialog.show()
                return true
            }
        }
    }

    /**
     * 打开三方应用
     */
    private fun openApp(url: String): Boolean {
        // Returns true when the url was handed to another app (or a toast was shown). False means
        // the WebView should load it.
        if (TextUtils.isEmpty(url)) {
            return false
        }

        try {
            // Any url starting with "http" or "ftp" stays in the WebView.
            if (url.startsWith("http")
                || url.startsWith("https")
                || url.startsWith("ftp")
            ) {
                return false
            }

            val uri = Uri.parse(url)
            val host = uri.host
            val scheme = uri.scheme

            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(scheme)) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    Toast.makeText(this, "请先安装该应用", Toast.LENGTH_LONG).show()
                }
                return true
            }
        } catch (e: Exception) {
            // Any failure while parsing or starting an activity falls back to loading the url in
            // the WebView.
            return false
        }
        return false
    }

    private fun selectImg(type: SelectType, tag: String) {
        PermissionUtil.request(this, PermissionUtil.cameraStoragePermission) { allGranted ->
            if (allGranted) {
                // Runs only when the callback reports that every permission was granted.
                // maxSelect(1) is why the result handler reads only index 0.
                val mediaX = MediaX.Builder()
                    .onlyImage()
                    .maxSelect(1)
                    .build()

                val intent = if (type == SelectType.ImgTake) {
                    mediaX.newIntent4Camera(this)
                } else {
                    mediaX.newIntent4Album(this)
                }
                mImgLauncher.launch(intent)
                mediaX.openWithDefaultAnim(this)
            } else {
                // On denial the page gets null, so its chooser is released.
                mFilePathCallback?.onReceiveValue(null)
                Toast.makeText(this, MsgNoticeConfig.getDeniedMsg("相机,存储"), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * 选择图片
     */
    val mImgLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A missing result, an empty list or an empty realPath all answer null.
        val result = MediaX.obtainResult(it.resultCode, it.data)
        if (result.isNullOrEmpty() || !result[0].realPath.isNotEmptyy()) {
            mFilePathCallback?.onReceiveValue(null)
            return@registerForActivityResult
        }

        try {
            val file = File(result[0].realPath)

            mFilePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(file)))
        } catch (e: Exception) {
            mFilePathCallback?.onReceiveValue(null)
        }
    }

}
