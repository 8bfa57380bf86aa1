/*
 * Provides typed references to the views of the item_snatch_order layout. The inflate overloads
 * create the tree from that layout and pass its root to bind, which resolves twenty-three required
 * children by id in a fixed order. Only when every lookup succeeds does bind call the private
 * constructor, so all public fields of a binding are non-null and final. When a child is absent,
 * bind throws a NullPointerException naming the first missing id, and no binding is created.
 * getRoot exposes the LinearLayout that holds the whole item.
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
 * One instance wraps one inflated item. Its references are assigned once in the constructor and
 * never change, so they can be kept by a holder for reuse.
 */
public final class ItemSnatchOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView ivHzIcon;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final ImageView ivUnloadIcon;

  /**
   * Typed as LinearLayout, so the view with id ll_car must be a LinearLayout or a subclass; bind
   * fails with ClassCastException otherwise.
   */
  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarWeight;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvHzInfo;

  @NonNull
  public final TextView tvHzName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLoadingPlace;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnloadPlace;

  @NonNull
  public final TextView tvYf;

  /**
   * vBottomMg, vSplit and vTopMg are typed as plain View, so any view class under those ids
   * satisfies bind.
   */
  @NonNull
  public final View vBottomMg;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View vTopMg;

  /**
   * Takes the root plus the twenty-three children in the same order bind finds them. It is
   * private, so callers cannot pass null views past the checks in bind.
   */
  private ItemSnatchOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView image11, @NonNull ImageView ivHzIcon,
      @NonNull ImageView ivLoadingIcon, @NonNull ImageView ivUnloadIcon,
      @NonNull LinearLayout llCar, @NonNull TextView tvAction, @NonNull TextView tvCarLength,
      @NonNull TextView tvCarModel, @NonNull TextView tvCarWeight, @NonNull TextView tvConnect,
      @NonNull TextView tvHzInfo, @NonNull TextView tvHzName, @NonNull TextView tvInfo,
      @NonNull TextView tvLoadingPlace, @NonNull TextView tvMoney, @NonNull TextView tvTag,
      @NonNull TextView tvTime, @NonNull TextView tvUnloadPlace, @NonNull TextView tvYf,
      @NonNull View vBottomMg, @NonNull View vSplit, @NonNull View vTopMg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.image11 = image11;
    this.ivHzIcon = ivHzIcon;
    this.ivLoadingIcon = ivLoadingIcon;
    this.ivUnloadIcon = ivUnloadIcon;
    this.llCar = llCar;
    this.tvAction = tvAction;
    this.tvCarLength = tvCarLength;
    this.tvCarModel = tvCarModel;
    this.tvCarWeight = tvCarWeight;
    this.tvConnect = tvConnect;
    this.tvHzInfo = tvHzInfo;
    this.tvHzName = tvHzName;
    this.tvInfo = tvInfo;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvMoney = tvMoney;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvUnloadPlace = tvUnloadPlace;
    this.tvYf = tvYf;
    this.vBottomMg = vBottomMg;
    this.vSplit = vSplit;
    this.vTopMg = vTopMg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no LayoutParams. Call the
    // three-argument overload with the intended parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflate with true returns the parent, not the item root
    // that bind needs. The given parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_snatch_order, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnatchOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The lookups below run in this order and stop at the first absent view, so later absent
      // views are not reported until earlier ones exist.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.image11;
      ImageView image11 = ViewBindings.findChildViewById(rootView, id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.iv_hz_icon;
      ImageView ivHzIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHzIcon == null) {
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
      // Assigning the lookup result inserts a cast to LinearLayout, so a view of another class
      // under ll_car throws ClassCastException here rather than the missing-view exception.
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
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

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_hz_info;
      TextView tvHzInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHzInfo == null) {
        break missingId;
      }

      id = R.id.tv_hz_name;
      TextView tvHzName = ViewBindings.findChildViewById(rootView, id);
      if (tvHzName == null) {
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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unload_place;
      TextView tvUnloadPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPlace == null) {
        break missingId;
      }

      id = R.id.tv_yf;
      TextView tvYf = ViewBindings.findChildViewById(rootView, id);
      if (tvYf == null) {
        break missingId;
      }

      id = R.id.v_bottom_mg;
      View vBottomMg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMg == null) {
        break missingId;
      }

      id = R.id.v_split;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      id = R.id.v_top_mg;
      View vTopMg = ViewBindings.findChildViewById(rootView, id);
      if (vTopMg == null) {
        break missingId;
      }

      // The root cast comes after every child is found. A root that is not a LinearLayout
      // therefore surfaces only once all children exist, as a ClassCastException.
      return new ItemSnatchOrderBinding((LinearLayout) rootView, clContent, image11, ivHzIcon,
          ivLoadingIcon, ivUnloadIcon, llCar, tvAction, tvCarLength, tvCarModel, tvCarWeight,
          tvConnect, tvHzInfo, tvHzName, tvInfo, tvLoadingPlace, tvMoney, tvTag, tvTime,
          tvUnloadPlace, tvYf, vBottomMg, vSplit, vTopMg);
    }
    // id names the lookup that broke out. For example, if only v_top_mg is absent, the first
    // twenty-two lookups pass, the last one breaks with id = R.id.v_top_mg, and the exception text
    // ends in its resource name of the form package:id/v_top_mg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
