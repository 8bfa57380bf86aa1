/*
 * Gives typed access to the child views of the item_order_list layout, so callers need no lookups
 * of their own. Both inflate overloads build the layout and pass its root to bind, which looks up
 * 27 child views by ID in a fixed order and gives them, with the root, to the private constructor.
 * Every field is final and set once, so a binding always refers to the same views. If any lookup
 * fails, bind throws instead of returning a partly filled binding. The root must be a
 * LinearLayout, because bind casts it to one.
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
 * A view binding class for the layout file {@link R.layout#item_order_list}.
 * <p>
 * You should not instantiate this object directly; instead, you can use the
 * {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * method. However, in some cases you may need to use {@link #bind(View)}; this can be the case if you
 * obtain the view using some APIs like {@link ViewStub}.
 */
public final class ItemOrderListBinding implements ViewBinding {
  /**
   * The outermost view of the layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is found under the root by its ID and is never null
   * once bind has returned.
   */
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

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llPaiDui;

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
  public final TextView tvPdNum;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvStatus;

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

  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull ImageView image11, @NonNull ImageView ivHzIcon, @NonNull ImageView ivLoadingIcon,
      @NonNull ImageView ivUnloadIcon, @NonNull LinearLayout llCar, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llPaiDui, @NonNull TextView tvActionLeft,
      @NonNull TextView tvActionRight, @NonNull TextView tvCarLength, @NonNull TextView tvCarModel,
      @NonNull TextView tvCarWeight, @NonNull TextView tvHzInfo, @NonNull TextView tvHzName,
      @NonNull TextView tvInfo, @NonNull TextView tvLoadingPlace, @NonNull TextView tvMoney,
      @NonNull TextView tvPdNum, @NonNull TextView tvRealMoney, @NonNull TextView tvStatus,
      @NonNull TextView tvTag, @NonNull TextView tvTime, @NonNull TextView tvUnloadPlace,
      @NonNull View vBottomMg, @NonNull View vSplit, @NonNull View vTopMg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.image11 = image11;
    this.ivHzIcon = ivHzIcon;
    this.ivLoadingIcon = ivLoadingIcon;
    this.ivUnloadIcon = ivUnloadIcon;
    this.llCar = llCar;
    this.llMoney = llMoney;
    this.llPaiDui = llPaiDui;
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
    this.tvPdNum = tvPdNum;
    this.tvRealMoney = tvRealMoney;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvUnloadPlace = tvUnloadPlace;
    this.vBottomMg = vBottomMg;
    this.vSplit = vSplit;
    this.vTopMg = vTopMg;
  }

  /**
   * The return type is narrowed from the View declared by ViewBinding to LinearLayout, so callers
   * can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent from which to build LayoutParams, so the root's
   * layout_ attributes are not applied to it.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that the inflater never attaches the root. The parent, when
    // given, still supplies the LayoutParams. Attaching is then done, or not, by the next step.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      // The root is attached before bind runs, so if a view is missing the exception is thrown
      // while the root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a view inflated elsewhere, as long as it is a LinearLayout holding all 27 IDs. The
   * cast of the root happens only at the return, so a missing ID is reported before a wrong root
   * type would be.
   */
  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Example: if cl_content and image11 are found but iv_hz_icon is not, control breaks out of
    // the block with id set to R.id.iv_hz_icon, and none of the later lookups run.
    missingId: {
      // The lookups run in alphabetical order of the ID names. That order decides which ID is
      // reported when several views are missing.
      id = R.id.cl_content;
      // findChildViewById is generic, and its type comes from this assignment. A view with this ID
      // but of another class fails here with a ClassCastException, not through the missing-ID
      // path.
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

      // This and the two lookups after it expect LinearLayout containers; the same type rule as
      // for cl_content applies.
      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_pai_dui;
      LinearLayout llPaiDui = ViewBindings.findChildViewById(rootView, id);
      if (llPaiDui == null) {
        break missingId;
      }

      // Lookups for all of the TextViews start here and go up to tv_unload_place; each needs a
      // view that is a TextView or a subclass of one.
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

      id = R.id.tv_pd_num;
      TextView tvPdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPdNum == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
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

      // The last three lookups accept any View subclass, so for these IDs only a missing view can
      // fail, never the type.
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

      // Reached only when all 27 lookups have succeeded. The root cast is the one place where a
      // root that is not a LinearLayout raises a ClassCastException.
      return new ItemOrderListBinding((LinearLayout) rootView, clContent, image11, ivHzIcon,
          ivLoadingIcon, ivUnloadIcon, llCar, llMoney, llPaiDui, tvActionLeft, tvActionRight,
          tvCarLength, tvCarModel, tvCarWeight, tvHzInfo, tvHzName, tvInfo, tvLoadingPlace, tvMoney,
          tvPdNum, tvRealMoney, tvStatus, tvTag, tvTime, tvUnloadPlace, vBottomMg, vSplit, vTopMg);
    }
    // The ID is turned into its full resource name, for example
    // "com.elsabex.driver:id/tv_pd_num". The exception thrown is a NullPointerException, never a
    // null return.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view leads to this same exception type, so the message holding the resource
    // name is the only thing that tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
