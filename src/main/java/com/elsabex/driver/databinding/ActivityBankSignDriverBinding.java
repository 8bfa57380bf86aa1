/*
 * Binds the activity_bank_sign_driver layout: eight required child views plus the LinearLayout
 * root, each kept as a typed final field. The inflate overloads create the tree and hand it to
 * bind. bind returns a binding only when every view is present; otherwise it throws and names the
 * first id it could not find.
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

public final class ActivityBankSignDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvPaAgreement;

  @NonNull
  public final TextView tvSendSms;

  /**
   * Reached only from bind, which supplies views it has already checked for null.
   */
  private ActivityBankSignDriverBinding(@NonNull LinearLayout rootView, @NonNull EditText etBankCode,
      @NonNull EditText etPhone, @NonNull EditText etSmsCode,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction,
      @NonNull TextView tvBankName, @NonNull TextView tvPaAgreement, @NonNull TextView tvSendSms) {
    this.rootView = rootView;
    this.etBankCode = etBankCode;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvBankName = tvBankName;
    this.tvPaAgreement = tvPaAgreement;
    this.tvSendSms = tvSendSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankSignDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankSignDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind expects; parent serves
    // only to build layout params.
    View root = inflater.inflate(R.layout.activity_bank_sign_driver, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankSignDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first failed lookup exits this block with id still set to that view's id. For a tree
    // that lacks only tv_send_sms, all seven earlier views are found, id equals R.id.tv_send_sms,
    // and the error names it.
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

      id = R.id.et_sms_code;
      // The assignment casts to EditText, so a view of another class under et_sms_code throws
      // ClassCastException rather than reporting it as missing.
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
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

      id = R.id.tv_pa_agreement;
      TextView tvPaAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPaAgreement == null) {
        break missingId;
      }

      id = R.id.tv_send_sms;
      TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a LinearLayout.
      return new ActivityBankSignDriverBinding((LinearLayout) rootView, etBankCode, etPhone,
          etSmsCode, stvTitle, tvAction, tvBankName, tvPaAgreement, tvSendSms);
    }
    // Builds the message from the resource name of the id that failed, not from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
