package com.elsabex.driver.view.reserve

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The view under this one (itself included) that [predicate] holds for, shown or not; null for none. */
internal fun View.find(predicate: (View) -> Boolean): View? = when {
    predicate(this) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(predicate) }
    else -> null
}

/** The [n]th shown text view under [root] whose text is [text] (or begins with it, for a [prefix]). */
internal fun shown(root: View, text: String, n: Int = 0, prefix: Boolean = false): TextView {
    val all = ArrayList<TextView>()
    root.find { if (it is TextView && it.isShown && (it.text.toString() == text || prefix && it.text.startsWith(text))) all.add(it); false }
    return all.getOrNull(n) ?: throw AssertionError("no \"$text\" shown")
}

/** Taps the [n]th shown text [text] under [root], as a finger would: on the view that handles it or its nearest parent that does. */
internal fun click(root: View, text: String, n: Int = 0, prefix: Boolean = false) {
    var view: View = shown(root, text, n, prefix)
    while (!view.hasOnClickListeners()) view = view.parent as? View ?: throw AssertionError("\"$text\" takes no tap")
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()   // what the tap posted, as a dialog's buttons do
}

/** The window of the dialog shown last. */
internal fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView
