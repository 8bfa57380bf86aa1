/*
 * Gives typed access to the views of the activity_upload_driver_card layout, twelve children under
 * a LinearLayout root. inflate builds the layout and passes its top view to bind. bind finds each
 * child by ID in a fixed order and stops with a NullPointerException at the first absent one;
 * otherwise it returns an object whose fields all point into that one view tree.
 * ifvDrivingLicenceIssueDate, ifvEffectiveEndDate and ifvEffectiveStartDate are SimpleTextFormView
 * while the other ifv fields are SimpleInputFormView, so their types must match the layout.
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
import com.elsabex.driver.widget.form.SimpleTextFormView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUploadDriverCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleInputFormView ifvDrivingLicence;

  /**
   * Declared as SimpleTextFormView, not SimpleInputFormView like its ifv neighbours; bind assigns
   * whatever findChildViewById returns to this type, so a layout using another class under this ID
   * throws ClassCastException.
   */
  @NonNull
  public final SimpleTextFormView ifvDrivingLicenceIssueDate;

  @NonNull
  public final SimpleInputFormView ifvDrivingName;

  @NonNull
  public final SimpleTextFormView ifvEffectiveEndDate;

  @NonNull
  public final SimpleTextFormView ifvEffectiveStartDate;

  @NonNull
  public final SimpleInputFormView ifvIssuingOrganizations;

  @NonNull
  public final SimpleInputFormView ifvQuasiDrivingType;

  @NonNull
  public final RoundedImageView ivDrivingLicenceCopy;

  @NonNull
  public final RoundedImageView ivDrivingLicenceMain;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvPrevImg;

  /**
   * ifvEffectiveEndDate and ifvEffectiveStartDate share a type and sit next to each other, so
   * swapping them in bind's call would compile and silently bind each field to the other view;
   * keep this order in step with that call.
   */
  private ActivityUploadDriverCardBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleInputFormView ifvDrivingLicence,
      @NonNull SimpleTextFormView ifvDrivingLicenceIssueDate,
      @NonNull SimpleInputFormView ifvDrivingName,
      @NonNull SimpleTextFormView ifvEffectiveEndDate,
      @NonNull SimpleTextFormView ifvEffectiveStartDate,
      @NonNull SimpleInputFormView ifvIssuingOrganizations,
      @NonNull SimpleInputFormView ifvQuasiDrivingType, @NonNull RoundedImageView ivDrivingLicenceCopy,
      @NonNull RoundedImageView ivDrivingLicenceMain, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction, @NonNull TextView tvPrevImg) {
    this.rootView = rootView;
    this.ifvDrivingLicence = ifvDrivingLicence;
    this.ifvDrivingLicenceIssueDate = ifvDrivingLicenceIssueDate;
    this.ifvDrivingName = ifvDrivingName;
    this.ifvEffectiveEndDate = ifvEffectiveEndDate;
    this.ifvEffectiveStartDate = ifvEffectiveStartDate;
    this.ifvIssuingOrganizations = ifvIssuingOrganizations;
    this.ifvQuasiDrivingType = ifvQuasiDrivingType;
    this.ivDrivingLicenceCopy = ivDrivingLicenceCopy;
    this.ivDrivingLicenceMain = ivDrivingLicenceMain;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvPrevImg = tvPrevImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDriverCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding over the new view even when attaching; callers reach parent through their
   * own reference, not through getRoot.
   */
  @NonNull
  public static ActivityUploadDriverCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give root layout params matching that container;
    // attaching is done separately below so the returned view is root itself.
    View root = inflater.inflate(R.layout.activity_upload_driver_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose top view is a LinearLayout containing all twelve IDs; the lookups
   * search inside rootView, so rootView itself is never matched.
   */
  @NonNull
  public static ActivityUploadDriverCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ifv_driving_licence;
      SimpleInputFormView ifvDrivingLicence = ViewBindings.findChildViewById(rootView, id);
      if (ifvDrivingLicence == null) {
        break missingId;
      }

      id = R.id.ifv_driving_licence_issue_date;
      SimpleTextFormView ifvDrivingLicenceIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (ifvDrivingLicenceIssueDate == null) {
        break missingId;
      }

      id = R.id.ifv_driving_name;
      SimpleInputFormView ifvDrivingName = ViewBindings.findChildViewById(rootView, id);
      if (ifvDrivingName == null) {
        break missingId;
      }

      id = R.id.ifv_effective_end_date;
      SimpleTextFormView ifvEffectiveEndDate = ViewBindings.findChildViewById(rootView, id);
      if (ifvEffectiveEndDate == null) {
        break missingId;
      }

      id = R.id.ifv_effective_start_date;
      SimpleTextFormView ifvEffectiveStartDate = ViewBindings.findChildViewById(rootView, id);
      if (ifvEffectiveStartDate == null) {
        break missingId;
      }

      id = R.id.ifv_issuing_organizations;
      SimpleInputFormView ifvIssuingOrganizations = ViewBindings.findChildViewById(rootView, id);
      if (ifvIssuingOrganizations == null) {
        break missingId;
      }

      id = R.id.ifv_quasi_driving_type;
      SimpleInputFormView ifvQuasiDrivingType = ViewBindings.findChildViewById(rootView, id);
      if (ifvQuasiDrivingType == null) {
        break missingId;
      }

      id = R.id.iv_driving_licence_copy;
      RoundedImageView ivDrivingLicenceCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingLicenceCopy == null) {
        break missingId;
      }

      id = R.id.iv_driving_licence_main;
      RoundedImageView ivDrivingLicenceMain = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingLicenceMain == null) {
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

      // tv_prev_img is looked up last, so if it alone is missing, all eleven earlier lookups run
      // and their results are discarded before the exception.
      id = R.id.tv_prev_img;
      TextView tvPrevImg = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevImg == null) {
        break missingId;
      }

      return new ActivityUploadDriverCardBinding((LinearLayout) rootView, ifvDrivingLicence,
          ifvDrivingLicenceIssueDate, ifvDrivingName, ifvEffectiveEndDate, ifvEffectiveStartDate,
          ifvIssuingOrganizations, ifvQuasiDrivingType, ivDrivingLicenceCopy, ivDrivingLicenceMain,
          stvTitle, tvAction, tvPrevImg);
    }
    // getResourceName turns the int ID into a readable name for the message; if the ID is not
    // known to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
