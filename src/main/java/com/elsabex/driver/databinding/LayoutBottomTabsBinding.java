/*
 * Binds layout_bottom_tabs, a LinearLayout root holding sixteen child views whose names carry
 * numbers 1 to 5, plus vDot. inflate produces the view tree, and bind resolves all sixteen ids in
 * a fixed order. It builds the binding only when each one is present and otherwise throws
 * NullPointerException with the first absent resource name. The instance keeps only separate final
 * fields, not an array, so code that loops over the numbered views must list them by hand.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;

public final class LayoutBottomTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five image fields share the ImageView type, so they can be handled alike once gathered
   * into a local collection.
   */
  @NonNull
  public final ImageView ivTb1Img;

  @NonNull
  public final ImageView ivTb2Img;

  @NonNull
  public final ImageView ivTb3Img;

  @NonNull
  public final ImageView ivTb4Img;

  @NonNull
  public final ImageView ivTb5Img;

  @NonNull
  public final LinearLayout llTb1;

  @NonNull
  public final LinearLayout llTb2;

  @NonNull
  public final LinearLayout llTb3;

  @NonNull
  public final LinearLayout llTb4;

  /**
   * Unlike llTb1 to llTb4, this field is a FrameLayout, so code that treats all five as
   * LinearLayout must handle it separately or use a common supertype such as ViewGroup.
   */
  @NonNull
  public final FrameLayout llTb5;

  @NonNull
  public final TextView tvTb1Txt;

  @NonNull
  public final TextView tvTb2Txt;

  @NonNull
  public final TextView tvTb3Txt;

  @NonNull
  public final TextView tvTb4Txt;

  @NonNull
  public final TextView tvTb5Txt;

  /**
   * Plain View, and the only child here whose name carries no number.
   */
  @NonNull
  public final View vDot;

  /**
   * Argument order follows the field order and must match the call in bind. Many neighbouring
   * parameters share a type, so a swap would still compile but bind the wrong views.
   */
  private LayoutBottomTabsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTb1Img,
      @NonNull ImageView ivTb2Img, @NonNull ImageView ivTb3Img, @NonNull ImageView ivTb4Img,
      @NonNull ImageView ivTb5Img, @NonNull LinearLayout llTb1, @NonNull LinearLayout llTb2,
      @NonNull LinearLayout llTb3, @NonNull LinearLayout llTb4, @NonNull FrameLayout llTb5,
      @NonNull TextView tvTb1Txt, @NonNull TextView tvTb2Txt, @NonNull TextView tvTb3Txt,
      @NonNull TextView tvTb4Txt, @NonNull TextView tvTb5Txt, @NonNull View vDot) {
    this.rootView = rootView;
    this.ivTb1Img = ivTb1Img;
    this.ivTb2Img = ivTb2Img;
    this.ivTb3Img = ivTb3Img;
    this.ivTb4Img = ivTb4Img;
    this.ivTb5Img = ivTb5Img;
    this.llTb1 = llTb1;
    this.llTb2 = llTb2;
    this.llTb3 = llTb3;
    this.llTb4 = llTb4;
    this.llTb5 = llTb5;
    this.tvTb1Txt = tvTb1Txt;
    this.tvTb2Txt = tvTb2Txt;
    this.tvTb3Txt = tvTb3Txt;
    this.tvTb4Txt = tvTb4Txt;
    this.tvTb5Txt = tvTb5Txt;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it only when asked, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTabsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Lookups go images 1 to 5, containers 1 to 5, texts 1 to 5, then vDot. If both iv_tb3_img and
    // tv_tb1_txt are absent, id is R.id.iv_tb3_img at the break, and that name is reported.
    missingId: {
      id = R.id.iv_tb1_img;
      ImageView ivTb1Img = ViewBindings.findChildViewById(rootView, id);
      if (ivTb1Img == null) {
        break missingId;
      }

      id = R.id.iv_tb2_img;
      ImageView ivTb2Img = ViewBindings.findChildViewById(rootView, id);
      if (ivTb2Img == null) {
        break missingId;
      }

      id = R.id.iv_tb3_img;
      ImageView ivTb3Img = ViewBindings.findChildViewById(rootView, id);
      if (ivTb3Img == null) {
        break missingId;
      }

      id = R.id.iv_tb4_img;
      ImageView ivTb4Img = ViewBindings.findChildViewById(rootView, id);
      if (ivTb4Img == null) {
        break missingId;
      }

      id = R.id.iv_tb5_img;
      ImageView ivTb5Img = ViewBindings.findChildViewById(rootView, id);
      if (ivTb5Img == null) {
        break missingId;
      }

      id = R.id.ll_tb1;
      LinearLayout llTb1 = ViewBindings.findChildViewById(rootView, id);
      if (llTb1 == null) {
        break missingId;
      }

      id = R.id.ll_tb2;
      LinearLayout llTb2 = ViewBindings.findChildViewById(rootView, id);
      if (llTb2 == null) {
        break missingId;
      }

      id = R.id.ll_tb3;
      LinearLayout llTb3 = ViewBindings.findChildViewById(rootView, id);
      if (llTb3 == null) {
        break missingId;
      }

      id = R.id.ll_tb4;
      LinearLayout llTb4 = ViewBindings.findChildViewById(rootView, id);
      if (llTb4 == null) {
        break missingId;
      }

      id = R.id.ll_tb5;
      // findChildViewById is generic, so the FrameLayout type comes from this declaration; a view
      // with this id of another type throws ClassCastException at this assignment before the null
      // check.
      FrameLayout llTb5 = ViewBindings.findChildViewById(rootView, id);
      if (llTb5 == null) {
        break missingId;
      }

      id = R.id.tv_tb1_txt;
      TextView tvTb1Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvTb1Txt == null) {
        break missingId;
      }

      id = R.id.tv_tb2_txt;
      TextView tvTb2Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvTb2Txt == null) {
        break missingId;
      }

      id = R.id.tv_tb3_txt;
      TextView tvTb3Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvTb3Txt == null) {
        break missingId;
      }

      id = R.id.tv_tb4_txt;
      TextView tvTb4Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvTb4Txt == null) {
        break missingId;
      }

      id = R.id.tv_tb5_txt;
      TextView tvTb5Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvTb5Txt == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The root cast runs last, after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutBottomTabsBinding((LinearLayout) rootView, ivTb1Img, ivTb2Img, ivTb3Img,
          ivTb4Img, ivTb5Img, llTb1, llTb2, llTb3, llTb4, llTb5, tvTb1Txt, tvTb2Txt, tvTb3Txt,
          tvTb4Txt, tvTb5Txt, vDot);
    }
    // id still holds the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
