/*
 * Wraps the item_wx_bill_list layout: inflate turns it into a view tree with a LinearLayout root,
 * and bind finds its five child views by id and keeps them as final fields. Binding fails at once
 * with a NullPointerException naming the first absent id, so a layout that matches only in part
 * never yields an instance.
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

import com.elsabex.driver.R;

public final class ItemWxBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvBillRemark;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvBillTitle;

  /**
   * Typed as plain View, so only View methods such as visibility or layout params are available
   * without a cast.
   */
  @NonNull
  public final View vTopMargin;

  private ItemWxBillListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBillMoney,
      @NonNull TextView tvBillRemark, @NonNull TextView tvBillTime,
      @NonNull TextView tvBillTitle, @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.tvBillMoney = tvBillMoney;
    this.tvBillRemark = tvBillRemark;
    this.tvBillTime = tvBillTime;
    this.tvBillTitle = tvBillTitle;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWxBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWxBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params; any attaching is done by the addView call
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wx_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWxBillListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Checked in the order money, remark, time, title, top margin; if both tv_bill_time and
    // v_top_margin are absent, the message names tv_bill_time.
    missingId: {
      id = R.id.tv_bill_money;
      TextView tvBillMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_remark;
      TextView tvBillRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvBillRemark == null) {
        break missingId;
      }

      id = R.id.tv_bill_time;
      TextView tvBillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTime == null) {
        break missingId;
      }

      id = R.id.tv_bill_title;
      TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout gets this far and throws ClassCastException rather than
      // the missing-view error.
      return new ItemWxBillListBinding((LinearLayout) rootView, tvBillMoney, tvBillRemark,
          tvBillTime, tvBillTitle, vTopMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
