/*
 * Gives typed access to the views of the item_service_select_order layout. The inflate overloads
 * create the tree from that layout and hand its root to bind. bind resolves ten required children
 * by id in a fixed order and builds the binding only if all are present. A missing child ends bind
 * with a NullPointerException carrying that child's resource name, so every public field of a
 * returned binding refers to a real view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;

/**
 * Each field is final and fixed at construction, so one binding always points at the same views of
 * one inflated item.
 */
public final class ItemServiceSelectOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final ImageView ivUnloadIcon;

  @NonNull
  public final TextView tvLoadingPlace;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnloadPlace;

  /**
   * Typed as View, so bind accepts whatever view class carries v_bottom_margin.
   */
  @NonNull
  public final View vBottomMargin;

  /**
   * Arguments follow the same order as the lookups in bind; only bind calls this, after all null
   * checks.
   */
  private ItemServiceSelectOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivLoadingIcon,
      @NonNull ImageView ivUnloadIcon, @NonNull TextView tvLoadingPlace,
      @NonNull TextView tvOrderSn, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvUnloadPlace, @NonNull View vBottomMargin) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLoadingIcon = ivLoadingIcon;
    this.ivUnloadIcon = ivUnloadIcon;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvOrderSn = tvOrderSn;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnloadPlace = tvUnloadPlace;
    this.vBottomMargin = vBottomMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams. Use the
    // three-argument overload with a real parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, because passing true would make inflate return the parent,
    // not the item root that bind expects. Attaching is done below instead.
    View root = inflater.inflate(R.layout.item_service_select_order, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSelectOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.cl_content;
      // The result is cast to the declared type on assignment, so a view of another class under
      // cl_content throws ClassCastException here rather than being reported as missing.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_loading_icon;
      ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      id = R.id.iv_unload_icon;
      ImageView ivUnloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloadIcon == null) {
        break missingId;
      }

      id = R.id.tv_loading_place;
      TextView tvLoadingPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPlace == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unload_place;
      TextView tvUnloadPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPlace == null) {
        break missingId;
      }

      id = R.id.v_bottom_margin;
      View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMargin == null) {
        break missingId;
      }

      // Casting the root happens only after all ten children are found, so a missing child is
      // always reported first.
      return new ItemServiceSelectOrderBinding((LinearLayout) rootView, clContent, ivLoadingIcon,
          ivUnloadIcon, tvLoadingPlace, tvOrderSn, tvStatus, tvTime, tvType, tvUnloadPlace,
          vBottomMargin);
    }
    // Only the first failure is reported. For example, if v_bottom_margin is the sole missing
    // view, the nine earlier lookups succeed and id ends as R.id.v_bottom_margin, whose resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
