/*
 * Gives typed access to the item_reserve_content layout: a LinearLayout root holding two
 * LinearLayouts, eight TextViews and one plain View, all required. inflate builds the tree from
 * the layout and passes its root to bind. bind resolves the eleven children in a fixed order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id. The instance keeps nothing but these final references, so repeated
 * reads of a field always return the same view.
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

import com.elsabex.driver.R;

public final class ItemReserveContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers add this view, not any single child, to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields mirror the children found by bind and cannot be null once construction finishes.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvActionCancel;

  @NonNull
  public final TextView tvActionReport;

  @NonNull
  public final TextView tvActionUpdate;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCargo;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopHint;

  @NonNull
  public final View vTopMargin;

  /**
   * Private and reached only from bind, so construction with a missing child is never possible.
   */
  private ItemReserveContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llContent,
      @NonNull TextView tvActionCancel, @NonNull TextView tvActionReport,
      @NonNull TextView tvActionUpdate, @NonNull TextView tvCar, @NonNull TextView tvCargo,
      @NonNull TextView tvDriver, @NonNull TextView tvOrder, @NonNull TextView tvTime,
      @NonNull TextView tvTopHint, @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.llContent = llContent;
    this.tvActionCancel = tvActionCancel;
    this.tvActionReport = tvActionReport;
    this.tvActionUpdate = tvActionUpdate;
    this.tvCar = tvCar;
    this.tvCargo = tvCargo;
    this.tvDriver = tvDriver;
    this.tvOrder = tvOrder;
    this.tvTime = tvTime;
    this.tvTopHint = tvTopHint;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; when attachToParent is true it is
    // added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reserve_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and id is updated before each one: if tv_driver and tv_time are
    // both absent, the error reports tv_driver because the block exits at the first null.
    missingId: {
      id = R.id.ll_action;
      // A null result means no view with this id exists under rootView.
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_action_cancel;
      TextView tvActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCancel == null) {
        break missingId;
      }

      id = R.id.tv_action_report;
      TextView tvActionReport = ViewBindings.findChildViewById(rootView, id);
      if (tvActionReport == null) {
        break missingId;
      }

      id = R.id.tv_action_update;
      TextView tvActionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvActionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_cargo;
      TextView tvCargo = ViewBindings.findChildViewById(rootView, id);
      if (tvCargo == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_hint;
      TextView tvTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHint == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type shows up only when every id was
      // found.
      return new ItemReserveContentBinding((LinearLayout) rootView, llAction, llContent,
          tvActionCancel, tvActionReport, tvActionUpdate, tvCar, tvCargo, tvDriver, tvOrder,
          tvTime, tvTopHint, vTopMargin);
    }
    // getResourceName maps the failed id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
