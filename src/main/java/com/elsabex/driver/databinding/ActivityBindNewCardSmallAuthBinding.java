/*
 * Ties the views of the activity_bind_new_card_small_auth layout to typed public fields. The
 * inflate overloads build the tree from that layout and pass its root to bind. bind looks up ten
 * views by id, one after another, and passes them with the root to the private constructor. Either
 * every field ends up non-null, or bind throws a NullPointerException whose message names the
 * first id that was not found.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;

public final class ActivityBindNewCardSmallAuthBinding implements ViewBinding {
  /**
   * Kept for getRoot; it is the view passed to bind, cast to LinearLayout, so the layout's root
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final EditText etVerifyMoney;

  /**
   * A LinearLayout found below the root, distinct from rootView itself even though both share the
   * type.
   */
  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvVerifyInfo;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityBindNewCardSmallAuthBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankCode, @NonNull EditText etPhone, @NonNull EditText etVerifyCode,
      @NonNull EditText etVerifyMoney, @NonNull LinearLayout llVerify,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvBankName,
      @NonNull TextView tvVerify, @NonNull TextView tvVerifyInfo) {
    this.rootView = rootView;
    this.etBankCode = etBankCode;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.etVerifyMoney = etVerifyMoney;
    this.llVerify = llVerify;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvBankName = tvBankName;
    this.tvVerify = tvVerify;
    this.tvVerifyInfo = tvVerifyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindNewCardSmallAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a standalone tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindNewCardSmallAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the root happens on the next lines,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_new_card_small_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindNewCardSmallAuthBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order of the fields; the first null breaks out with id left at that
    // view's id, so the views after it are never searched.
    missingId: {
      id = R.id.et_bank_code;
      EditText etBankCode = ViewBindings.findChildViewById(rootView, id);
      if (etBankCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_verify_money;
      EditText etVerifyMoney = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyMoney == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify_info;
      TextView tvVerifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyInfo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every argument is non-null.
      return new ActivityBindNewCardSmallAuthBinding((LinearLayout) rootView, etBankCode, etPhone,
          etVerifyCode, etVerifyMoney, llVerify, stvTitle, tvAction, tvBankName, tvVerify,
          tvVerifyInfo);
    }
    // For example, if ll_verify is absent, id still holds R.id.ll_verify and getResourceName turns
    // it into the package:id/ll_verify name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
