package com.elsabex.driver

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.elsabex.driver.view.click
import com.elsabex.driver.view.login.SplashActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start as the host runs it (README's start command; not in the default test run): the
 * launcher activity against the backend stand-in, each next screen started by the app itself, and
 * what each screen shows written to target/start/ (<n>-<screen>.txt with its texts, .png drawn).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample : AppTest() {
    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        val splash = launch(SplashActivity::class.java)
        write("splash", splash.window.decorView)
        click(splash.window.decorView, "同意")
        waitFor { splash.isFinishing }

        val login = followNext(splash)
        val phone = "13800000001"
        login.findViewById<TextView>(R.id.la_et_account).text = phone
        click(login.window.decorView, "获取验证码")
        waitFor { backend.smsCode(phone) != null }
        login.findViewById<TextView>(R.id.la_et_sms_code).text = backend.smsCode(phone)
        login.findViewById<View>(R.id.la_ll_check_permission).performClick()
        write("login", login.window.decorView)
        click(login.window.decorView, "登录")
        waitFor { login.isFinishing }

        val main = followNext(login) as FragmentActivity
        listOf(R.id.ll_tb1, R.id.ll_tb2, R.id.ll_tb3, R.id.ll_tb4, R.id.ll_tb5).forEachIndexed { i, tab ->
            main.findViewById<View>(tab).performClick()
            // The tab's first page of data
            runCatching { waitFor(1500) { false } }
            write("main-tab$i", main.window.decorView, main.supportFragmentManager.fragments.first { it.isResumed }.requireView())
        }
    }

    /** Writes the texts shown under [shown] and the screen's picture; a blank picture fails the start. */
    private fun write(name: String, root: View, shown: View = root) {
        val file = File(out, "${++shot}-$name")
        File("$file.txt").writeText(texts(shown).joinToString("\n", postfix = "\n"))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("$file.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        assertTrue("$name is blank", pixels.distinct().size > 2)
    }
}
