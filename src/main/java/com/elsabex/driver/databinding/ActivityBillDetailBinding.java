/*
 * Holds typed references to the seven child views of the activity_bill_detail layout and to its
 * LinearLayout root. inflate creates the tree and bind fills the fields. bind can also be called
 * on a root inflated elsewhere, and it throws if any expected id is missing.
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

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;

public final class ActivityBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final LinearLayout llBankReturn;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class under v_return_line is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View vReturnLine;

  /**
   * Private, and called from bind only after all seven lookups have returned views.
   */
  private ActivityBillDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBankInfo, @NonNull LinearLayout llBankReturn,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvMoney, @NonNull TextView tvTitle,
      @NonNull View vReturnLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBankInfo = llBankInfo;
    this.llBankReturn = llBankReturn;
    this.stvTitle = stvTitle;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.vReturnLine = vReturnLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is this layout's root, not parent, which
    // keeps bind and the LinearLayout cast working on the right tree.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    // Requires a non-null parent whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the listed order and the first miss ends the search. With ll_bank_return
    // absent, iv_icon and ll_bank_info are found, id holds R.id.ll_bank_return, and stv_title and
    // the rest are never looked up.
    missingId: {
      id = R.id.iv_icon;
      // Searches only beneath the root; a root that is not a ViewGroup yields null here, so the
      // first lookup fails.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bank_info;
      LinearLayout llBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBankInfo == null) {
        break missingId;
      }

      id = R.id.ll_bank_return;
      LinearLayout llBankReturn = ViewBindings.findChildViewById(rootView, id);
      if (llBankReturn == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_return_line;
      View vReturnLine = ViewBindings.findChildViewById(rootView, id);
      if (vReturnLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new ActivityBillDetailBinding((LinearLayout) rootView, ivIcon, llBankInfo,
          llBankReturn, stvTitle, tvMoney, tvTitle, vReturnLine);
    }
    // Reports the failed view by its resource name, such as package:id/ll_bank_return in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
