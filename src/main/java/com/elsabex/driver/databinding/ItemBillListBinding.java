/*
 * Binds the item_bill_list layout: a LinearLayout root with nine descendants, among them a
 * LinearLayout, a FrameLayout, an ImageView and six TextViews. Either inflate overload inflates
 * the layout and passes the root to bind, which resolves each id in declared order. Success yields
 * an instance whose nine public fields are all non-null; the first failed lookup ends bind with a
 * NullPointerException naming that id.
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

import com.elsabex.driver.R;

public final class ItemBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBillIcon;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvBillRemark;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvBillTitle;

  @NonNull
  public final TextView tvHeaderExpend;

  @NonNull
  public final TextView tvHeaderMonth;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ItemBillListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBillIcon,
      @NonNull FrameLayout llContent, @NonNull LinearLayout llHeader,
      @NonNull TextView tvBillMoney, @NonNull TextView tvBillRemark, @NonNull TextView tvBillTime,
      @NonNull TextView tvBillTitle, @NonNull TextView tvHeaderExpend,
      @NonNull TextView tvHeaderMonth) {
    this.rootView = rootView;
    this.ivBillIcon = ivBillIcon;
    this.llContent = llContent;
    this.llHeader = llHeader;
    this.tvBillMoney = tvBillMoney;
    this.tvBillRemark = tvBillRemark;
    this.tvBillTime = tvBillTime;
    this.tvBillTitle = tvBillTitle;
    this.tvHeaderExpend = tvHeaderExpend;
    this.tvHeaderMonth = tvHeaderMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root instead of parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.item_bill_list, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.iv_bill_icon;
      ImageView ivBillIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBillIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // findChildViewById is generic, so the view with id ll_content must be a FrameLayout or this
      // assignment throws ClassCastException instead of the missing-view error.
      FrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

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

      id = R.id.tv_header_expend;
      TextView tvHeaderExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderExpend == null) {
        break missingId;
      }

      id = R.id.tv_header_month;
      TextView tvHeaderMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMonth == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast relies on the layout's root being a
      // LinearLayout.
      return new ItemBillListBinding((LinearLayout) rootView, ivBillIcon, llContent, llHeader,
          tvBillMoney, tvBillRemark, tvBillTime, tvBillTitle, tvHeaderExpend, tvHeaderMonth);
    }
    // Example: if ll_header and tv_bill_time are both missing, the break comes at ll_header, the
    // third lookup, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
