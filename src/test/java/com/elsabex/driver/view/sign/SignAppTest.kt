package com.elsabex.driver.view.sign

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.animation.Transformation
import android.webkit.WebView
import android.widget.TextView
import backend.registerOcr
import com.elsabex.driver.AppTest
import com.elsabex.driver.R
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.widget.form.FormValueLayout
import com.elsabex.driver.widget.form.SimpleInputFormView
import com.github.hueyra.mediax.MediaX
import com.github.hueyra.mediax.MediaXActivity
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The sign-up area's screens: pictures taken with the camera stand-in, compressed, uploaded to the OSS replacement. */
abstract class SignAppTest : AppTest() {
    private var photos = 0

    @Before
    fun grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionUtil.cameraStoragePermission.toTypedArray())
    }

    /** A small JPEG of its own (each call another colour); OCR reads [words] from it when given. */
    protected fun photo(kind: String? = null, words: Map<String, String> = emptyMap()): File {
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(photos * 40 % 256, 90, 200 - photos * 7 % 200); fillRect(0, 0, 64, 48) }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "photo${photos++}.jpg")
        ImageIO.write(image, "jpg", file)
        if (kind != null) backend.registerOcr(file.readBytes(), kind, words)
        return file
    }

    /** Taps [target], takes [photo] with the camera and hands the picture back to [screen]. */
    protected fun takePhoto(screen: Activity, target: View, photo: File) {
        MediaX.setCameraPhoto(photo)
        target.performClick()
        tap(screen, "拍照")
        waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val request = shadowOf(screen).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(MediaXActivity::class.java, request.intent).setup().get()
        shadowOf(screen).receiveResult(request.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
    }

    /** The screen [from] starts once its request has answered. */
    protected fun next(from: Activity): Activity {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        return followNext(from)
    }

    /** Closes [child] (as back or its own finish would) and hands its result to [parent]. */
    protected fun returnTo(parent: Activity, child: Activity) {
        if (!child.isFinishing) child.finish()
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /** Clicks the view under [screen] (dialogs laid over it included) that shows [text]. */
    protected fun tap(screen: Activity, text: String) {
        waitFor { find(screen.window.decorView, text) != null || ShadowDialog.getLatestDialog()?.let { d -> d.isShowing && find(d.window!!.decorView, text) != null } == true }
        (find(screen.window.decorView, text) ?: find(ShadowDialog.getLatestDialog().window!!.decorView, text))!!.performClick()
        endAnimations(screen.window.decorView)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs the view animations under [view] to their end: a bottom dialog slides out before it
     * leaves the screen (and until then counts as showing), and the JVM host draws no frames that
     * would move it.
     */
    private fun endAnimations(view: View) {
        view.animation?.let { val now = SystemClock.uptimeMillis(); it.getTransformation(now, Transformation()); it.getTransformation(now + it.computeDurationHint() + 1, Transformation()) }
        if (view is ViewGroup) (0 until view.childCount).map { view.getChildAt(it) }.forEach { endAnimations(it) }
    }

    /** Presses the button of the platform dialog shown last. */
    protected fun confirm(which: Int = DialogInterface.BUTTON_POSITIVE) {
        when (val dialog = ShadowDialog.getLatestDialog()) {
            is android.app.AlertDialog -> dialog.getButton(which).performClick()
            else -> (dialog as androidx.appcompat.app.AlertDialog).getButton(which).performClick()
        }
    }

    private fun find(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** The member's profile on the backend (user, driver and vehicle records). */
    protected fun profile(phone: String): JsonObject = backend.user(phone).state("login") { JsonObject() }

    /** The web page [screen] loads, opened as the member would open it there; then back. */
    protected fun openWebPage(parent: Activity, screen: Activity) {
        val web = shadowOf(screen.findViewById<WebView>(R.id.wa_web))
        waitFor { web.lastLoadedUrl != null }
        OkHttpClient().newCall(Request.Builder().url(web.lastLoadedUrl).build()).execute().close()
        returnTo(parent, screen)
    }

    /** The hub as the role screen opens it. */
    protected fun driverHub(phone: String, authCode: Int): SignInfoDriverActivity {
        loginAs(phone)
        val app = RuntimeEnvironment.getApplication()
        return launch(SignInfoDriverActivity::class.java, Intent(app, SignInfoDriverActivity::class.java).putExtra("auth_code", authCode))
    }

    /** Identity not verified yet: the ID card row starts face verification on the service's page. */
    protected fun verifyFace(hub: SignInfoDriverActivity) {
        hub.findViewById<View>(R.id.dsv_id_card).performClick()
        openWebPage(hub, next(hub))
        waitFor { hub.mCurrentDriverEntity?.identityVerifyStatus == 1 }
    }

    /** Picks the bank whose name holds [word] on the bank list that [screen] opens from its bank field. */
    protected fun chooseBank(screen: Activity, word: String, name: String) {
        screen.findViewById<View>(R.id.tv_bank_name).performClick()
        val list = next(screen)
        list.findViewById<TextView>(R.id.et_input).text = word
        tap(list, name)
        returnTo(screen, list)
    }

    /** What the form [id] of [screen] holds. */
    protected fun value(screen: Activity, id: Int): String? = when (val form = screen.findViewById<View>(id)) {
        is SimpleInputFormView -> form.formValue
        else -> (form as FormValueLayout).formValue
    }

    /** Fills the forms of [screen]: view id to value (typed, or picked for the picker fields). */
    protected fun fill(screen: Activity, vararg values: Pair<Int, String>) = values.forEach { (id, value) ->
        when (val form = screen.findViewById<View>(id)) {
            is SimpleInputFormView -> form.formValue = value
            else -> (form as FormValueLayout).formValue = value
        }
    }

    /** Submits the form of [screen], confirming where it asks; returns the message it shows. */
    protected fun submit(screen: Activity, confirm: Boolean = true): String? {
        screen.findViewById<View>(R.id.tv_action).performClick()
        if (confirm) tap(screen, "确定")
        return lastToast()
    }

    /** Submits a complete form and waits until [screen] closes with its message. */
    protected fun submitted(screen: Activity, confirm: Boolean = true): String? {
        submit(screen, confirm)
        waitFor { screen.isFinishing }
        return lastToast()
    }
}
