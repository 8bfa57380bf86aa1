/*
 * Binds the activity_report_location_error layout to typed fields for its map view,
 * SimpleTitleView and four TextViews, so screen code does not look views up itself. A caller
 * either inflates through one of the inflate overloads or passes an existing tree to bind. Both
 * paths end in bind, the only caller of the private constructor, so every field it sets is
 * non-null.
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

import com.amap.api.maps.MapView;
import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;

public final class ActivityReportLocationErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvYourAddress;

  private ActivityReportLocationErrorBinding(@NonNull LinearLayout rootView, @NonNull MapView map,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressName,
      @NonNull TextView tvYourAddress) {
    this.rootView = rootView;
    this.map = map;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvYourAddress = tvYourAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportLocationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters from a container and not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportLocationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_location_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportLocationErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of resource name. The first null breaks out of this
    // labelled block with id still set to that view's id, and the views after it are never
    // searched.
    missingId: {
      id = R.id.map;
      // findChildViewById is generic, so a child of the wrong class makes this assignment throw
      // ClassCastException rather than yield null.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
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

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_your_address;
      TextView tvYourAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvYourAddress == null) {
        break missingId;
      }

      return new ActivityReportLocationErrorBinding((LinearLayout) rootView, map, stvTitle, tvAction,
          tvAddressDetail, tvAddressName, tvYourAddress);
    }
    // getResourceName expands the numeric id to its package:type/name form, so the
    // NullPointerException message names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
