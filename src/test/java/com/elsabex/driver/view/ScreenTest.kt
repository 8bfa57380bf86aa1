package com.elsabex.driver.view

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsabex.driver.AppTest
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.widget.form.SimpleInputFormView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf

/** Screen steps shared by the service center and carrier tests. */
abstract class ScreenTest : AppTest() {
    protected lateinit var main: MainActivity

    /** Logs [phone] in and opens the main screen, which loads the member's driver. */
    protected fun home(phone: String): MainActivity {
        loginAs(phone)
        main = launch(MainActivity::class.java)
        waitFor { BasicDataProxy.currentDriver != null }
        return main
    }

    protected fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** Clicks the view [id] of the row at [position] of the list under [root] once the list shows it. */
    protected fun clickRow(root: View, position: Int, id: Int) {
        val list = root.findViewById<RecyclerView>(R.id.rv_content)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    protected fun clickRow(activity: Activity, position: Int, id: Int) = clickRow(activity.window.decorView, position, id)

    /** Hands [child]'s result back to [parent], which started it for a result, through a Parcel as Android does. */
    protected fun returnResult(parent: Activity, child: Activity) {
        val data = shadowOf(child).resultIntent?.let { intent ->
            val parcel = Parcel.obtain()
            intent.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        }
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, data)
    }

    /** Clicks the tab or item titled [title] once the screen shows it. */
    protected fun tab(activity: Activity, title: String) {
        val test = { v: View -> v is TextView && v.text.toString() == title }
        waitFor { find(activity.window.decorView, test) != null }
        var view: View = find(activity.window.decorView, test)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    private fun find(root: View, test: (View) -> Boolean): View? = if (test(root)) root else
        (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    /** A GET on the stand-in as the logged-in user: its answer. */
    protected fun get(path: String): String = OkHttpClient().newCall(Request.Builder().url(backend.url + path)
        .header("Authorization", BasicDataProxy.getAccessToken()).build()).execute().use { it.body!!.string() }

    /** Confirms the bottom dialog the screen shows. */
    protected fun confirm(activity: Activity) = click(activity, com.android.basecore.R.id.sbd_tv_confirm)

    protected fun input(activity: Activity, id: Int, text: String) = activity.findViewById<SimpleInputFormView>(id).setFormValue(text)
}
