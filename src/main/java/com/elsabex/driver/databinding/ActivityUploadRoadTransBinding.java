/*
 * Binds the activity_upload_road_trans layout, rooted in a LinearLayout, to typed references for a
 * title view, seven form fields (four input fields and three text fields), two rounded images and
 * two text views. Both inflate overloads create the tree and feed its root to bind, and bind can
 * also take a root inflated elsewhere. bind looks up the twelve ids once in a fixed order, stops
 * at the first one that is absent, and otherwise builds one instance whose final fields keep those
 * exact view objects. getRoot returns the root bind was given.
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

public final class ActivityUploadRoadTransBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleInputFormView ifvBusinessLicenseNumber;

  @NonNull
  public final SimpleTextFormView ifvBusinessNature;

  @NonNull
  public final SimpleTextFormView ifvOpeningDate;

  @NonNull
  public final SimpleInputFormView ifvRoadTransportName;

  @NonNull
  public final SimpleInputFormView ifvRoadTransportNumber;

  @NonNull
  public final SimpleTextFormView ifvTransportValid;

  @NonNull
  public final SimpleInputFormView ifvTransportVehicleNumberPlate;

  @NonNull
  public final RoundedImageView ivRoadTransportCopy;

  @NonNull
  public final RoundedImageView ivRoadTransportMain;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvPrevImg;

  private ActivityUploadRoadTransBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleInputFormView ifvBusinessLicenseNumber,
      @NonNull SimpleTextFormView ifvBusinessNature, @NonNull SimpleTextFormView ifvOpeningDate,
      @NonNull SimpleInputFormView ifvRoadTransportName,
      @NonNull SimpleInputFormView ifvRoadTransportNumber,
      @NonNull SimpleTextFormView ifvTransportValid,
      @NonNull SimpleInputFormView ifvTransportVehicleNumberPlate,
      @NonNull RoundedImageView ivRoadTransportCopy, @NonNull RoundedImageView ivRoadTransportMain,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvPrevImg) {
    this.rootView = rootView;
    this.ifvBusinessLicenseNumber = ifvBusinessLicenseNumber;
    this.ifvBusinessNature = ifvBusinessNature;
    this.ifvOpeningDate = ifvOpeningDate;
    this.ifvRoadTransportName = ifvRoadTransportName;
    this.ifvRoadTransportNumber = ifvRoadTransportNumber;
    this.ifvTransportValid = ifvTransportValid;
    this.ifvTransportVehicleNumberPlate = ifvTransportVehicleNumberPlate;
    this.ivRoadTransportCopy = ivRoadTransportCopy;
    this.ivRoadTransportMain = ivRoadTransportMain;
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
  public static ActivityUploadRoadTransBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have nothing to resolve against until it
    // is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadRoadTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent, which is not the
    // LinearLayout bind expects; attaching is done by addView below, and a non-null parent still
    // provides layout params for the root.
    View root = inflater.inflate(R.layout.activity_upload_road_trans, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a true attachToParent with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadRoadTransBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ifv_business_license_number;
      // The lookup is generic and its result is cast on assignment, so an id that matches a view
      // of another class throws ClassCastException instead of counting as missing.
      SimpleInputFormView ifvBusinessLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (ifvBusinessLicenseNumber == null) {
        break missingId;
      }

      id = R.id.ifv_business_nature;
      // ifv_business_nature, ifv_opening_date and ifv_transport_valid are bound as
      // SimpleTextFormView while the name and number fields are SimpleInputFormView; changing one
      // in the layout means changing the declared type here too, or the cast fails.
      SimpleTextFormView ifvBusinessNature = ViewBindings.findChildViewById(rootView, id);
      if (ifvBusinessNature == null) {
        break missingId;
      }

      id = R.id.ifv_opening_date;
      SimpleTextFormView ifvOpeningDate = ViewBindings.findChildViewById(rootView, id);
      if (ifvOpeningDate == null) {
        break missingId;
      }

      id = R.id.ifv_road_transport_name;
      SimpleInputFormView ifvRoadTransportName = ViewBindings.findChildViewById(rootView, id);
      if (ifvRoadTransportName == null) {
        break missingId;
      }

      id = R.id.ifv_road_transport_number;
      SimpleInputFormView ifvRoadTransportNumber = ViewBindings.findChildViewById(rootView, id);
      if (ifvRoadTransportNumber == null) {
        break missingId;
      }

      id = R.id.ifv_transport_valid;
      SimpleTextFormView ifvTransportValid = ViewBindings.findChildViewById(rootView, id);
      if (ifvTransportValid == null) {
        break missingId;
      }

      id = R.id.ifv_transport_vehicle_number_plate;
      SimpleInputFormView ifvTransportVehicleNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (ifvTransportVehicleNumberPlate == null) {
        break missingId;
      }

      id = R.id.iv_road_transport_copy;
      RoundedImageView ivRoadTransportCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadTransportCopy == null) {
        break missingId;
      }

      id = R.id.iv_road_transport_main;
      RoundedImageView ivRoadTransportMain = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadTransportMain == null) {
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

      id = R.id.tv_prev_img;
      TextView tvPrevImg = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevImg == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; the cast needs the layout root to be
      // a LinearLayout.
      return new ActivityUploadRoadTransBinding((LinearLayout) rootView, ifvBusinessLicenseNumber,
          ifvBusinessNature, ifvOpeningDate, ifvRoadTransportName, ifvRoadTransportNumber,
          ifvTransportValid, ifvTransportVehicleNumberPlate, ivRoadTransportCopy,
          ivRoadTransportMain, stvTitle, tvAction, tvPrevImg);
    }
    // Reports just the first gap: if ifv_road_transport_number is missing, the search stops at the
    // fifth lookup, the last seven views are never tried, and the message ends with a name such as
    // <package>:id/ifv_road_transport_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
