/*
 * Gives typed access to the views of the item_track_order_info layout. inflate builds the tree
 * from that layout and passes its root to bind, which finds six required children by id. bind
 * creates the binding only if all six are found; otherwise it throws a NullPointerException with
 * the first missing id's resource name.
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

public final class ItemTrackOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the root, this is a LinearLayout, so the view under ll_order_info_single must be that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llOrderInfoSingle;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final View vTopMargin;

  private ItemTrackOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderInfoSingle, @NonNull TextView tvOrderAddress,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderStatus, @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.llOrderInfoSingle = llOrderInfoSingle;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams. Use the
    // three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, since true would return the parent instead of the item
    // root that bind needs.
    View root = inflater.inflate(R.layout.item_track_order_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackOrderInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.ll_order_info_single;
      LinearLayout llOrderInfoSingle = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfoSingle == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      TextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so missing children are reported
      // before a wrong root class.
      return new ItemTrackOrderInfoBinding((LinearLayout) rootView, llOrderInfoSingle,
          tvOrderAddress, tvOrderDetail, tvOrderSn, tvOrderStatus, vTopMargin);
    }
    // The reported id is the first failure in lookup order. If only tv_order_status is absent,
    // four lookups pass and the message names id/tv_order_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
