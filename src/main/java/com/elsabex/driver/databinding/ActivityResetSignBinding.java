/*
 * Exposes the activity_reset_sign layout through typed fields: three SimpleInputFormView fields, a
 * SimpleTitleView and a TextView, all under a LinearLayout root. inflate creates the tree and
 * delegates to bind, which resolves each child by id before constructing the binding. Callers
 * therefore get either a binding with every field set or an exception naming the absent view.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.form.SimpleInputFormView;

public final class ActivityResetSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleInputFormView ifvDriverName;

  @NonNull
  public final SimpleInputFormView ifvOrderSn;

  @NonNull
  public final SimpleInputFormView ifvWaybillSn;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  private ActivityResetSignBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleInputFormView ifvDriverName, @NonNull SimpleInputFormView ifvOrderSn,
      @NonNull SimpleInputFormView ifvWaybillSn, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ifvDriverName = ifvDriverName;
    this.ifvOrderSn = ifvOrderSn;
    this.ifvWaybillSn = ifvWaybillSn;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters. addView below performs the
    // attach, and a true flag with a null parent would fail there.
    View root = inflater.inflate(R.layout.activity_reset_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three ifv ids sort before stv_title and tv_action. A layout missing both an input
      // field and the title therefore reports the input field.
      id = R.id.ifv_driver_name;
      SimpleInputFormView ifvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (ifvDriverName == null) {
        break missingId;
      }

      id = R.id.ifv_order_sn;
      SimpleInputFormView ifvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (ifvOrderSn == null) {
        break missingId;
      }

      id = R.id.ifv_waybill_sn;
      SimpleInputFormView ifvWaybillSn = ViewBindings.findChildViewById(rootView, id);
      if (ifvWaybillSn == null) {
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

      // Reached only when all five lookups returned non-null; the root must itself be a
      // LinearLayout for this cast to succeed.
      return new ActivityResetSignBinding((LinearLayout) rootView, ifvDriverName, ifvOrderSn,
          ifvWaybillSn, stvTitle, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
