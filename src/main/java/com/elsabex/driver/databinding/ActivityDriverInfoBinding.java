/*
 * Binds the activity_driver_info layout, which has twenty-one required child views: seven
 * DataSignView, one RoundedImageView, six LinearLayout, one SwipeRefreshLayout, one
 * SimpleTitleView, one TextView and four plain View fields. Callers go through inflate or bind.
 * bind looks each child up under the root in a fixed order and only then calls the private
 * constructor, so a binding never exists with a null field. A layout change that drops or renames
 * any of these ids makes bind throw at runtime rather than return a partial binding.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.DataSignView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityDriverInfoBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout, so the SwipeRefreshLayout is a descendant found by id, not the
   * root; getRoot returns this LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataSignView dsvBankSign;

  @NonNull
  public final DataSignView dsvContractSign;

  @NonNull
  public final DataSignView dsvDriverLicense;

  @NonNull
  public final DataSignView dsvIdCard;

  @NonNull
  public final DataSignView dsvPersonalSign;

  @NonNull
  public final DataSignView dsvQualification;

  @NonNull
  public final DataSignView dsvUpgrade;

  /**
   * Declared as RoundedImageView, so the view with id iv_user_icon must be that class or a
   * subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final LinearLayout llPersonalSign;

  @NonNull
  public final LinearLayout llPersonalSignHint;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final LinearLayout llUserIcon;

  @NonNull
  public final LinearLayout llVehicle;

  @NonNull
  public final LinearLayout llVehicleList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAddVehicle;

  /**
   * The four v_split fields are typed as plain View, so their lookups accept any view class for
   * those ids and callers get only View methods on them.
   */
  @NonNull
  public final View vSplitBank;

  @NonNull
  public final View vSplitQual;

  @NonNull
  public final View vSplitSign;

  @NonNull
  public final View vSplitVehicle;

  /**
   * Private and called only from bind, with parameters in field order. Many parameters share a
   * type, so reordering them here compiles silently unless the call at the end of bind is changed
   * to match.
   */
  private ActivityDriverInfoBinding(@NonNull LinearLayout rootView,
      @NonNull DataSignView dsvBankSign, @NonNull DataSignView dsvContractSign,
      @NonNull DataSignView dsvDriverLicense, @NonNull DataSignView dsvIdCard,
      @NonNull DataSignView dsvPersonalSign, @NonNull DataSignView dsvQualification,
      @NonNull DataSignView dsvUpgrade, @NonNull RoundedImageView ivUserIcon,
      @NonNull LinearLayout llPersonalSign, @NonNull LinearLayout llPersonalSignHint,
      @NonNull LinearLayout llUpgrade, @NonNull LinearLayout llUserIcon,
      @NonNull LinearLayout llVehicle, @NonNull LinearLayout llVehicleList,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAddVehicle, @NonNull View vSplitBank, @NonNull View vSplitQual,
      @NonNull View vSplitSign, @NonNull View vSplitVehicle) {
    this.rootView = rootView;
    this.dsvBankSign = dsvBankSign;
    this.dsvContractSign = dsvContractSign;
    this.dsvDriverLicense = dsvDriverLicense;
    this.dsvIdCard = dsvIdCard;
    this.dsvPersonalSign = dsvPersonalSign;
    this.dsvQualification = dsvQualification;
    this.dsvUpgrade = dsvUpgrade;
    this.ivUserIcon = ivUserIcon;
    this.llPersonalSign = llPersonalSign;
    this.llPersonalSignHint = llPersonalSignHint;
    this.llUpgrade = llUpgrade;
    this.llUserIcon = llUserIcon;
    this.llVehicle = llVehicle;
    this.llVehicleList = llVehicleList;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
    this.tvAddVehicle = tvAddVehicle;
    this.vSplitBank = vSplitBank;
    this.vSplitQual = vSplitQual;
    this.vSplitSign = vSplitSign;
    this.vSplitVehicle = vSplitVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root's layout params are then not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Passing false and then calling addView keeps
    // the return value pointing at the layout root, since the inflater returns the parent instead
    // when it attaches.
    View root = inflater.inflate(R.layout.activity_driver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Twenty-one lookups follow, each assigning id first and breaking out on null, so the block
    // either returns a full binding or exits with id set to the failing view. If the first eight
    // views exist but ll_personal_sign is missing, id is ll_personal_sign and the last twelve
    // lookups are never attempted.
    missingId: {
      id = R.id.dsv_bank_sign;
      DataSignView dsvBankSign = ViewBindings.findChildViewById(rootView, id);
      if (dsvBankSign == null) {
        break missingId;
      }

      id = R.id.dsv_contract_sign;
      DataSignView dsvContractSign = ViewBindings.findChildViewById(rootView, id);
      if (dsvContractSign == null) {
        break missingId;
      }

      id = R.id.dsv_driver_license;
      DataSignView dsvDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (dsvDriverLicense == null) {
        break missingId;
      }

      id = R.id.dsv_id_card;
      DataSignView dsvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (dsvIdCard == null) {
        break missingId;
      }

      id = R.id.dsv_personal_sign;
      DataSignView dsvPersonalSign = ViewBindings.findChildViewById(rootView, id);
      if (dsvPersonalSign == null) {
        break missingId;
      }

      id = R.id.dsv_qualification;
      DataSignView dsvQualification = ViewBindings.findChildViewById(rootView, id);
      if (dsvQualification == null) {
        break missingId;
      }

      id = R.id.dsv_upgrade;
      DataSignView dsvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (dsvUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      RoundedImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_personal_sign;
      LinearLayout llPersonalSign = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalSign == null) {
        break missingId;
      }

      id = R.id.ll_personal_sign_hint;
      LinearLayout llPersonalSignHint = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalSignHint == null) {
        break missingId;
      }

      id = R.id.ll_upgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_user_icon;
      LinearLayout llUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (llUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_vehicle;
      LinearLayout llVehicle = ViewBindings.findChildViewById(rootView, id);
      if (llVehicle == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_list;
      LinearLayout llVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // The lookup is generic, so the declared variable type decides the cast. A view with this id
      // but of another class fails with ClassCastException, not with the missing-view message.
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_vehicle;
      TextView tvAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVehicle == null) {
        break missingId;
      }

      id = R.id.v_split_bank;
      View vSplitBank = ViewBindings.findChildViewById(rootView, id);
      if (vSplitBank == null) {
        break missingId;
      }

      id = R.id.v_split_qual;
      View vSplitQual = ViewBindings.findChildViewById(rootView, id);
      if (vSplitQual == null) {
        break missingId;
      }

      id = R.id.v_split_sign;
      View vSplitSign = ViewBindings.findChildViewById(rootView, id);
      if (vSplitSign == null) {
        break missingId;
      }

      id = R.id.v_split_vehicle;
      View vSplitVehicle = ViewBindings.findChildViewById(rootView, id);
      if (vSplitVehicle == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a LinearLayout; the child arguments follow the
      // constructor's parameter order.
      return new ActivityDriverInfoBinding((LinearLayout) rootView, dsvBankSign, dsvContractSign,
          dsvDriverLicense, dsvIdCard, dsvPersonalSign, dsvQualification, dsvUpgrade, ivUserIcon,
          llPersonalSign, llPersonalSignHint, llUpgrade, llUserIcon, llVehicle, llVehicleList,
          srlRefresh, stvTitle, tvAddVehicle, vSplitBank, vSplitQual, vSplitSign, vSplitVehicle);
    }
    // Converting the id with getResourceName yields its full resource name, so the
    // NullPointerException message identifies the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
