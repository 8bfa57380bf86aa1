/*
 * Shows a non-cancelable dialog built from dialog_change_user whose three clickable views each
 * dismiss it first: close only dismisses, the switch view then calls the listener set through
 * setOnUserTypeChangeListener, and the download view opens a web address with ACTION_VIEW. Callers
 * construct it, optionally set the listener, then call show().
 */
package com.elsabex.driver.widget

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.android.basecore.util.onClick
import com.elsabex.driver.R

class ChangeUserDialog(val context: Context) {

  private var mOnUserTypeChangeListener: (() -> Unit)? = null

  private var mDialogClose: View
  private var mChangeUserType: View
  private var mDownloadApp: View
  /**
   * Assigned at the end of init; the click lambdas read it only when clicked, by which point it
   * exists.
   */
  private lateinit var mAlertDialog: AlertDialog

  init {
    val builder = AlertDialog.Builder(context, 2131820832)
    val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_change_user, null)
    mDialogClose = inflate.findViewById(R.id.iv_close)
    mChangeUserType = inflate.findViewById(R.id.fl_change_driver)
    mDownloadApp = inflate.findViewById(R.id.fl_change_shipper)
    mDialogClose.onClick {
      mAlertDialog.dismiss()
    }
    mChangeUserType.onClick {
      mAlertDialog.dismiss()
      mOnUserTypeChangeListener?.invoke()
    }
    mDownloadApp.onClick {
      mAlertDialog.dismiss()
      //进入货主端的下载地址
      val intent = Intent(Intent.ACTION_VIEW)
      val content_url = Uri.parse("https://www.pgyer.com/example_consignor")
      intent.data = content_url
      // resolveActivity returns null when no installed app handles ACTION_VIEW for the address, so
      // the toast replaces startActivity, which would otherwise throw.
      if (intent.resolveActivity(context.packageManager) != null) {//去除崩溃
        context.startActivity(intent)
      } else {
        Toast.makeText(context, "无法打开下载链接，请前往前往各大应用市场自行下载", Toast.LENGTH_SHORT).show()
      }
    }
    builder.setView(inflate)
    // With cancel disabled, back press and outside touches leave it open, so only the three views
    // close it.
    builder.setCancelable(false)
    mAlertDialog = builder.create()
  }


  fun setOnUserTypeChangeListener(l: () -> Unit): ChangeUserDialog {
    mOnUserTypeChangeListener = l
    return this
  }

  fun show() {
    mAlertDialog.show()
  }
}
