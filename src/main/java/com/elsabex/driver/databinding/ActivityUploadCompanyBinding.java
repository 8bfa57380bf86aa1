/*
 * Gives typed access to the views of the activity_upload_company layout: seven SimpleInputFormView
 * fields, three RoundedImageView fields, a SimpleTitleView and a TextView, all found inside a
 * LinearLayout root. The inflate overloads only create that root and hand it to bind, which is the
 * one place instances are made. bind looks up the twelve children one after another and throws as
 * soon as one is absent, so a returned binding has every field set.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.form.SimpleInputFormView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUploadCompanyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleInputFormView ifvAddress;

  @NonNull
  public final SimpleInputFormView ifvCreditCode;

  @NonNull
  public final SimpleInputFormView ifvFirmName;

  @NonNull
  public final SimpleInputFormView ifvLegalIdcard;

  @NonNull
  public final SimpleInputFormView ifvLegalPerson;

  @NonNull
  public final SimpleInputFormView ifvLinkman;

  @NonNull
  public final SimpleInputFormView ifvPhone;

  /**
   * The three RoundedImageView fields are looked up in bind after all seven input fields.
   */
  @NonNull
  public final RoundedImageView ivBusinessLicense;

  @NonNull
  public final RoundedImageView ivNationalEmblem;

  @NonNull
  public final RoundedImageView ivPortrait;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  /**
   * Arguments are positional and many share a type, so swapping two SimpleInputFormView arguments
   * in the call from bind would still compile yet bind the wrong views; this order must match that
   * call.
   */
  private ActivityUploadCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleInputFormView ifvAddress, @NonNull SimpleInputFormView ifvCreditCode,
      @NonNull SimpleInputFormView ifvFirmName, @NonNull SimpleInputFormView ifvLegalIdcard,
      @NonNull SimpleInputFormView ifvLegalPerson, @NonNull SimpleInputFormView ifvLinkman,
      @NonNull SimpleInputFormView ifvPhone, @NonNull RoundedImageView ivBusinessLicense,
      @NonNull RoundedImageView ivNationalEmblem, @NonNull RoundedImageView ivPortrait,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ifvAddress = ifvAddress;
    this.ifvCreditCode = ifvCreditCode;
    this.ifvFirmName = ifvFirmName;
    this.ifvLegalIdcard = ifvLegalIdcard;
    this.ifvLegalPerson = ifvLegalPerson;
    this.ifvLinkman = ifvLinkman;
    this.ifvPhone = ifvPhone;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivNationalEmblem = ivNationalEmblem;
    this.ivPortrait = ivPortrait;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root gets no layout params from a container and stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false even when attaching: with it true the inflater would
    // return parent, and bind would then search the wrong tree and cast parent to LinearLayout.
    View root = inflater.inflate(R.layout.activity_upload_company, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadCompanyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ifv_address;
      SimpleInputFormView ifvAddress = ViewBindings.findChildViewById(rootView, id);
      if (ifvAddress == null) {
        break missingId;
      }

      id = R.id.ifv_credit_code;
      SimpleInputFormView ifvCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (ifvCreditCode == null) {
        break missingId;
      }

      id = R.id.ifv_firm_name;
      SimpleInputFormView ifvFirmName = ViewBindings.findChildViewById(rootView, id);
      if (ifvFirmName == null) {
        break missingId;
      }

      id = R.id.ifv_legal_idcard;
      SimpleInputFormView ifvLegalIdcard = ViewBindings.findChildViewById(rootView, id);
      if (ifvLegalIdcard == null) {
        break missingId;
      }

      id = R.id.ifv_legal_person;
      SimpleInputFormView ifvLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (ifvLegalPerson == null) {
        break missingId;
      }

      id = R.id.ifv_linkman;
      SimpleInputFormView ifvLinkman = ViewBindings.findChildViewById(rootView, id);
      if (ifvLinkman == null) {
        break missingId;
      }

      id = R.id.ifv_phone;
      SimpleInputFormView ifvPhone = ViewBindings.findChildViewById(rootView, id);
      if (ifvPhone == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      RoundedImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_national_emblem;
      RoundedImageView ivNationalEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalEmblem == null) {
        break missingId;
      }

      // Example: if iv_portrait is missing, the nine earlier lookups have already succeeded but
      // their results are dropped, id equals R.id.iv_portrait, and the exception names that ID.
      id = R.id.iv_portrait;
      RoundedImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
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

      // The LinearLayout cast comes after all twelve lookups, so a root of another type fails with
      // ClassCastException only when every child exists.
      return new ActivityUploadCompanyBinding((LinearLayout) rootView, ifvAddress, ifvCreditCode,
          ifvFirmName, ifvLegalIdcard, ifvLegalPerson, ifvLinkman, ifvPhone, ivBusinessLicense,
          ivNationalEmblem, ivPortrait, stvTitle, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
