/*
 * Gives typed access to the views of the activity_report_location_error_amap layout: a map view, a
 * SimpleTitleView and four TextViews. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child and only then calls the private constructor, and it can
 * also be used on a tree inflated elsewhere. The fields match ActivityReportLocationErrorBinding,
 * which reads a different layout resource.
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

public final class ActivityReportLocationErrorAmapBinding implements ViewBinding {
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

  private ActivityReportLocationErrorAmapBinding(@NonNull LinearLayout rootView, @NonNull MapView map,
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
  public static ActivityReportLocationErrorAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportLocationErrorAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned View is the layout root rather than the
    // parent. The parent, when given, still supplies layout parameters. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_location_error_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportLocationErrorAmapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the id being tried, so after a break it names the first missing view. For
      // example, if map and stv_title are present but tv_action is absent, the message reports
      // tv_action.
      id = R.id.map;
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

      // This cast holds only if the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown even though every lookup succeeded.
      return new ActivityReportLocationErrorAmapBinding((LinearLayout) rootView, map, stvTitle,
          tvAction, tvAddressDetail, tvAddressName, tvYourAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
