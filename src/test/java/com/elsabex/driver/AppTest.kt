package com.elsabex.driver

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import backend.Backend
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.component.MMKVManager
import com.elsabex.driver.entity.UserEntity
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The app (App, its manifest and Hilt component) against the backend stand-in on this machine,
 * pointed at it by the app's own host setting, as the host would run it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var backend: Backend
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun startBackend() {
        backend = Backend().start()
        BasicDataProxy.logoutSuccess()
        BasicDataProxy.saveDynamicIPHost(backend.url)
    }

    @After
    fun stopBackend() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
    }

    /** Privacy consent given, as SplashActivity stores it. */
    protected fun consent() = MMKVManager.save("MMKV_KEY_APP_PRIVACY_AUTH_V", "v1")

    /**
     * Logs the phone in with the SMS code the stand-in sends, and keeps the token and user as
     * LoginActivity does on success.
     */
    protected fun loginAs(phone: String) {
        consent()
        get("/mobile/common/getSmsCode?phone=$phone")
        val data = JsonParser.parseString(get("/mobile/loginManager/login?phone=$phone&smsCode=${backend.smsCode(phone)}"))
            .asJsonObject["data"].asJsonObject
        val user = data["user"].asJsonObject
        BasicDataProxy.saveTempAccessToken(data["access_token"].asString)
        BasicDataProxy.loginSuccess(UserEntity(user["userId"].asString, "", user["nickName"]?.asString ?: "",
            user["userType"]?.asString ?: "", "", phone, false, "", ""))
    }

    private fun get(path: String): String = OkHttpClient().newCall(
        Request.Builder().url(backend.url + path).header("Authorization", BasicDataProxy.getAccessToken()).build()
    ).execute().use { it.body!!.string() }

    /** Starts the activity as Android would ([created] runs once it is created), and keeps it to be closed after the test. */
    protected fun <A : Activity> launch(cls: Class<A>, intent: Intent? = null, created: (A) -> Unit = {}): A {
        val controller = Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls))
        controllers.add(controller)
        created(controller.create().get())
        return controller.start().postCreate(null).resume().visible().get()
    }

    /** Runs [block] with [activity] paused, as under a screen opened over it, and resumes it after. */
    protected fun paused(activity: Activity, block: () -> Unit) {
        val controller = controllers.first { it.get() === activity }
        controller.pause()
        block()
        controller.resume()
    }

    /** Recreates [activity] as Android does on a rotation, its fragments restored from the saved state; returns the new one. */
    protected fun recreated(activity: Activity): Activity = controllers.first { it.get() === activity }.recreate().get()

    /** The WeChat app hands [resp] to the app's [entry] screen through the SDK's channel; the screen hands it on and closes. */
    protected fun <A : Activity> wechatAnswers(resp: BaseResp, entry: Class<A>) {
        val app = RuntimeEnvironment.getApplication()
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = entry.name
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        assertTrue(launch(entry, shadowOf(app).nextStartedActivity).isFinishing)
    }

    /** Starts the activity that [from] asked Android to start last. */
    protected fun followNext(from: Activity): Activity {
        val next = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity started by $from")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    /**
     * Runs the main looper, its clock moving on 10 ms a step (each frame the views draw moves it
     * too), until [condition] holds: requests run on other threads and screens post delayed work.
     */
    protected fun waitFor(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(10)
        }
    }

    protected fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The texts that the views under [root] show. */
    protected fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotEmpty() }
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun texts(activity: Activity): List<String> = texts(activity.window.decorView)
}
