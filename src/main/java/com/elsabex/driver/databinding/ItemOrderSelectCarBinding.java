/*
 * Binds the item_order_select_car layout. inflate builds the view tree and passes its root to
 * bind. bind looks up five children in alphabetical ID order, from iv_select to tv_status. It
 * builds the binding only if all five are present; otherwise it throws NullPointerException with
 * the first absent ID. The root is kept as a LinearLayout and exposed through getRoot.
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

public final class ItemOrderSelectCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStatus;

  private ItemOrderSelectCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llCar, @NonNull TextView tvCar, @NonNull TextView tvInfo,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llCar = llCar;
    this.tvCar = tvCar;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSelectCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so the error names the first absent view in this order, e.g.
    // com.elsabex.driver:id/iv_select.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Cast only after all lookups pass; a root that is not a LinearLayout fails here with
      // ClassCastException rather than the missing-view error.
      return new ItemOrderSelectCarBinding((LinearLayout) rootView, ivSelect, llCar, tvCar, tvInfo,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
