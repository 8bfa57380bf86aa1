/*
 * Binds the activity_login layout, a LinearLayout root with twelve named child views exposed as
 * final public fields. inflate builds the tree from the layout resource and passes it to bind.
 * bind looks up each id in turn and gives up at the first one that is absent; otherwise it builds
 * the binding through the private constructor. Callers then read the fields directly and use
 * getRoot as the screen's content view.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final EditText laEtAccount;

  @NonNull
  public final EditText laEtSmsCode;

  @NonNull
  public final ImageView laIvCheck;

  @NonNull
  public final LinearLayout laLlCheckPermission;

  @NonNull
  public final LinearLayout laLlSmsCode;

  @NonNull
  public final TextView laTvCheckYxzc;

  @NonNull
  public final TextView laTvLogin;

  @NonNull
  public final TextView laTvSendSms;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Receives each view already resolved by bind, in the same order as the call there, so adding a
   * view to the layout means editing the fields, this constructor and bind together.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivWxLogin, @NonNull EditText laEtAccount,
      @NonNull EditText laEtSmsCode, @NonNull ImageView laIvCheck,
      @NonNull LinearLayout laLlCheckPermission, @NonNull LinearLayout laLlSmsCode,
      @NonNull TextView laTvCheckYxzc, @NonNull TextView laTvLogin, @NonNull TextView laTvSendSms,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivWxLogin = ivWxLogin;
    this.laEtAccount = laEtAccount;
    this.laEtSmsCode = laEtSmsCode;
    this.laIvCheck = laIvCheck;
    this.laLlCheckPermission = laLlCheckPermission;
    this.laLlSmsCode = laLlSmsCode;
    this.laTvCheckYxzc = laTvCheckYxzc;
    this.laTvLogin = laTvLogin;
    this.laTvSendSms = laTvSendSms;
    this.stvTitle = stvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was given to bind, typed more narrowly than View.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind then searches; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true value needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, so a layout lacking both iv_wx_login and tv_version
      // fails on iv_wx_login, the earlier of the two.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.la_et_account;
      EditText laEtAccount = ViewBindings.findChildViewById(rootView, id);
      if (laEtAccount == null) {
        break missingId;
      }

      id = R.id.la_et_sms_code;
      EditText laEtSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (laEtSmsCode == null) {
        break missingId;
      }

      id = R.id.la_iv_check;
      ImageView laIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (laIvCheck == null) {
        break missingId;
      }

      id = R.id.la_ll_check_permission;
      LinearLayout laLlCheckPermission = ViewBindings.findChildViewById(rootView, id);
      if (laLlCheckPermission == null) {
        break missingId;
      }

      id = R.id.la_ll_sms_code;
      LinearLayout laLlSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (laLlSmsCode == null) {
        break missingId;
      }

      id = R.id.la_tv_check_yxzc;
      TextView laTvCheckYxzc = ViewBindings.findChildViewById(rootView, id);
      if (laTvCheckYxzc == null) {
        break missingId;
      }

      id = R.id.la_tv_login;
      TextView laTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (laTvLogin == null) {
        break missingId;
      }

      id = R.id.la_tv_send_sms;
      TextView laTvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (laTvSendSms == null) {
        break missingId;
      }

      // stv_title is also resolved by other bindings, but each lookup searches only under this
      // binding's own root, so reusing the id across layouts does not clash.
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so the constructor's @NonNull
      // parameters hold; the cast requires the root to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, ivLogo, ivWxLogin, laEtAccount,
          laEtSmsCode, laIvCheck, laLlCheckPermission, laLlSmsCode, laTvCheckYxzc, laTvLogin,
          laTvSendSms, stvTitle, tvVersion);
    }
    // getResourceName runs only on this failure path and turns the failing int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no field of a returned
    // ActivityLoginBinding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
