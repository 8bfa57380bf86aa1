package com.android.basecore.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import com.android.basecore.R
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

/**
 * A dialog that slides [view] up from the bottom of the screen over a dimmed overlay.
 */
internal fun createBottomDialog(context: Context?, view: View, cancelable: Boolean): DialogPlus =
    DialogPlus.newDialog(context)
        .setContentHolder(ViewHolder(view))
        .setGravity(Gravity.BOTTOM)
        .setCancelable(cancelable)
        .setContentBackgroundResource(R.color.color_dialog_plus_bg)
        .setOverlayBackgroundResource(R.color.color_dialog_plus_overlay)
        .create()

/**
 * DialogPlus only finishes a dismiss it could animate, so one that is not showing is left alone.
 */
internal fun DialogPlus.dismissIfShowing() {
    if (isShowing) dismiss()
}
