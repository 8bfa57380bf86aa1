/*
 * Wraps the activity_select_sign layout: two ImageViews, two nested LinearLayouts, a
 * SimpleTitleView and a TextView, found under a LinearLayout root. Every instance comes from bind,
 * reached from inflate or called directly, which checks every id before the private constructor
 * runs. The binding only keeps the found references and holds no logic of its own.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;

public final class ActivitySelectSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarrierSelect;

  @NonNull
  public final ImageView ivOwnerSelect;

  @NonNull
  public final LinearLayout llCarrier;

  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  private ActivitySelectSignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCarrierSelect, @NonNull ImageView ivOwnerSelect,
      @NonNull LinearLayout llCarrier, @NonNull LinearLayout llOwner,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ivCarrierSelect = ivCarrierSelect;
    this.ivOwnerSelect = ivOwnerSelect;
    this.llCarrier = llCarrier;
    this.llOwner = llOwner;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_sign, parent, false);
    // This branch runs only for a true flag and then uses parent directly, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow alphabetical resource-name order: iv_carrier_select, iv_owner_select,
      // ll_carrier, ll_owner, stv_title, tv_action. A layout missing both ll_owner and tv_action
      // therefore reports ll_owner.
      id = R.id.iv_carrier_select;
      ImageView ivCarrierSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrierSelect == null) {
        break missingId;
      }

      id = R.id.iv_owner_select;
      ImageView ivOwnerSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerSelect == null) {
        break missingId;
      }

      id = R.id.ll_carrier;
      // llCarrier and llOwner are looked up as descendants by id. The root LinearLayout itself is
      // kept in rootView and is never looked up by id.
      LinearLayout llCarrier = ViewBindings.findChildViewById(rootView, id);
      if (llCarrier == null) {
        break missingId;
      }

      id = R.id.ll_owner;
      LinearLayout llOwner = ViewBindings.findChildViewById(rootView, id);
      if (llOwner == null) {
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

      // The cast of the root to LinearLayout happens only here, after all six children are
      // confirmed.
      return new ActivitySelectSignBinding((LinearLayout) rootView, ivCarrierSelect,
          ivOwnerSelect, llCarrier, llOwner, stvTitle, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
