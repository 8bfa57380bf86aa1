/*
 * Holds the eight views of the activity_vehicle_manage layout in final fields: five DataSignView
 * items, a FrameLayout, the title view and a TextView. inflate builds the tree and passes its root
 * to bind. bind finds each view by id in the constructor's order and throws a NullPointerException
 * naming the first one missing, so only a complete set reaches the private constructor. The root
 * is cast to LinearLayout, so the layout's top element must be one.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.DataSignView;

public final class ActivityVehicleManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataSignView dsvDrivingVehicle;

  @NonNull
  public final DataSignView dsvGuaRoadTrans;

  @NonNull
  public final DataSignView dsvGuaVehicle;

  @NonNull
  public final DataSignView dsvPeopleVehicle;

  @NonNull
  public final DataSignView dsvRoadTrans;

  /**
   * fl_action and tv_action are separate ids, each checked on its own. The lookup searches the
   * whole tree below the root, so the layout must contain both, whether or not one is nested
   * inside the other.
   */
  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  private ActivityVehicleManageBinding(@NonNull LinearLayout rootView,
      @NonNull DataSignView dsvDrivingVehicle, @NonNull DataSignView dsvGuaRoadTrans,
      @NonNull DataSignView dsvGuaVehicle, @NonNull DataSignView dsvPeopleVehicle,
      @NonNull DataSignView dsvRoadTrans, @NonNull FrameLayout flAction,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.dsvDrivingVehicle = dsvDrivingVehicle;
    this.dsvGuaRoadTrans = dsvGuaRoadTrans;
    this.dsvGuaVehicle = dsvGuaVehicle;
    this.dsvPeopleVehicle = dsvPeopleVehicle;
    this.dsvRoadTrans = dsvRoadTrans;
    this.flAction = flAction;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than parent. Attaching, when
    // asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vehicle_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any null lookup breaks out of this block to the throw, with id still holding the id of the
    // failed lookup.
    missingId: {
      id = R.id.dsv_driving_vehicle;
      DataSignView dsvDrivingVehicle = ViewBindings.findChildViewById(rootView, id);
      if (dsvDrivingVehicle == null) {
        break missingId;
      }

      id = R.id.dsv_gua_road_trans;
      DataSignView dsvGuaRoadTrans = ViewBindings.findChildViewById(rootView, id);
      if (dsvGuaRoadTrans == null) {
        break missingId;
      }

      id = R.id.dsv_gua_vehicle;
      DataSignView dsvGuaVehicle = ViewBindings.findChildViewById(rootView, id);
      if (dsvGuaVehicle == null) {
        break missingId;
      }

      id = R.id.dsv_people_vehicle;
      DataSignView dsvPeopleVehicle = ViewBindings.findChildViewById(rootView, id);
      if (dsvPeopleVehicle == null) {
        break missingId;
      }

      id = R.id.dsv_road_trans;
      DataSignView dsvRoadTrans = ViewBindings.findChildViewById(rootView, id);
      if (dsvRoadTrans == null) {
        break missingId;
      }

      id = R.id.fl_action;
      FrameLayout flAction = ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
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

      // Reached only when all eight lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityVehicleManageBinding((LinearLayout) rootView, dsvDrivingVehicle,
          dsvGuaRoadTrans, dsvGuaVehicle, dsvPeopleVehicle, dsvRoadTrans, flAction, stvTitle,
          tvAction);
    }
    // getResourceName gives the full resource name of the id: a missing fl_action yields a message
    // ending in id/fl_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
