/*
 * Binds the activity_dev layout, a title view plus five SimpleTextFormView rows, exposed as final
 * public fields. inflate creates the view tree from the layout and hands its root to bind, which
 * can also be called on a root inflated elsewhere. bind resolves the six children in field order
 * and constructs the binding only when every one is found, so callers can use each field without
 * null checks.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.form.SimpleTextFormView;

public final class ActivityDevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final SimpleTextFormView tfvResign;

  @NonNull
  public final SimpleTextFormView tfvUpdateDriver;

  @NonNull
  public final SimpleTextFormView tfvUpdatePhone;

  @NonNull
  public final SimpleTextFormView tfvUpdateReserveOrder;

  @NonNull
  public final SimpleTextFormView tfvUpdateUrl;

  private ActivityDevBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleView stvTitle,
      @NonNull SimpleTextFormView tfvResign, @NonNull SimpleTextFormView tfvUpdateDriver,
      @NonNull SimpleTextFormView tfvUpdatePhone,
      @NonNull SimpleTextFormView tfvUpdateReserveOrder,
      @NonNull SimpleTextFormView tfvUpdateUrl) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tfvResign = tfvResign;
    this.tfvUpdateDriver = tfvUpdateDriver;
    this.tfvUpdatePhone = tfvUpdatePhone;
    this.tfvUpdateReserveOrder = tfvUpdateReserveOrder;
    this.tfvUpdateUrl = tfvUpdateUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dev, parent, false);
    // With attachToParent true, the root is added as the parent's last child before binding. With
    // false, the caller must add getRoot() to a hierarchy itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null wins. If stv_title and tfv_resign
      // exist but tfv_update_driver does not, the exception names tfv_update_driver.
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tfv_resign;
      SimpleTextFormView tfvResign = ViewBindings.findChildViewById(rootView, id);
      if (tfvResign == null) {
        break missingId;
      }

      id = R.id.tfv_update_driver;
      SimpleTextFormView tfvUpdateDriver = ViewBindings.findChildViewById(rootView, id);
      if (tfvUpdateDriver == null) {
        break missingId;
      }

      id = R.id.tfv_update_phone;
      SimpleTextFormView tfvUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (tfvUpdatePhone == null) {
        break missingId;
      }

      id = R.id.tfv_update_reserve_order;
      SimpleTextFormView tfvUpdateReserveOrder = ViewBindings.findChildViewById(rootView, id);
      if (tfvUpdateReserveOrder == null) {
        break missingId;
      }

      id = R.id.tfv_update_url;
      SimpleTextFormView tfvUpdateUrl = ViewBindings.findChildViewById(rootView, id);
      if (tfvUpdateUrl == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; the root itself must be a
      // LinearLayout for the cast to succeed.
      return new ActivityDevBinding((LinearLayout) rootView, stvTitle, tfvResign, tfvUpdateDriver,
          tfvUpdatePhone, tfvUpdateReserveOrder, tfvUpdateUrl);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
