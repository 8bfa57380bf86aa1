/*
 * Binds the item_order_report layout to typed fields. inflate creates the view tree and calls
 * bind, which resolves 24 child views by ID one after another. It passes them, with the root cast
 * to LinearLayout, to the private constructor. The lookups run in alphabetical order of ID name,
 * from cl_content to v_top_mg, and the first null result stops the chain. In that case no binding
 * is built and a NullPointerException names the absent ID. A returned binding holds non-null
 * references to all 24 views plus the root, each kept in a final field.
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

public final class ItemOrderReportBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to LinearLayout; getRoot hands it out for adding
   * to a parent or a list row.
   */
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
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUnloadIcon;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final TextView tvActionLeft;

  @NonNull
  public final TextView tvActionRight;

  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarWeight;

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
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnloadPlace;

  @NonNull
  public final View vBottomMg;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View vTopMg;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null. Many parameters share a type, so swapping two in the call from bind would still compile
   * but wire the wrong view to a field; the order here must match that call.
   */
  private ItemOrderReportBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView image11, @NonNull ImageView ivHzIcon,
      @NonNull ImageView ivLoadingIcon, @NonNull ImageView ivSelect,
      @NonNull ImageView ivUnloadIcon, @NonNull LinearLayout llCar, @NonNull TextView tvActionLeft,
      @NonNull TextView tvActionRight, @NonNull TextView tvCarLength, @NonNull TextView tvCarModel,
      @NonNull TextView tvCarWeight, @NonNull TextView tvHzInfo, @NonNull TextView tvHzName,
      @NonNull TextView tvInfo, @NonNull TextView tvLoadingPlace, @NonNull TextView tvMoney,
      @NonNull TextView tvRealMoney, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull TextView tvUnloadPlace, @NonNull View vBottomMg, @NonNull View vSplit,
      @NonNull View vTopMg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.image11 = image11;
    this.ivHzIcon = ivHzIcon;
    this.ivLoadingIcon = ivLoadingIcon;
    this.ivSelect = ivSelect;
    this.ivUnloadIcon = ivUnloadIcon;
    this.llCar = llCar;
    this.tvActionLeft = tvActionLeft;
    this.tvActionRight = tvActionRight;
    this.tvCarLength = tvCarLength;
    this.tvCarModel = tvCarModel;
    this.tvCarWeight = tvCarWeight;
    this.tvHzInfo = tvHzInfo;
    this.tvHzName = tvHzName;
    this.tvInfo = tvInfo;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvMoney = tvMoney;
    this.tvRealMoney = tvRealMoney;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvUnloadPlace = tvUnloadPlace;
    this.vBottomMg = vBottomMg;
    this.vSplit = vSplit;
    this.vTopMg = vTopMg;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: no parent is given, so no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent is only used to build layout params.
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_report, parent, false);
    if (attachToParent) {
      // Attaching before bind means both paths call bind with the same root, whether or not it
      // sits in a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // First lookup: if cl_content is absent, the error names it even when later views are also
      // absent.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Each step first stores its ID in id and only then looks it up, so at a break id is the ID
      // that failed. Reordering these blocks changes which ID the exception reports, but not
      // whether bind succeeds.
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

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      id = R.id.tv_action_left;
      TextView tvActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLeft == null) {
        break missingId;
      }

      id = R.id.tv_action_right;
      TextView tvActionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRight == null) {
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

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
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

      // Last lookup; reaching past this check means all 24 child views were found.
      id = R.id.v_top_mg;
      View vTopMg = ViewBindings.findChildViewById(rootView, id);
      if (vTopMg == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup; a root of another type throws
      // ClassCastException here, after the children were already found.
      return new ItemOrderReportBinding((LinearLayout) rootView, clContent, image11, ivHzIcon,
          ivLoadingIcon, ivSelect, ivUnloadIcon, llCar, tvActionLeft, tvActionRight, tvCarLength,
          tvCarModel, tvCarWeight, tvHzInfo, tvHzName, tvInfo, tvLoadingPlace, tvMoney, tvRealMoney,
          tvTag, tvTime, tvUnloadPlace, vBottomMg, vSplit, vTopMg);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry, which
    // replaces the missing-view error. Otherwise it gives "package:type/entry", e.g.
    // com.elsabex.driver:id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only ll_car is absent, the message reads "Missing required view with ID:
    // com.elsabex.driver:id/ll_car" and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
