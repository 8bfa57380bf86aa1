/*
 * Binds the activity_driver_manage layout: two DataSignView rows, a title and four TextViews under
 * a LinearLayout root. inflate builds the tree and delegates to bind. bind resolves the seven
 * children in field order and constructs the binding only if each is present; otherwise it throws
 * with the name of the first missing id.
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
import com.elsabex.driver.widget.DataSignView;

public final class ActivityDriverManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataSignView dsvDriverLicense;

  @NonNull
  public final DataSignView dsvQualification;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so every instance comes from bind. The two DataSignView parameters and the four
   * TextView parameters share types, so swapping arguments would compile but mix up the fields.
   */
  private ActivityDriverManageBinding(@NonNull LinearLayout rootView,
      @NonNull DataSignView dsvDriverLicense, @NonNull DataSignView dsvQualification,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.dsvDriverLicense = dsvDriverLicense;
    this.dsvQualification = dsvQualification;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root manually returns the layout root itself;
    // letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.activity_driver_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The id is recorded before each lookup, so after a break it names the failing view. With
      // both DataSignViews and stv_title present but tv_action absent, the message names
      // tv_action, and tv_name, tv_phone and tv_status are never looked up.
      id = R.id.dsv_driver_license;
      DataSignView dsvDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (dsvDriverLicense == null) {
        break missingId;
      }

      id = R.id.dsv_qualification;
      DataSignView dsvQualification = ViewBindings.findChildViewById(rootView, id);
      if (dsvQualification == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All seven children were found; the root cast requires a LinearLayout root.
      return new ActivityDriverManageBinding((LinearLayout) rootView, dsvDriverLicense,
          dsvQualification, stvTitle, tvAction, tvName, tvPhone, tvStatus);
    }
    // id is the last one assigned in the block, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
