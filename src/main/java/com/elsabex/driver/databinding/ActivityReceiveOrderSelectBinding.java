/*
 * Binds the four views of the receive order select layout: two DataSignView fields, a title view
 * and an action text. inflate builds the layout without attaching it and hands it to bind. bind
 * looks each view up by id and throws on the first absent one, so a returned instance has every
 * field set.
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

public final class ActivityReceiveOrderSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dsvDriver and dsvVehicle share a type but are looked up under separate ids, dsv_driver and
   * dsv_vehicle.
   */
  @NonNull
  public final DataSignView dsvDriver;

  @NonNull
  public final DataSignView dsvVehicle;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  private ActivityReceiveOrderSelectBinding(@NonNull LinearLayout rootView,
      @NonNull DataSignView dsvDriver, @NonNull DataSignView dsvVehicle,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.dsvDriver = dsvDriver;
    this.dsvVehicle = dsvVehicle;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveOrderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveOrderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters to the inflated root. Attaching
    // happens below, so the same root is returned whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_receive_order_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveOrderSelectBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // With dsv_vehicle absent, dsv_driver has been found, id is R.id.dsv_vehicle when the block
    // exits, and stv_title and tv_action are not looked up.
    missingId: {
      id = R.id.dsv_driver;
      DataSignView dsvDriver = ViewBindings.findChildViewById(rootView, id);
      if (dsvDriver == null) {
        break missingId;
      }

      id = R.id.dsv_vehicle;
      DataSignView dsvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (dsvVehicle == null) {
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

      return new ActivityReceiveOrderSelectBinding((LinearLayout) rootView, dsvDriver, dsvVehicle,
          stvTitle, tvAction);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
