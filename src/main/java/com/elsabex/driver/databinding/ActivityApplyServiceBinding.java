/*
 * Holds typed references to the fourteen child views of the activity_apply_service layout and to
 * its LinearLayout root. Both inflate overloads create the layout and pass the root to bind, which
 * can also be called on a tree that is already inflated. bind looks up every view by id and builds
 * an instance only when all of them are found. All references are final, so one binding describes
 * one view tree for its whole life.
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

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.form.SimpleImageFormView;
import com.elsabex.driver.widget.form.SimpleInputFormView;
import com.lihang.ShadowLayout;

public final class ActivityApplyServiceBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final ImageView ivUnloadIcon;

  @NonNull
  public final SimpleImageFormView sifImage;

  @NonNull
  public final SimpleInputFormView sifInput;

  @NonNull
  public final ShadowLayout slOrder;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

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
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private ActivityApplyServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivLoadingIcon,
      @NonNull ImageView ivUnloadIcon, @NonNull SimpleImageFormView sifImage,
      @NonNull SimpleInputFormView sifInput, @NonNull ShadowLayout slOrder,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction,
      @NonNull TextView tvLoadingPlace, @NonNull TextView tvOrderSn, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUnloadPlace) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLoadingIcon = ivLoadingIcon;
    this.ivUnloadIcon = ivUnloadIcon;
    this.sifImage = sifImage;
    this.sifInput = sifInput;
    this.slOrder = slOrder;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvOrderSn = tvOrderSn;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnloadPlace = tvUnloadPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; parent only supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_apply_service, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, which skips the constructor and leaves id naming
    // the missing view. Lookups run in the listed order, so only the first gap is reported: if
    // tv_status and tv_time are both absent, the message names tv_status.
    missingId: {
      id = R.id.cl_content;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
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

      id = R.id.sif_image;
      SimpleImageFormView sifImage = ViewBindings.findChildViewById(rootView, id);
      if (sifImage == null) {
        break missingId;
      }

      id = R.id.sif_input;
      SimpleInputFormView sifInput = ViewBindings.findChildViewById(rootView, id);
      if (sifInput == null) {
        break missingId;
      }

      id = R.id.sl_order;
      ShadowLayout slOrder = ViewBindings.findChildViewById(rootView, id);
      if (slOrder == null) {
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

      // Every child has been found by now, but the root itself must still be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivityApplyServiceBinding((LinearLayout) rootView, clContent, ivLoadingIcon,
          ivUnloadIcon, sifImage, sifInput, slOrder, stvTitle, tvAction, tvLoadingPlace, tvOrderSn,
          tvStatus, tvTime, tvType, tvUnloadPlace);
    }
    // Turns the numeric id into a readable name of the form package:id/entry; an id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
