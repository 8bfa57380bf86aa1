/*
 * Binds the 18 views of the activity_service_result_detail layout to typed final fields under a
 * LinearLayout root. The inflate overloads inflate the layout and then delegate to bind, which is
 * the only place the private constructor is called. bind searches for each child by id in field
 * order and throws a NullPointerException naming the first absent id, so a returned binding has no
 * null fields. Several ids, such as sl_order, stv_title and tv_order_sn, also appear in
 * ActivityServiceBinding's lookups. Each binding searches only its own root, so the shared names
 * do not collide.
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
import com.elsabex.driver.widget.form.SimpleInputFormView;
import com.lihang.ShadowLayout;

/**
 * Apart from getRoot, callers use only the public final fields. Nothing in the class changes after
 * construction.
 */
public final class ActivityServiceResultDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDisputeStatus;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final ImageView ivUnloadIcon;

  /**
   * sifInput and sifTime share the class SimpleInputFormView but are looked up under different
   * ids, sif_input and sif_time, so each field gets its own view.
   */
  @NonNull
  public final SimpleInputFormView sifInput;

  @NonNull
  public final SimpleInputFormView sifTime;

  @NonNull
  public final ShadowLayout slOrder;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvDisputeStatus;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvLoadingPlace;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnloadPlace;

  /**
   * Takes the root plus 18 views and assigns them to the fields of the same names. It does no
   * checks because bind has already confirmed each view exists.
   */
  private ActivityServiceResultDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivDisputeStatus,
      @NonNull ImageView ivFile, @NonNull ImageView ivLoadingIcon, @NonNull ImageView ivUnloadIcon,
      @NonNull SimpleInputFormView sifInput, @NonNull SimpleInputFormView sifTime,
      @NonNull ShadowLayout slOrder, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvDisputeStatus, @NonNull TextView tvFile, @NonNull TextView tvLoadingPlace,
      @NonNull TextView tvOrderSn, @NonNull TextView tvResult, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUnloadPlace) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivDisputeStatus = ivDisputeStatus;
    this.ivFile = ivFile;
    this.ivLoadingIcon = ivLoadingIcon;
    this.ivUnloadIcon = ivUnloadIcon;
    this.sifInput = sifInput;
    this.sifTime = sifTime;
    this.slOrder = slOrder;
    this.stvTitle = stvTitle;
    this.tvDisputeStatus = tvDisputeStatus;
    this.tvFile = tvFile;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvOrderSn = tvOrderSn;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnloadPlace = tvUnloadPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, which is the inflated layout root when the binding came from
    // inflate.
    return rootView;
  }

  @NonNull
  public static ActivityServiceResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not generated from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which is what bind
    // expects. A supplied parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_service_result_detail, parent, false);
    // parent is dereferenced only on this path, so a null parent works as long as attachToParent
    // is false. The root is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceResultDetailBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    // Each step stores the id before searching, so a break leaves id set to the view just missed.
    // Example: if cl_content and iv_file exist but iv_dispute_status does not, the second step
    // breaks and the message names iv_dispute_status. iv_file and the 15 lookups after it are
    // never reached.
    missingId: {
      id = R.id.cl_content;
      // A root that is not a ViewGroup has no children to search, so this first lookup returns
      // null and bind reports cl_content.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_dispute_status;
      ImageView ivDisputeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDisputeStatus == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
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

      id = R.id.sif_input;
      // The found view is cast to the declared field type on assignment, so an id attached to a
      // view of another class throws ClassCastException rather than the missing-view exception.
      SimpleInputFormView sifInput = ViewBindings.findChildViewById(rootView, id);
      if (sifInput == null) {
        break missingId;
      }

      id = R.id.sif_time;
      SimpleInputFormView sifTime = ViewBindings.findChildViewById(rootView, id);
      if (sifTime == null) {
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

      id = R.id.tv_dispute_status;
      TextView tvDisputeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDisputeStatus == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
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

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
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

      // Runs only after all 18 lookups succeed. The LinearLayout cast comes after them, so a
      // wrongly typed root is caught only once every child has been found.
      return new ActivityServiceResultDetailBinding((LinearLayout) rootView, clContent,
          ivDisputeStatus, ivFile, ivLoadingIcon, ivUnloadIcon, sifInput, sifTime, slOrder,
          stvTitle, tvDisputeStatus, tvFile, tvLoadingPlace, tvOrderSn, tvResult, tvStatus, tvTime,
          tvType, tvUnloadPlace);
    }
    // getResourceName gives the full package:type/name form of the id that was missed, for a
    // readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
