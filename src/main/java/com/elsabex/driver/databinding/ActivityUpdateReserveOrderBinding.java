/*
 * Gives typed access to the views of the activity_update_reserve_order layout: the binding's root
 * plus four children, one per public field. inflate creates the layout and delegates to bind. bind
 * may also be called on a view tree inflated elsewhere, as long as its top view is a LinearLayout
 * holding all four IDs.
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

public final class ActivityUpdateReserveOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleInputFormView ifvCarNum;

  @NonNull
  public final SimpleInputFormView ifvOrderSn;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  private ActivityUpdateReserveOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleInputFormView ifvCarNum, @NonNull SimpleInputFormView ifvOrderSn,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ifvCarNum = ifvCarNum;
    this.ifvOrderSn = ifvOrderSn;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
  }

  /**
   * Returns the LinearLayout given to bind; with the single-argument inflate it has no parent
   * until the caller attaches it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateReserveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateReserveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_reserve_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateReserveOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ifv_car_num;
      // findChildViewById is generic, so if the layout puts a view of another class under this ID,
      // the assignment throws ClassCastException instead of reaching the missing-view path.
      SimpleInputFormView ifvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (ifvCarNum == null) {
        break missingId;
      }

      id = R.id.ifv_order_sn;
      SimpleInputFormView ifvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (ifvOrderSn == null) {
        break missingId;
      }

      // stv_title and tv_action are IDs also used by other layouts; the search only covers views
      // inside rootView, so only this layout's copies are found.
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

      return new ActivityUpdateReserveOrderBinding((LinearLayout) rootView, ifvCarNum, ifvOrderSn,
          stvTitle, tvAction);
    }
    // Lookups run in a fixed order, so when several views are missing only the first is reported;
    // with both stv_title and tv_action absent, the message names stv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
