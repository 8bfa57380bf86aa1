/*
 * Holds typed references to the views of the activity_service layout so callers reach them without
 * further lookups. Callers get an instance from either inflate overload, which inflates the layout
 * and passes its root to bind, or by calling bind on a view tree that already exists. bind looks
 * up each required child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. It calls the private constructor only when every lookup succeeds, so every
 * public field is non-null for the life of the binding.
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

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.lihang.ShadowLayout;

/**
 * Meets the ViewBinding contract by returning from getRoot the LinearLayout that bind received.
 * The constructor is private and bind is its only caller, so instances come only from bind or from
 * the inflate methods that call it.
 */
public final class ActivityServiceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind never constructs an
   * instance with any of them null, so callers can use them without null checks.
   */
  @NonNull
  public final FrameLayout flCantReport;

  @NonNull
  public final FrameLayout flChangeDriver;

  @NonNull
  public final FrameLayout flUpdatePhone;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final ImageView ivUnloadIcon;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llConnectKf;

  @NonNull
  public final LinearLayout llDealResult;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final ShadowLayout slLp;

  @NonNull
  public final ShadowLayout slOrder;

  @NonNull
  public final ShadowLayout slTs;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvLoadingPlace;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnloadPlace;

  /**
   * Stores each argument unchanged in the field of the same name and checks nothing itself. It
   * relies on bind having already rejected any missing view.
   */
  private ActivityServiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCantReport, @NonNull FrameLayout flChangeDriver,
      @NonNull FrameLayout flUpdatePhone, @NonNull ImageView ivKf, @NonNull ImageView ivLoadingIcon,
      @NonNull ImageView ivUnloadIcon, @NonNull LinearLayout llComplaint,
      @NonNull LinearLayout llConnectKf, @NonNull LinearLayout llDealResult,
      @NonNull LinearLayout llInsurance, @NonNull ShadowLayout slLp, @NonNull ShadowLayout slOrder,
      @NonNull ShadowLayout slTs, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvHi,
      @NonNull TextView tvLoadingPlace, @NonNull TextView tvNone, @NonNull TextView tvOrderSn,
      @NonNull TextView tvSelect, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvUnloadPlace) {
    this.rootView = rootView;
    this.flCantReport = flCantReport;
    this.flChangeDriver = flChangeDriver;
    this.flUpdatePhone = flUpdatePhone;
    this.ivKf = ivKf;
    this.ivLoadingIcon = ivLoadingIcon;
    this.ivUnloadIcon = ivUnloadIcon;
    this.llComplaint = llComplaint;
    this.llConnectKf = llConnectKf;
    this.llDealResult = llDealResult;
    this.llInsurance = llInsurance;
    this.slLp = slLp;
    this.slOrder = slOrder;
    this.slTs = slTs;
    this.stvTitle = stvTitle;
    this.tvHi = tvHi;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvNone = tvNone;
    this.tvOrderSn = tvOrderSn;
    this.tvSelect = tvSelect;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnloadPlace = tvUnloadPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // When the binding came from inflate, this is the inflated layout root. It is attached to the
    // parent only if attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params generated from a parent.
    // Calling inflate(inflater) is exactly inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so LayoutInflater returns
    // the layout root itself rather than the parent. A non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is added before bind runs its checks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the last step casts it for the root field. The 23
   * lookups search below rootView, so a view that matches an id only as the root itself is not
   * found.
   */
  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      // Example: if the layout has fl_cant_report but lacks fl_change_driver, the second lookup
      // returns null and id still holds fl_change_driver's id. The message then ends with a name
      // of the form package:id/fl_change_driver, and no view after it is searched.
      id = R.id.fl_cant_report;
      // The assignment casts the found view to the field's type, so an id that belongs to a view
      // of another class throws ClassCastException instead of the missing-view exception.
      FrameLayout flCantReport = ViewBindings.findChildViewById(rootView, id);
      if (flCantReport == null) {
        break missingId;
      }

      id = R.id.fl_change_driver;
      FrameLayout flChangeDriver = ViewBindings.findChildViewById(rootView, id);
      if (flChangeDriver == null) {
        break missingId;
      }

      id = R.id.fl_update_phone;
      FrameLayout flUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (flUpdatePhone == null) {
        break missingId;
      }

      id = R.id.iv_kf;
      ImageView ivKf = ViewBindings.findChildViewById(rootView, id);
      if (ivKf == null) {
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

      id = R.id.ll_complaint;
      LinearLayout llComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.ll_connect_kf;
      LinearLayout llConnectKf = ViewBindings.findChildViewById(rootView, id);
      if (llConnectKf == null) {
        break missingId;
      }

      id = R.id.ll_deal_result;
      LinearLayout llDealResult = ViewBindings.findChildViewById(rootView, id);
      if (llDealResult == null) {
        break missingId;
      }

      id = R.id.ll_insurance;
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.sl_lp;
      ShadowLayout slLp = ViewBindings.findChildViewById(rootView, id);
      if (slLp == null) {
        break missingId;
      }

      id = R.id.sl_order;
      ShadowLayout slOrder = ViewBindings.findChildViewById(rootView, id);
      if (slOrder == null) {
        break missingId;
      }

      id = R.id.sl_ts;
      ShadowLayout slTs = ViewBindings.findChildViewById(rootView, id);
      if (slTs == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_hi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tv_loading_place;
      TextView tvLoadingPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPlace == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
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

      // Reached only when all 23 lookups found a view. The LinearLayout cast happens after the
      // searches, so a root of the wrong class fails here rather than up front.
      return new ActivityServiceBinding((LinearLayout) rootView, flCantReport, flChangeDriver,
          flUpdatePhone, ivKf, ivLoadingIcon, ivUnloadIcon, llComplaint, llConnectKf, llDealResult,
          llInsurance, slLp, slOrder, slTs, stvTitle, tvHi, tvLoadingPlace, tvNone, tvOrderSn,
          tvSelect, tvStatus, tvTime, tvType, tvUnloadPlace);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string, so the message names the view in readable form rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result true. The exception
    // surfaces at bind time, before any caller touches a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
