/*
 * Wraps the item_bill_detail_info layout, a LinearLayout root holding two TextViews, in a typed
 * binding; both inflate overloads end in bind, which checks the two children in order and throws
 * naming the first one missing.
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

public final class ItemBillDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillInfoContent;

  @NonNull
  public final TextView tvBillInfoTitle;

  /**
   * Private; instances are built only by bind after both lookups have succeeded.
   */
  private ItemBillDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillInfoContent, @NonNull TextView tvBillInfoTitle) {
    this.rootView = rootView;
    this.tvBillInfoContent = tvBillInfoContent;
    this.tvBillInfoTitle = tvBillInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_bill_detail_info, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDetailInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.tv_bill_info_content;
      TextView tvBillInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBillInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_bill_info_title;
      TextView tvBillInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillInfoTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ItemBillDetailInfoBinding((LinearLayout) rootView, tvBillInfoContent,
          tvBillInfoTitle);
    }
    // If tv_bill_info_content is missing, id still holds its value and its name is reported;
    // tv_bill_info_title is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
