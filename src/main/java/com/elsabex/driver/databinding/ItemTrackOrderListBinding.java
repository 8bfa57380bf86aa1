/*
 * Holds direct references to the fifteen child views of the item_track_order_list layout, which
 * has a LinearLayout root, so callers can use those views without looking them up again. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up every child id in
 * a fixed order. It either builds the binding or throws NullPointerException naming the first id
 * it could not find.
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

public final class ItemTrackOrderListBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so any other root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor and is never null, because bind builds
   * no binding while any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final ImageView ivUnloadIcon;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarWeight;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLoadingPlace;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUnloadPlace;

  @NonNull
  public final View vBottomMg;

  @NonNull
  public final View vTopMg;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemTrackOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView image11,
      @NonNull ImageView ivLoadingIcon, @NonNull ImageView ivUnloadIcon,
      @NonNull LinearLayout llCar, @NonNull TextView tvCarLength, @NonNull TextView tvCarModel,
      @NonNull TextView tvCarWeight, @NonNull TextView tvInfo, @NonNull TextView tvLoadingPlace,
      @NonNull TextView tvStatus, @NonNull TextView tvTag, @NonNull TextView tvUnloadPlace,
      @NonNull View vBottomMg, @NonNull View vTopMg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.image11 = image11;
    this.ivLoadingIcon = ivLoadingIcon;
    this.ivUnloadIcon = ivUnloadIcon;
    this.llCar = llCar;
    this.tvCarLength = tvCarLength;
    this.tvCarModel = tvCarModel;
    this.tvCarWeight = tvCarWeight;
    this.tvInfo = tvInfo;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvUnloadPlace = tvUnloadPlace;
    this.vBottomMg = vBottomMg;
    this.vTopMg = vTopMg;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, the type bind cast the
   * root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ItemTrackOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below; a non-null parent still lets the inflater
    // build layout params that fit that parent's type.
    View root = inflater.inflate(R.layout.item_track_order_list, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackOrderListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Lookups run in field order, so when several ids are absent only the first is reported; if
    // cl_content is found but image11 is not, id still holds R.id.image11 at the break and the
    // message names it.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches the root's children at any depth, so views nested inside
      // clContent or llCar are found like direct children. The root itself is never matched, and a
      // root that is not a ViewGroup makes every lookup return null.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.image11;
      ImageView image11 = ViewBindings.findChildViewById(rootView, id);
      if (image11 == null) {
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

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.tv_car_length;
      TextView tvCarLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLength == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_weight;
      TextView tvCarWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWeight == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_loading_place;
      TextView tvLoadingPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPlace == null) {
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

      id = R.id.v_bottom_mg;
      View vBottomMg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMg == null) {
        break missingId;
      }

      id = R.id.v_top_mg;
      View vTopMg = ViewBindings.findChildViewById(rootView, id);
      if (vTopMg == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed, so a ViewGroup root that is not a
      // LinearLayout passes every null check and fails here with ClassCastException.
      return new ItemTrackOrderListBinding((LinearLayout) rootView, clContent, image11, ivLoadingIcon,
          ivUnloadIcon, llCar, tvCarLength, tvCarModel, tvCarWeight, tvInfo, tvLoadingPlace,
          tvStatus, tvTag, tvUnloadPlace, vBottomMg, vTopMg);
    }
    // Reached only through a break, with id set to the view that was missing; getResourceName
    // turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers can rely on bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
