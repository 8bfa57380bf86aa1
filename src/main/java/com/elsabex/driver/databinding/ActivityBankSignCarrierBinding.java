/*
 * Gives typed, final access to the eleven child views of the activity_bank_sign_carrier layout and
 * to its LinearLayout root. Inflation always ends in the three-argument inflate, which hands the
 * new root to bind. bind checks that each expected view exists before the private constructor
 * runs, so an instance is never partly filled.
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

public final class ActivityBankSignCarrierBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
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

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvPaAgreement;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvVerifyInfo;

  /**
   * Called from bind alone, after every lookup has returned a view, which is why every field can
   * be marked non-null.
   */
  private ActivityBankSignCarrierBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankCode, @NonNull EditText etPhone, @NonNull EditText etVerifyCode,
      @NonNull EditText etVerifyMoney, @NonNull LinearLayout llVerify,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvBankName,
      @NonNull TextView tvPaAgreement, @NonNull TextView tvVerify, @NonNull TextView tvVerifyInfo) {
    this.rootView = rootView;
    this.etBankCode = etBankCode;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.etVerifyMoney = etVerifyMoney;
    this.llVerify = llVerify;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvBankName = tvBankName;
    this.tvPaAgreement = tvPaAgreement;
    this.tvVerify = tvVerify;
    this.tvVerifyInfo = tvVerifyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankSignCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and no attachment, so the root carries no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankSignCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, not parent, which is
    // what bind needs; attaching happens in the next step if asked.
    View root = inflater.inflate(R.layout.activity_bank_sign_carrier, parent, false);
    // A null parent together with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankSignCarrierBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first view that is missing. If et_verify_code is absent, et_bank_code
    // and et_phone have already been found, id holds R.id.et_verify_code, and the later views are
    // never searched.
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
      // Searched beneath the root like every other id, so the root LinearLayout cannot itself
      // match ll_verify.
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

      id = R.id.tv_pa_agreement;
      TextView tvPaAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPaAgreement == null) {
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

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityBankSignCarrierBinding((LinearLayout) rootView, etBankCode, etPhone,
          etVerifyCode, etVerifyMoney, llVerify, stvTitle, tvAction, tvBankName, tvPaAgreement,
          tvVerify, tvVerifyInfo);
    }
    // Resolves the saved id to its resource name, such as package:id/et_verify_code in the case
    // above, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
