/*
 * Tests the full-screen web screen: which page it loads, how it treats links, its banner and menu,
 * camera permission requests, the back key and photo uploads. Each test either opens
 * FullWebActivity directly through open() or reaches it from the settings screen. Each test then
 * drives the WebView's clients through Robolectric shadows. waitFor covers steps that finish
 * later.
 */
package com.elsabex.driver.view.web

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.elsabex.driver.AppTest
import com.elsabex.driver.R
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.view.setting.SettingActivity
import com.elsabex.driver.view.setting.clickText
import com.github.hueyra.mediax.MediaX
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The full-screen web container (M1): the pages it opens. */
class FullWebTest : AppTest() {

    /**
     * Looks up the screen's WebView and waits until its shadow has recorded a loaded URL, so that
     * checks on lastLoadedUrl do not run before the first load.
     */
    private fun web(activity: Activity): WebView = activity.findViewById<WebView>(R.id.wa_web).also { view ->
        waitFor { shadowOf(view).lastLoadedUrl != null }
    }

    /**
     * The "hint" extra is only added when a hint is given, so without one the intent has no "hint"
     * key at all.
     */
    private fun open(url: String, hint: String? = null) = launch(FullWebActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FullWebActivity::class.java).putExtra("url", url).apply { hint?.let { putExtra("hint", it) } })

    @Test
    fun agreementsOpenFromSettings() {
        loginAs("13800000001")
        val settings = launch(SettingActivity::class.java)
        // Each pair is a settings row and the page file name it should open. Each pass clicks the
        // row and takes the screen that this click started.
        for ((row, page) in listOf(R.id.tfv_user_agreement to "user_agreement", R.id.tfv_privacy_policy to "privacy_policy")) {
            settings.findViewById<View>(row).performClick()
            val screen = followNext(settings)
            // the page the app names, wherever the host setting points the app's own requests
            assertEquals("http://appmaker.example/file/$page.html", shadowOf(web(screen)).lastLoadedUrl)
            // assertSame checks identity: the object exposed to page JavaScript as "nativeMethod"
            // must be the activity itself.
            assertSame(screen, shadowOf(web(screen)).getJavascriptInterface("nativeMethod"))
        }
    }

    @Test
    fun linksStayInThePageOrGoToTheirApp() {
        // Passes a hint so that the screen has a banner. The banner is clicked further down.
        val activity = open("http://appmaker.example/file/user_agreement.html", "打不开时请点此在浏览器中打开")
        val view = web(activity)
        val client = shadowOf(view).webViewClient
        // The return value is not checked here. The test only requires that the backend page ends
        // up loaded in the same view.
        client.shouldOverrideUrlLoading(view, backend.url + "/file/privacy_policy.html")
        assertEquals(backend.url + "/file/privacy_policy.html", shadowOf(view).lastLoadedUrl)

        // A scheme that no installed app handles must be consumed (true) and answered with the
        // "install the app first" toast.
        assertTrue(client.shouldOverrideUrlLoading(view, "alipays://platformapi/startapp?appId=1"))
        assertEquals("请先安装该应用", lastToast())

        // the banner opens the page in a browser, or copies its link when there is none
        activity.findViewById<View>(com.android.basecore.R.id.wa_ll_hint).performClick()
        // No browser is registered yet at this point, so confirming the dialog copies the link.
        // The browser is only added further down.
        activity.clickText("确定")
        assertEquals("已为您复制到剪切板，请在浏览器中打开链接", lastToast())
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals(view.url, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // the menu reloads the page and opens it in the browser there is
        val browser = Intent(Intent.ACTION_VIEW, Uri.parse(view.url))
        // From here on, the package manager resolves ACTION_VIEW for the page's URL, so the menu's
        // "open in system browser" item has an activity to start.
        shadowOf(activity.packageManager).addResolveInfoForIntent(browser, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        fun menu(item: Int) {
            // one bottom sheet at a time: the last one is still sliding out
            waitFor { activity.findViewById<View>(com.android.basecore.R.id.stv_iv_action).performClick(); activity.findViewById<View>(item) != null }
            activity.findViewById<View>(item).performClick()
        }
        menu(com.android.basecore.R.id.ll_refresh)
        // Exactly 1, because nothing has reloaded the view earlier in this test.
        assertEquals(1, shadowOf(view).reloadInvocations)
        menu(com.android.basecore.R.id.ll_open_sys)
        // Only the data of the started intent is compared, not its component.
        assertEquals(browser.data, shadowOf(activity).nextStartedActivity.data)

        // a page asking for the camera (face check) gets it once the user allows it
        var granted: Array<String>? = null
        // A request stub that records what is granted. deny() records nothing, so granted stays
        // null unless the request is allowed.
        shadowOf(view).webChromeClient.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin() = Uri.parse(view.url)
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>) { granted = resources }
            override fun deny() {}
        })
        // Nothing may be granted before the user answers the dialog.
        assertNull(granted)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The grant can arrive after the button click returns, so the test waits for it.
        waitFor { granted != null }
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted?.toList())

        // back with no page behind closes the screen
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fileChooserHandsTheCameraPhotoToThePage() {
        val activity = open(backend.url + "/file/user_agreement.html")
        val view = web(activity)
        val photo = File(activity.cacheDir, "id.jpg")
        // Writes a 40×30 blue JPEG at quality 90 into the cache. This gives the later length check
        // a non-empty photo to find.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        MediaX.setCameraPhoto(photo)
        // Grants the camera and storage permissions in advance, so that the flow can reach the
        // take-photo option.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionUtil.cameraStoragePermission.toTypedArray())
        var chosen: Array<Uri>? = null
        // The chooser gets null parameters. The callback stores whatever Uris come back.
        shadowOf(view).webChromeClient.onShowFileChooser(view, { chosen = it }, null)
        // Retries until the take-photo option can be clicked. runCatching swallows the failures
        // that happen while it is not shown yet.
        waitFor { runCatching { activity.clickText("拍照") }.isSuccess }
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        // Runs the activity named in the started-for-result intent, then passes its result code
        // and intent back to the web screen. That screen should then call the chooser callback.
        val camera = launch(Class.forName(request.intent.component!!.className) as Class<Activity>, request.intent)
        shadowOf(activity).receiveResult(request.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        // single() fails if zero or several Uris came back.
        assertEquals("file", chosen!!.single().scheme)
        assertTrue(File(chosen!!.single().path!!).length() > 0)
    }
}
