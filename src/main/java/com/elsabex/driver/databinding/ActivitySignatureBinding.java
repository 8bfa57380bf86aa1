/*
 * Builds typed access to the activity_signature layout: a LinearLayout root holding an ImageView,
 * a SignatureView and three TextViews. Either inflate overload inflates the layout and hands the
 * root to bind, which finds each child by id and constructs the binding only when all five exist.
 * A missing child ends bind with a NullPointerException naming its resource, so no partly filled
 * instance is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;
import com.elsabex.driver.widget.SignatureView;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed as the app's SignatureView, so the element under sv_signature must be that class or a
   * subclass, or the typed lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final SignatureView svSignature;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSave;

  private ActivitySignatureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull SignatureView svSignature, @NonNull TextView tvCancel, @NonNull TextView tvClear,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.svSignature = svSignature;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; attaching is left to the check
    // below so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    // A true attachToParent with a null parent makes addView run on null and throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in field order; if both iv_cancel and tv_save are missing, only iv_cancel is
      // reported.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.sv_signature;
      SignatureView svSignature = ViewBindings.findChildViewById(rootView, id);
      if (svSignature == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivitySignatureBinding((LinearLayout) rootView, ivCancel, svSignature, tvCancel,
          tvClear, tvSave);
    }
    // Reached only through a break, with id holding the resource id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
