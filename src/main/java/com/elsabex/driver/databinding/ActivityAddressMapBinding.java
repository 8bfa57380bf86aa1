/*
 * Gives typed access to the Baidu-map variant of the address map screen: a back image, call and
 * navigation rows, a Baidu MapView, four address and contact texts, and a View named for the
 * status bar. bind checks the nine ids in their declared order and throws at the first absent one,
 * so a returned binding has every field set. It mirrors ActivityAddressMapAmapBinding id for id
 * and differs only in the MapView class and the layout resource.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.elsabex.driver.R;

public final class ActivityAddressMapBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final LinearLayout llCall;

  public final LinearLayout llNavi;

  /**
   * Baidu's MapView; this binding does not handle its lifecycle, so whoever owns the binding must
   * drive it.
   */
  public final MapView mvMap;

  public final TextView tvAddressDetail;

  public final TextView tvAddressName;

  public final TextView tvConnectName;

  public final TextView tvConnectPhone;

  public final View vStatusBar;

  private ActivityAddressMapBinding(LinearLayout rootView, ImageView ivBack,
      LinearLayout llCall, LinearLayout llNavi, MapView mvMap,
      TextView tvAddressDetail, TextView tvAddressName,
      TextView tvConnectName, TextView tvConnectPhone, View vStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCall = llCall;
    this.llNavi = llNavi;
    this.mvMap = mvMap;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvConnectName = tvConnectName;
    this.tvConnectPhone = tvConnectPhone;
    this.vStatusBar = vStatusBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddressMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddressMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses activity_address_map; calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddressMapBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_navi;
      LinearLayout llNavi = ViewBindings.findChildViewById(rootView, id);
      if (llNavi == null) {
        break missingId;
      }

      id = R.id.mv_map;
      // The lookup is generic, so a view with id mv_map that is not a Baidu MapView throws
      // ClassCastException here rather than being reported as missing.
      MapView mvMap = ViewBindings.findChildViewById(rootView, id);
      if (mvMap == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_connect_name;
      TextView tvConnectName = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectName == null) {
        break missingId;
      }

      id = R.id.tv_connect_phone;
      TextView tvConnectPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectPhone == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is cast to LinearLayout, so the
      // layout's top element must be one.
      return new ActivityAddressMapBinding((LinearLayout) rootView, ivBack, llCall, llNavi, mvMap,
          tvAddressDetail, tvAddressName, tvConnectName, tvConnectPhone, vStatusBar);
    }
    // getResourceName turns the int id into a name of the form package:id/entry; for a missing
    // ll_navi the message ends with that name, which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
