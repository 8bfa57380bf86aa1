/*
 * Holds typed references to the views of the item_receive_order layout, so callers can fill in
 * text and images without repeated lookups. An instance comes either from inflate, which builds
 * the view tree from the layout and passes its root to bind, or from calling bind directly on a
 * view already inflated from that layout. bind resolves all nineteen required children by id and
 * builds the object only when every one is found; otherwise it throws, naming the first id that
 * was missing. Once built, the references never change and the instance holds no other state.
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

public final class ItemReceiveOrderBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is a LinearLayout because bind casts the supplied root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null after construction, because bind stops before the
   * constructor when any lookup returns null.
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
  public final LinearLayout llAction;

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
  public final TextView tvCargo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLoadingPlace;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUnloadPlace;

  @NonNull
  public final TextView tvYf;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View view0;

  /**
   * Private, so only bind can create instances, and the null checks always run before one exists;
   * the arguments are simply stored, with no validation here.
   */
  private ItemReceiveOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView image11,
      @NonNull ImageView ivLoadingIcon, @NonNull ImageView ivUnloadIcon,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llCar, @NonNull TextView tvAction,
      @NonNull TextView tvCarLength, @NonNull TextView tvCarModel, @NonNull TextView tvCarWeight,
      @NonNull TextView tvCargo, @NonNull TextView tvInfo, @NonNull TextView tvLoadingPlace,
      @NonNull TextView tvMoney, @NonNull TextView tvTag, @NonNull TextView tvUnloadPlace,
      @NonNull TextView tvYf, @NonNull View vSplit, @NonNull View view0) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.image11 = image11;
    this.ivLoadingIcon = ivLoadingIcon;
    this.ivUnloadIcon = ivUnloadIcon;
    this.llAction = llAction;
    this.llCar = llCar;
    this.tvAction = tvAction;
    this.tvCarLength = tvCarLength;
    this.tvCarModel = tvCarModel;
    this.tvCarWeight = tvCarWeight;
    this.tvCargo = tvCargo;
    this.tvInfo = tvInfo;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvMoney = tvMoney;
    this.tvTag = tvTag;
    this.tvUnloadPlace = tvUnloadPlace;
    this.tvYf = tvYf;
    this.vSplit = vSplit;
    this.view0 = view0;
  }

  /**
   * Returns the same view that was passed to bind, not a new one, so adding it to a parent places
   * the whole bound layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the root gets no layout params
   * from a container and stays detached.
   */
  @NonNull
  public static ItemReceiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ItemReceiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only to build layout params and returns the
    // layout root itself rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_receive_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a child still throws even though its root
    // may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemReceiveOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the id of the
    // view not found. Lookups run in a fixed order and stop at the first null: if tv_money is
    // absent, tv_tag and every later lookup are skipped.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById returns null when no view with this id is found under rootView, which
      // triggers the break.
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

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_car;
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

      id = R.id.tv_cargo;
      TextView tvCargo = ViewBindings.findChildViewById(rootView, id);
      if (tvCargo == null) {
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

      id = R.id.v_split;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with a missing-id message.
      return new ItemReceiveOrderBinding((LinearLayout) rootView, clContent, image11, ivLoadingIcon,
          ivUnloadIcon, llAction, llCar, tvAction, tvCarLength, tvCarModel, tvCarWeight, tvCargo,
          tvInfo, tvLoadingPlace, tvMoney, tvTag, tvUnloadPlace, tvYf, vSplit, view0);
    }
    // Turns the numeric id into its package:type/entry name, for example ending in id/tv_money, so
    // the message shows which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
