/*
 * Binds the waybill layout's views to typed fields, so calling code can reach them without doing
 * its own lookups. Either inflate overload inflates R.layout.activity_waybill, optionally adds the
 * result to a parent, and passes the root to bind; bind can also be called directly on a root that
 * already exists. bind fetches thirty-one child views by id in one fixed sequence, and only when
 * all are found does it call the private constructor, so a finished instance has every field set
 * and never changes. A failed lookup ends in a NullPointerException naming the missing id, and no
 * binding is returned.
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

/**
 * Holds the views of R.layout.activity_waybill, the waybill detail screen, whose root is a
 * LinearLayout. bind throws if any of them is missing.
 */
public final class ActivityWaybillBinding implements ViewBinding {
  /**
   * This is the view bind was given, not one of its children; it stays private and is handed out
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. bind reaches the
   * constructor only after every lookup has returned non-null, so these fields can be used without
   * null checks.
   */
  @NonNull
  public final LinearLayout llConnectKf;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llLoadingAddress;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llUnloadAddress;

  /**
   * findChildViewById is generic and returns its result unchecked, so a view with id srl_refresh
   * of some other class fails with ClassCastException at its assignment in bind, not at the null
   * check.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * Comes from the com.android.basecore widget package; bind requires only that stv_title resolve
   * to a child of the root with this type.
   */
  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBossInfo;

  @NonNull
  public final TextView tvBossName;

  @NonNull
  public final TextView tvBzj;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCargo;

  @NonNull
  public final TextView tvConnectBoss;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final TextView tvLoadingAddress;

  @NonNull
  public final TextView tvLoadingAddressConnectPerson;

  @NonNull
  public final TextView tvLoadingAddressConnectPhone;

  @NonNull
  public final TextView tvLoadingAddressName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvServiceMoney;

  @NonNull
  public final TextView tvSettlementMethod;

  @NonNull
  public final TextView tvShipNo;

  @NonNull
  public final TextView tvUnloadingAddress;

  @NonNull
  public final TextView tvUnloadingAddressConnectPerson;

  @NonNull
  public final TextView tvUnloadingAddressConnectPhone;

  @NonNull
  public final TextView tvUnloadingAddressName;

  @NonNull
  public final TextView tvVehicleNum;

  @NonNull
  public final TextView tvZxTime;

  /**
   * Only bind calls this. Most parameters share the type TextView, so two arguments swapped in
   * bind's call would still compile and silently put the wrong view behind a field; the call must
   * follow this parameter order exactly.
   */
  private ActivityWaybillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llConnectKf,
      @NonNull LinearLayout llDriver, @NonNull LinearLayout llLoadingAddress,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llUnloadAddress,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction, @NonNull TextView tvBossInfo, @NonNull TextView tvBossName,
      @NonNull TextView tvBzj, @NonNull TextView tvCar, @NonNull TextView tvCargo,
      @NonNull TextView tvConnectBoss, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverPhone, @NonNull TextView tvLoadingAddress,
      @NonNull TextView tvLoadingAddressConnectPerson,
      @NonNull TextView tvLoadingAddressConnectPhone, @NonNull TextView tvLoadingAddressName,
      @NonNull TextView tvPrice, @NonNull TextView tvRemark, @NonNull TextView tvServiceMoney,
      @NonNull TextView tvSettlementMethod, @NonNull TextView tvShipNo,
      @NonNull TextView tvUnloadingAddress, @NonNull TextView tvUnloadingAddressConnectPerson,
      @NonNull TextView tvUnloadingAddressConnectPhone, @NonNull TextView tvUnloadingAddressName,
      @NonNull TextView tvVehicleNum, @NonNull TextView tvZxTime) {
    this.rootView = rootView;
    this.llConnectKf = llConnectKf;
    this.llDriver = llDriver;
    this.llLoadingAddress = llLoadingAddress;
    this.llMoney = llMoney;
    this.llUnloadAddress = llUnloadAddress;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvBossInfo = tvBossInfo;
    this.tvBossName = tvBossName;
    this.tvBzj = tvBzj;
    this.tvCar = tvCar;
    this.tvCargo = tvCargo;
    this.tvConnectBoss = tvConnectBoss;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
    this.tvLoadingAddress = tvLoadingAddress;
    this.tvLoadingAddressConnectPerson = tvLoadingAddressConnectPerson;
    this.tvLoadingAddressConnectPhone = tvLoadingAddressConnectPhone;
    this.tvLoadingAddressName = tvLoadingAddressName;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvServiceMoney = tvServiceMoney;
    this.tvSettlementMethod = tvSettlementMethod;
    this.tvShipNo = tvShipNo;
    this.tvUnloadingAddress = tvUnloadingAddress;
    this.tvUnloadingAddressConnectPerson = tvUnloadingAddressConnectPerson;
    this.tvUnloadingAddressConnectPhone = tvUnloadingAddressConnectPhone;
    this.tvUnloadingAddressName = tvUnloadingAddressName;
    this.tvVehicleNum = tvVehicleNum;
    this.tvZxTime = tvZxTime;
  }

  /**
   * Declared to return LinearLayout rather than View, narrowing ViewBinding.getRoot, so callers
   * get the layout's root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into params for any
   * parent and the root is not attached anywhere; the caller must add it to a hierarchy, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater can build layout params
    // suited to the parent while still returning the layout root itself. With true it would return
    // the parent instead, and bind would then treat the parent as this layout's root.
    View root = inflater.inflate(R.layout.activity_waybill, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      // Adding after inflation appends the root as the parent's last child, the same place that
      // attaching during inflation would put it.
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so attaching does not change which views are
    // searched.
    return bind(root);
  }

  /**
   * Checks run in the sequence below. For example, if both tv_price and tv_remark were absent,
   * tv_price is checked first and becomes the id in the exception, and tv_remark is never tried.
   */
  @NonNull
  public static ActivityWaybillBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported.
    int id;
    // A labeled block stands in for a goto: each break leaves it and skips the return, landing on
    // the throw below with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup, never after, because after a break the throw reads
      // whatever id last held.
      id = R.id.ll_connect_kf;
      // findChildViewById searches each direct child of the root and its descendants but not the
      // root itself, and returns null for a root that is not a ViewGroup, so such a root fails
      // here on ll_connect_kf.
      LinearLayout llConnectKf = ViewBindings.findChildViewById(rootView, id);
      if (llConnectKf == null) {
        break missingId;
      }

      id = R.id.ll_driver;
      LinearLayout llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.ll_loading_address;
      LinearLayout llLoadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingAddress == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_unload_address;
      LinearLayout llUnloadAddress = ViewBindings.findChildViewById(rootView, id);
      if (llUnloadAddress == null) {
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

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_boss_info;
      TextView tvBossInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBossInfo == null) {
        break missingId;
      }

      id = R.id.tv_boss_name;
      TextView tvBossName = ViewBindings.findChildViewById(rootView, id);
      if (tvBossName == null) {
        break missingId;
      }

      id = R.id.tv_bzj;
      TextView tvBzj = ViewBindings.findChildViewById(rootView, id);
      if (tvBzj == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_cargo;
      TextView tvCargo = ViewBindings.findChildViewById(rootView, id);
      if (tvCargo == null) {
        break missingId;
      }

      id = R.id.tv_connect_boss;
      TextView tvConnectBoss = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectBoss == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_phone;
      TextView tvDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_loading_address;
      TextView tvLoadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingAddress == null) {
        break missingId;
      }

      id = R.id.tv_loading_address_connect_person;
      TextView tvLoadingAddressConnectPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingAddressConnectPerson == null) {
        break missingId;
      }

      id = R.id.tv_loading_address_connect_phone;
      TextView tvLoadingAddressConnectPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingAddressConnectPhone == null) {
        break missingId;
      }

      id = R.id.tv_loading_address_name;
      TextView tvLoadingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingAddressName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_service_money;
      TextView tvServiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_settlement_method;
      TextView tvSettlementMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementMethod == null) {
        break missingId;
      }

      id = R.id.tv_ship_no;
      TextView tvShipNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShipNo == null) {
        break missingId;
      }

      id = R.id.tv_unloading_address;
      TextView tvUnloadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingAddress == null) {
        break missingId;
      }

      id = R.id.tv_unloading_address_connect_person;
      TextView tvUnloadingAddressConnectPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingAddressConnectPerson == null) {
        break missingId;
      }

      id = R.id.tv_unloading_address_connect_phone;
      TextView tvUnloadingAddressConnectPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingAddressConnectPhone == null) {
        break missingId;
      }

      id = R.id.tv_unloading_address_name;
      TextView tvUnloadingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingAddressName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_num;
      TextView tvVehicleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNum == null) {
        break missingId;
      }

      // This is the last check; getting past it means all thirty-one views were found and every
      // constructor argument is non-null.
      id = R.id.tv_zx_time;
      TextView tvZxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZxTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityWaybillBinding((LinearLayout) rootView, llConnectKf, llDriver,
          llLoadingAddress, llMoney, llUnloadAddress, srlRefresh, stvTitle, tvAction, tvBossInfo,
          tvBossName, tvBzj, tvCar, tvCargo, tvConnectBoss, tvDriverName, tvDriverPhone,
          tvLoadingAddress, tvLoadingAddressConnectPerson, tvLoadingAddressConnectPhone,
          tvLoadingAddressName, tvPrice, tvRemark, tvServiceMoney, tvSettlementMethod, tvShipNo,
          tvUnloadingAddress, tvUnloadingAddressConnectPerson, tvUnloadingAddressConnectPhone,
          tvUnloadingAddressName, tvVehicleNum, tvZxTime);
    }
    // getResourceName turns the numeric id into a package:type/entry string such as
    // package:id/tv_zx_time. It throws Resources.NotFoundException if the id is not in the
    // resources, which replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding therefore either returns a complete instance or throws; a partially filled binding
    // is never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
