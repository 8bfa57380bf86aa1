/*
 * Holds typed references to the views of the activity_upload_vehicle_card layout, so callers reach
 * each one without looking it up themselves. Either inflate overload builds the tree and hands its
 * root to bind. bind looks up twenty-three views by id in a fixed order and passes the full set to
 * the private constructor, which only stores them, so a binding object exists only when every view
 * was found. A missing view ends bind with a NullPointerException naming that view's resource, and
 * the root must be a LinearLayout because bind casts it.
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

public final class ActivityUploadVehicleCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleInputFormView ifvApprovedLoadCapacity;

  @NonNull
  public final SimpleInputFormView ifvAxlenum;

  @NonNull
  public final SimpleInputFormView ifvCardCoreNumber;

  @NonNull
  public final SimpleInputFormView ifvCargoCapacity;

  @NonNull
  public final SimpleInputFormView ifvCurbWeight;

  /**
   * This field and the issue date, register date, vehicle length and vehicle model fields are
   * SimpleTextFormView, while the other ifv fields are SimpleInputFormView. bind looks each one up
   * with the type of its field, so a view of another class under that id ends in a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SimpleTextFormView ifvExamineEffectiveDate;

  @NonNull
  public final SimpleInputFormView ifvExternalSize;

  @NonNull
  public final SimpleTextFormView ifvIssueDate;

  @NonNull
  public final SimpleTextFormView ifvRegisterDate;

  @NonNull
  public final SimpleInputFormView ifvTotalMass;

  @NonNull
  public final SimpleInputFormView ifvUseNature;

  @NonNull
  public final SimpleTextFormView ifvVehicleLength;

  @NonNull
  public final SimpleTextFormView ifvVehicleModel;

  @NonNull
  public final SimpleInputFormView ifvVehicleNumberPlate;

  @NonNull
  public final SimpleInputFormView ifvVehicleOwner;

  @NonNull
  public final SimpleInputFormView ifvVehicleType;

  @NonNull
  public final SimpleInputFormView ifvVin;

  @NonNull
  public final RoundedImageView ivDrivingPermitCopy;

  @NonNull
  public final RoundedImageView ivDrivingPermitCopyBack;

  @NonNull
  public final RoundedImageView ivDrivingPermitMain;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvPrevImg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the single call at the end of bind: many neighbouring
   * parameters share a type, so swapping two would still compile.
   */
  private ActivityUploadVehicleCardBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleInputFormView ifvApprovedLoadCapacity,
      @NonNull SimpleInputFormView ifvAxlenum, @NonNull SimpleInputFormView ifvCardCoreNumber,
      @NonNull SimpleInputFormView ifvCargoCapacity, @NonNull SimpleInputFormView ifvCurbWeight,
      @NonNull SimpleTextFormView ifvExamineEffectiveDate,
      @NonNull SimpleInputFormView ifvExternalSize, @NonNull SimpleTextFormView ifvIssueDate,
      @NonNull SimpleTextFormView ifvRegisterDate, @NonNull SimpleInputFormView ifvTotalMass,
      @NonNull SimpleInputFormView ifvUseNature, @NonNull SimpleTextFormView ifvVehicleLength,
      @NonNull SimpleTextFormView ifvVehicleModel, @NonNull SimpleInputFormView ifvVehicleNumberPlate,
      @NonNull SimpleInputFormView ifvVehicleOwner, @NonNull SimpleInputFormView ifvVehicleType,
      @NonNull SimpleInputFormView ifvVin, @NonNull RoundedImageView ivDrivingPermitCopy,
      @NonNull RoundedImageView ivDrivingPermitCopyBack,
      @NonNull RoundedImageView ivDrivingPermitMain, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction, @NonNull TextView tvPrevImg) {
    // Plain assignments with no checks; the non-null guarantee on every field rests on bind.
    this.rootView = rootView;
    this.ifvApprovedLoadCapacity = ifvApprovedLoadCapacity;
    this.ifvAxlenum = ifvAxlenum;
    this.ifvCardCoreNumber = ifvCardCoreNumber;
    this.ifvCargoCapacity = ifvCargoCapacity;
    this.ifvCurbWeight = ifvCurbWeight;
    this.ifvExamineEffectiveDate = ifvExamineEffectiveDate;
    this.ifvExternalSize = ifvExternalSize;
    this.ifvIssueDate = ifvIssueDate;
    this.ifvRegisterDate = ifvRegisterDate;
    this.ifvTotalMass = ifvTotalMass;
    this.ifvUseNature = ifvUseNature;
    this.ifvVehicleLength = ifvVehicleLength;
    this.ifvVehicleModel = ifvVehicleModel;
    this.ifvVehicleNumberPlate = ifvVehicleNumberPlate;
    this.ifvVehicleOwner = ifvVehicleOwner;
    this.ifvVehicleType = ifvVehicleType;
    this.ifvVin = ifvVin;
    this.ivDrivingPermitCopy = ivDrivingPermitCopy;
    this.ivDrivingPermitCopyBack = ivDrivingPermitCopyBack;
    this.ivDrivingPermitMain = ivDrivingPermitMain;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvPrevImg = tvPrevImg;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout that bind cast, never the parent
   * passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no layout params from a container, and the
   * caller must attach or show the root itself.
   */
  @NonNull
  public static ActivityUploadVehicleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadVehicleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: with false the inflater returns the layout's
    // own root rather than parent, which is what bind needs. A non-null parent is still used to
    // build fitting layout params for that root.
    View root = inflater.inflate(R.layout.activity_upload_vehicle_card, parent, false);
    // Adding the root here leaves it attached just as the inflater's own attach would, while root
    // still refers to the layout root. parent must be non-null on this path, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one from inflate. Each lookup stores its
   * id in id before searching, so after a break id holds exactly the view that was not found.
   */
  @NonNull
  public static ActivityUploadVehicleCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below, so
    // the return inside is the only normal exit.
    missingId: {
      // Lookups run in the order of the constructor's parameters. When several views are missing,
      // only the first in this order is reported: with ifv_axlenum and ifv_vin both absent, the
      // message names ifv_axlenum.
      id = R.id.ifv_approved_load_capacity;
      SimpleInputFormView ifvApprovedLoadCapacity = ViewBindings.findChildViewById(rootView, id);
      if (ifvApprovedLoadCapacity == null) {
        break missingId;
      }

      id = R.id.ifv_axlenum;
      SimpleInputFormView ifvAxlenum = ViewBindings.findChildViewById(rootView, id);
      if (ifvAxlenum == null) {
        break missingId;
      }

      id = R.id.ifv_card_core_number;
      SimpleInputFormView ifvCardCoreNumber = ViewBindings.findChildViewById(rootView, id);
      if (ifvCardCoreNumber == null) {
        break missingId;
      }

      id = R.id.ifv_cargo_capacity;
      SimpleInputFormView ifvCargoCapacity = ViewBindings.findChildViewById(rootView, id);
      if (ifvCargoCapacity == null) {
        break missingId;
      }

      id = R.id.ifv_curb_weight;
      SimpleInputFormView ifvCurbWeight = ViewBindings.findChildViewById(rootView, id);
      if (ifvCurbWeight == null) {
        break missingId;
      }

      id = R.id.ifv_examine_effective_date;
      SimpleTextFormView ifvExamineEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (ifvExamineEffectiveDate == null) {
        break missingId;
      }

      id = R.id.ifv_external_size;
      SimpleInputFormView ifvExternalSize = ViewBindings.findChildViewById(rootView, id);
      if (ifvExternalSize == null) {
        break missingId;
      }

      id = R.id.ifv_issue_date;
      SimpleTextFormView ifvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (ifvIssueDate == null) {
        break missingId;
      }

      id = R.id.ifv_register_date;
      SimpleTextFormView ifvRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (ifvRegisterDate == null) {
        break missingId;
      }

      id = R.id.ifv_total_mass;
      SimpleInputFormView ifvTotalMass = ViewBindings.findChildViewById(rootView, id);
      if (ifvTotalMass == null) {
        break missingId;
      }

      id = R.id.ifv_use_nature;
      SimpleInputFormView ifvUseNature = ViewBindings.findChildViewById(rootView, id);
      if (ifvUseNature == null) {
        break missingId;
      }

      id = R.id.ifv_vehicle_length;
      SimpleTextFormView ifvVehicleLength = ViewBindings.findChildViewById(rootView, id);
      if (ifvVehicleLength == null) {
        break missingId;
      }

      id = R.id.ifv_vehicle_model;
      SimpleTextFormView ifvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (ifvVehicleModel == null) {
        break missingId;
      }

      id = R.id.ifv_vehicle_number_plate;
      SimpleInputFormView ifvVehicleNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (ifvVehicleNumberPlate == null) {
        break missingId;
      }

      id = R.id.ifv_vehicle_owner;
      SimpleInputFormView ifvVehicleOwner = ViewBindings.findChildViewById(rootView, id);
      if (ifvVehicleOwner == null) {
        break missingId;
      }

      id = R.id.ifv_vehicle_type;
      SimpleInputFormView ifvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ifvVehicleType == null) {
        break missingId;
      }

      id = R.id.ifv_vin;
      SimpleInputFormView ifvVin = ViewBindings.findChildViewById(rootView, id);
      if (ifvVin == null) {
        break missingId;
      }

      id = R.id.iv_driving_permit_copy;
      RoundedImageView ivDrivingPermitCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingPermitCopy == null) {
        break missingId;
      }

      id = R.id.iv_driving_permit_copy_back;
      RoundedImageView ivDrivingPermitCopyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingPermitCopyBack == null) {
        break missingId;
      }

      id = R.id.iv_driving_permit_main;
      RoundedImageView ivDrivingPermitMain = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingPermitMain == null) {
        break missingId;
      }

      // stv_title and tv_action are also looked up by the other bindings in this package. Each
      // lookup searches only below the rootView given, so it finds this layout's copy of the view.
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

      id = R.id.tv_prev_img;
      TextView tvPrevImg = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevImg == null) {
        break missingId;
      }

      // The cast happens only after every child was found. A layout whose top element is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityUploadVehicleCardBinding((LinearLayout) rootView, ifvApprovedLoadCapacity,
          ifvAxlenum, ifvCardCoreNumber, ifvCargoCapacity, ifvCurbWeight, ifvExamineEffectiveDate,
          ifvExternalSize, ifvIssueDate, ifvRegisterDate, ifvTotalMass, ifvUseNature,
          ifvVehicleLength, ifvVehicleModel, ifvVehicleNumberPlate, ifvVehicleOwner, ifvVehicleType,
          ifvVin, ivDrivingPermitCopy, ivDrivingPermitCopyBack, ivDrivingPermitMain, stvTitle,
          tvAction, tvPrevImg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message shows a readable resource name, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to survive a layout lacking one of these views must catch this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
