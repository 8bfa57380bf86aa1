/*
 * Builds typed references to the views of the item_service_result layout. Either inflate overload
 * creates the view tree and passes its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each required child by id and constructs the binding only when
 * every lookup succeeds, so no field is ever null. Otherwise it throws a NullPointerException
 * naming the first missing id. Callers then fill the public fields and show getRoot.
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
 * Holds one reference per required child plus the root. All are final and set once by the
 * constructor, so they stay the same for the binding's lifetime.
 */
public final class ItemServiceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final ImageView ivUnloadIcon;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvLoadingPlace;

  @NonNull
  public final TextView tvOrderSn;

  /**
   * Typed as plain View because bind looks it up as View, so a view of any class under tv_split is
   * accepted.
   */
  @NonNull
  public final View tvSplit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUnloadPlace;

  @NonNull
  public final View vBottomMargin;

  @NonNull
  public final View vTopMargin;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemServiceResultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivLoadingIcon,
      @NonNull ImageView ivUnloadIcon, @NonNull TextView tvApply, @NonNull TextView tvLoadingPlace,
      @NonNull TextView tvOrderSn, @NonNull View tvSplit, @NonNull TextView tvStatus,
      @NonNull TextView tvTag, @NonNull TextView tvUnloadPlace, @NonNull View vBottomMargin,
      @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLoadingIcon = ivLoadingIcon;
    this.ivUnloadIcon = ivUnloadIcon;
    this.tvApply = tvApply;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvOrderSn = tvOrderSn;
    this.tvSplit = tvSplit;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvUnloadPlace = tvUnloadPlace;
    this.vBottomMargin = vBottomMargin;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so its layout_
    // attributes from the XML are dropped. Pass the target parent to the three-argument overload
    // to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true inflate returns the parent rather
    // than the item root that bind needs. The parent, if given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_service_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first of them
      // is reported.
      id = R.id.cl_content;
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

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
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

      id = R.id.tv_split;
      View tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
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

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a missing child is reported before a root that is not
      // a LinearLayout, which fails here with ClassCastException.
      return new ItemServiceResultBinding((LinearLayout) rootView, clContent, ivLoadingIcon,
          ivUnloadIcon, tvApply, tvLoadingPlace, tvOrderSn, tvSplit, tvStatus, tvTag,
          tvUnloadPlace, vBottomMargin, vTopMargin);
    }
    // id still holds the failed lookup. If tv_apply is absent, the three lookups before it pass,
    // the break leaves id = R.id.tv_apply, and the message ends in a resource name of the form
    // package:id/tv_apply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
