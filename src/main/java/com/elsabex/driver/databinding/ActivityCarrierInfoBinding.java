/*
 * Ties the seven views of the activity_carrier_info layout, three DataSignView items among them,
 * to typed public fields. inflate builds the tree from that layout and passes its root to bind.
 * bind finds each view by id in turn and calls the private constructor only when all are present.
 * A missing id stops the search at that view and is reported through a NullPointerException that
 * carries the id's resource name.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.DataSignView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCarrierInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; comes from casting bind's argument to LinearLayout, so another root type
   * would fail there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataSignView dsvBankSign;

  @NonNull
  public final DataSignView dsvCompanyInfo;

  @NonNull
  public final DataSignView dsvContractSign;

  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final LinearLayout llUserIcon;

  /**
   * The swipe-refresh container is a descendant of rootView, not the root, so it is found and
   * checked like any other child.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final SimpleTitleView stvTitle;

  /**
   * Private; only bind calls it, once every view is known to be non-null.
   */
  private ActivityCarrierInfoBinding(@NonNull LinearLayout rootView,
      @NonNull DataSignView dsvBankSign, @NonNull DataSignView dsvCompanyInfo,
      @NonNull DataSignView dsvContractSign, @NonNull RoundedImageView ivUserIcon,
      @NonNull LinearLayout llUserIcon, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull SimpleTitleView stvTitle) {
    this.rootView = rootView;
    this.dsvBankSign = dsvBankSign;
    this.dsvCompanyInfo = dsvCompanyInfo;
    this.dsvContractSign = dsvContractSign;
    this.ivUserIcon = ivUserIcon;
    this.llUserIcon = llUserIcon;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarrierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarrierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params;
    // attachment is the explicit step below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_carrier_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarrierInfoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups follow the field order; the first null one jumps past the return with id still
    // set, e.g. a missing dsv_company_info stops before dsv_contract_sign is searched.
    missingId: {
      id = R.id.dsv_bank_sign;
      DataSignView dsvBankSign = ViewBindings.findChildViewById(rootView, id);
      if (dsvBankSign == null) {
        break missingId;
      }

      id = R.id.dsv_company_info;
      DataSignView dsvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (dsvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.dsv_contract_sign;
      DataSignView dsvContractSign = ViewBindings.findChildViewById(rootView, id);
      if (dsvContractSign == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      RoundedImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_user_icon;
      LinearLayout llUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (llUserIcon == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      return new ActivityCarrierInfoBinding((LinearLayout) rootView, dsvBankSign, dsvCompanyInfo,
          dsvContractSign, ivUserIcon, llUserIcon, srlRefresh, stvTitle);
    }
    // getResourceName maps the int id to a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
