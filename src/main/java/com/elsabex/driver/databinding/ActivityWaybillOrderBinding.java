/*
 * Binds the order detail layout's views to typed fields. inflate builds
 * R.layout.activity_waybill_order, optionally appends it to a parent, and hands the root to bind,
 * which can also be used on a root inflated elsewhere. bind fetches fifty-five child views by id,
 * one after another, and constructs the binding only after the last one is found; the private
 * constructor stores them in final fields, so the instance never changes afterwards. If a lookup
 * returns null, bind stops at that id and throws a NullPointerException that names it, and no
 * instance is produced.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;

/**
 * Holds the views of R.layout.activity_waybill_order, the order detail screen, whose root is a
 * LinearLayout. bind throws if any of them is missing.
 */
public final class ActivityWaybillOrderBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the view bind received, typed as LinearLayout
   * only after the cast in bind succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three load receipt images are separate fields bound to iv_load_receipt_1, _2 and _3, not a
   * collection. Adding a fourth needs a field, a constructor parameter, an assignment, a lookup in
   * bind and an argument in the constructor call.
   */
  @NonNull
  public final ImageView ivLoadReceipt1;

  @NonNull
  public final ImageView ivLoadReceipt2;

  @NonNull
  public final ImageView ivLoadReceipt3;

  /**
   * iv_my_evaluate and tv_my_evaluate are different ids bound to different fields, an ImageView
   * and a TextView; renaming one in the layout breaks only its own lookup.
   */
  @NonNull
  public final ImageView ivMyEvaluate;

  /**
   * Follows the same pattern as the load receipt images, with ids iv_unload_receipt_1 to _3. bind
   * requires all three, so the layout must declare every one of them even if fewer are shown.
   */
  @NonNull
  public final ImageView ivUnloadReceipt1;

  @NonNull
  public final ImageView ivUnloadReceipt2;

  @NonNull
  public final ImageView ivUnloadReceipt3;

  /**
   * Every public field is final and non-null once the constructor has run, because bind returns
   * only after each of its lookups has passed.
   */
  @NonNull
  public final LinearLayout llLoadReceipt;

  @NonNull
  public final LinearLayout llLoadingAddress;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * The LinearLayout fields are matched by a plain cast at their assignment in bind, so a view
   * under this id may be a LinearLayout or any subclass of it, and anything else throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llMyEvaluate;

  @NonNull
  public final LinearLayout llPersonalTax;

  @NonNull
  public final LinearLayout llShipperEvaluate;

  @NonNull
  public final LinearLayout llUnloadAddress;

  /**
   * srl_refresh and the other ids here are constants in the app-wide R.id class, shared with any
   * layout that declares the same name. Lookups stay separate because bind searches only the root
   * it is given.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * Like every lookup, this result is cast unchecked to the field's type at its assignment in
   * bind, so a stv_title view of another class throws ClassCastException there.
   */
  @NonNull
  public final SimpleTitleView stvTitle;

  /**
   * tv_action and tv_track_action are separate lookups; both must exist, each as a TextView or a
   * subclass of it.
   */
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
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCargo;

  @NonNull
  public final TextView tvConnectBoss;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvInfoHint;

  @NonNull
  public final TextView tvLoadNet;

  @NonNull
  public final TextView tvLoadReceipt;

  @NonNull
  public final TextView tvLoadingAddress;

  @NonNull
  public final TextView tvLoadingAddressConnectPerson;

  @NonNull
  public final TextView tvLoadingAddressConnectPhone;

  @NonNull
  public final TextView tvLoadingAddressName;

  @NonNull
  public final TextView tvMyEvaluate;

  @NonNull
  public final TextView tvOrderAgreement;

  @NonNull
  public final TextView tvOrderBx;

  /**
   * tv_order_bx_copy is its own id, looked up separately from tv_order_bx; both must be present in
   * the layout.
   */
  @NonNull
  public final TextView tvOrderBxCopy;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoCopy;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPersonalIncomeTax;

  /**
   * TextView fields accept any TextView subclass found under their id, such as a Button, because
   * the check is only the cast at assignment.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvServiceMoney;

  @NonNull
  public final TextView tvSettlementMethod;

  @NonNull
  public final TextView tvShipNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrackAction;

  @NonNull
  public final TextView tvUnloadNet;

  @NonNull
  public final TextView tvUnloadReceipt;

  @NonNull
  public final TextView tvUnloadingAddress;

  @NonNull
  public final TextView tvUnloadingAddressConnectPerson;

  @NonNull
  public final TextView tvUnloadingAddressConnectPhone;

  @NonNull
  public final TextView tvUnloadingAddressName;

  /**
   * Declared last and looked up last. Fields, constructor parameters, assignments, lookups and
   * constructor arguments all follow this same sequence.
   */
  @NonNull
  public final TextView tvZxTime;

  /**
   * Called only from bind. The argument list there must match this order one for one; with dozens
   * of TextView parameters in a row, a swapped pair compiles and wires the wrong view to a field.
   */
  private ActivityWaybillOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoadReceipt1, @NonNull ImageView ivLoadReceipt2,
      @NonNull ImageView ivLoadReceipt3, @NonNull ImageView ivMyEvaluate,
      @NonNull ImageView ivUnloadReceipt1, @NonNull ImageView ivUnloadReceipt2,
      @NonNull ImageView ivUnloadReceipt3, @NonNull LinearLayout llLoadReceipt,
      @NonNull LinearLayout llLoadingAddress, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llMyEvaluate, @NonNull LinearLayout llPersonalTax,
      @NonNull LinearLayout llShipperEvaluate, @NonNull LinearLayout llUnloadAddress,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction, @NonNull TextView tvBossInfo, @NonNull TextView tvBossName,
      @NonNull TextView tvBzj, @NonNull TextView tvCar, @NonNull TextView tvCarNum,
      @NonNull TextView tvCargo, @NonNull TextView tvConnectBoss, @NonNull TextView tvDriver,
      @NonNull TextView tvInfoHint, @NonNull TextView tvLoadNet, @NonNull TextView tvLoadReceipt,
      @NonNull TextView tvLoadingAddress, @NonNull TextView tvLoadingAddressConnectPerson,
      @NonNull TextView tvLoadingAddressConnectPhone, @NonNull TextView tvLoadingAddressName,
      @NonNull TextView tvMyEvaluate, @NonNull TextView tvOrderAgreement,
      @NonNull TextView tvOrderBx, @NonNull TextView tvOrderBxCopy, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoCopy, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPersonalIncomeTax, @NonNull TextView tvPrice,
      @NonNull TextView tvRealMoney, @NonNull TextView tvRemark, @NonNull TextView tvServiceMoney,
      @NonNull TextView tvSettlementMethod, @NonNull TextView tvShipNo, @NonNull TextView tvStatus,
      @NonNull TextView tvTrackAction, @NonNull TextView tvUnloadNet,
      @NonNull TextView tvUnloadReceipt, @NonNull TextView tvUnloadingAddress,
      @NonNull TextView tvUnloadingAddressConnectPerson,
      @NonNull TextView tvUnloadingAddressConnectPhone, @NonNull TextView tvUnloadingAddressName,
      @NonNull TextView tvZxTime) {
    // These are plain assignments with no checks; the values being non-null relies entirely on
    // bind having tested each one.
    this.rootView = rootView;
    this.ivLoadReceipt1 = ivLoadReceipt1;
    this.ivLoadReceipt2 = ivLoadReceipt2;
    this.ivLoadReceipt3 = ivLoadReceipt3;
    this.ivMyEvaluate = ivMyEvaluate;
    this.ivUnloadReceipt1 = ivUnloadReceipt1;
    this.ivUnloadReceipt2 = ivUnloadReceipt2;
    this.ivUnloadReceipt3 = ivUnloadReceipt3;
    this.llLoadReceipt = llLoadReceipt;
    this.llLoadingAddress = llLoadingAddress;
    this.llMoney = llMoney;
    this.llMyEvaluate = llMyEvaluate;
    this.llPersonalTax = llPersonalTax;
    this.llShipperEvaluate = llShipperEvaluate;
    this.llUnloadAddress = llUnloadAddress;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvBossInfo = tvBossInfo;
    this.tvBossName = tvBossName;
    this.tvBzj = tvBzj;
    this.tvCar = tvCar;
    this.tvCarNum = tvCarNum;
    this.tvCargo = tvCargo;
    this.tvConnectBoss = tvConnectBoss;
    this.tvDriver = tvDriver;
    this.tvInfoHint = tvInfoHint;
    this.tvLoadNet = tvLoadNet;
    this.tvLoadReceipt = tvLoadReceipt;
    this.tvLoadingAddress = tvLoadingAddress;
    this.tvLoadingAddressConnectPerson = tvLoadingAddressConnectPerson;
    this.tvLoadingAddressConnectPhone = tvLoadingAddressConnectPhone;
    this.tvLoadingAddressName = tvLoadingAddressName;
    this.tvMyEvaluate = tvMyEvaluate;
    this.tvOrderAgreement = tvOrderAgreement;
    this.tvOrderBx = tvOrderBx;
    this.tvOrderBxCopy = tvOrderBxCopy;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoCopy = tvOrderNoCopy;
    this.tvOrderTime = tvOrderTime;
    this.tvPersonalIncomeTax = tvPersonalIncomeTax;
    this.tvPrice = tvPrice;
    this.tvRealMoney = tvRealMoney;
    this.tvRemark = tvRemark;
    this.tvServiceMoney = tvServiceMoney;
    this.tvSettlementMethod = tvSettlementMethod;
    this.tvShipNo = tvShipNo;
    this.tvStatus = tvStatus;
    this.tvTrackAction = tvTrackAction;
    this.tvUnloadNet = tvUnloadNet;
    this.tvUnloadReceipt = tvUnloadReceipt;
    this.tvUnloadingAddress = tvUnloadingAddress;
    this.tvUnloadingAddressConnectPerson = tvUnloadingAddressConnectPerson;
    this.tvUnloadingAddressConnectPhone = tvUnloadingAddressConnectPhone;
    this.tvUnloadingAddressName = tvUnloadingAddressName;
    this.tvZxTime = tvZxTime;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, so a caller gets the root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and false. The root is created detached, its layout
   * attributes are not turned into params for any parent, and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static ActivityWaybillOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaybillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than the
    // parent, while a non-null parent still supplies layout params matching its type.
    View root = inflater.inflate(R.layout.activity_waybill_order, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      // Attaching by hand appends the root after the parent's existing children.
      parent.addView(root);
    }
    // The same bind path serves attached and detached roots; if bind throws after addView, the
    // root stays added to the parent.
    return bind(root);
  }

  /**
   * Lookups follow the fixed sequence below and stop at the first null. For example, a layout
   * missing only iv_load_receipt_2 and tv_zx_time reports iv_load_receipt_2, since it is checked
   * second and the rest are skipped.
   */
  @NonNull
  public static ActivityWaybillOrderBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw after it,
    // with id still set to the failing lookup's id.
    missingId: {
      // Setting id first matters: the throw below reads id, so each step must update it before its
      // lookup can fail.
      id = R.id.iv_load_receipt_1;
      // findChildViewById searches each direct child of the root and that child's descendants but
      // not the root itself, and yields null when the root is not a ViewGroup, so such a root is
      // reported as missing iv_load_receipt_1.
      ImageView ivLoadReceipt1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadReceipt1 == null) {
        break missingId;
      }

      id = R.id.iv_load_receipt_2;
      ImageView ivLoadReceipt2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadReceipt2 == null) {
        break missingId;
      }

      id = R.id.iv_load_receipt_3;
      ImageView ivLoadReceipt3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadReceipt3 == null) {
        break missingId;
      }

      id = R.id.iv_my_evaluate;
      ImageView ivMyEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (ivMyEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_unload_receipt_1;
      ImageView ivUnloadReceipt1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloadReceipt1 == null) {
        break missingId;
      }

      id = R.id.iv_unload_receipt_2;
      ImageView ivUnloadReceipt2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloadReceipt2 == null) {
        break missingId;
      }

      id = R.id.iv_unload_receipt_3;
      ImageView ivUnloadReceipt3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloadReceipt3 == null) {
        break missingId;
      }

      id = R.id.ll_load_receipt;
      LinearLayout llLoadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llLoadReceipt == null) {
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

      id = R.id.ll_my_evaluate;
      LinearLayout llMyEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llMyEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_personal_tax;
      LinearLayout llPersonalTax = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalTax == null) {
        break missingId;
      }

      id = R.id.ll_shipper_evaluate;
      LinearLayout llShipperEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llShipperEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_unload_address;
      LinearLayout llUnloadAddress = ViewBindings.findChildViewById(rootView, id);
      if (llUnloadAddress == null) {
        break missingId;
      }

      // srl_refresh resolves like any other child id; bind does not check how the
      // SwipeRefreshLayout is nested among the other views.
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

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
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

      id = R.id.tv_driver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_info_hint;
      TextView tvInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHint == null) {
        break missingId;
      }

      id = R.id.tv_load_net;
      TextView tvLoadNet = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadNet == null) {
        break missingId;
      }

      id = R.id.tv_load_receipt;
      TextView tvLoadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadReceipt == null) {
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

      id = R.id.tv_my_evaluate;
      TextView tvMyEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvMyEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_order_agreement;
      TextView tvOrderAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAgreement == null) {
        break missingId;
      }

      id = R.id.tv_order_bx;
      TextView tvOrderBx = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBx == null) {
        break missingId;
      }

      id = R.id.tv_order_bx_copy;
      TextView tvOrderBxCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBxCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_copy;
      TextView tvOrderNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Each lookup repeats one shape: set id, search, break on null. A new view added to the
      // layout needs one such step here, placed anywhere before the return.
      id = R.id.tv_personal_income_tax;
      TextView tvPersonalIncomeTax = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIncomeTax == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_track_action;
      TextView tvTrackAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackAction == null) {
        break missingId;
      }

      id = R.id.tv_unload_net;
      TextView tvUnloadNet = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadNet == null) {
        break missingId;
      }

      id = R.id.tv_unload_receipt;
      TextView tvUnloadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadReceipt == null) {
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

      // This is the last lookup. Passing it means all fifty-five views exist, and only then is the
      // root cast and the binding constructed.
      id = R.id.tv_zx_time;
      TextView tvZxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZxTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityWaybillOrderBinding((LinearLayout) rootView, ivLoadReceipt1,
          ivLoadReceipt2, ivLoadReceipt3, ivMyEvaluate, ivUnloadReceipt1, ivUnloadReceipt2,
          ivUnloadReceipt3, llLoadReceipt, llLoadingAddress, llMoney, llMyEvaluate, llPersonalTax,
          llShipperEvaluate, llUnloadAddress, srlRefresh, stvTitle, tvAction, tvBossInfo,
          tvBossName, tvBzj, tvCar, tvCarNum, tvCargo, tvConnectBoss, tvDriver, tvInfoHint,
          tvLoadNet, tvLoadReceipt, tvLoadingAddress, tvLoadingAddressConnectPerson,
          tvLoadingAddressConnectPhone, tvLoadingAddressName, tvMyEvaluate, tvOrderAgreement,
          tvOrderBx, tvOrderBxCopy, tvOrderNo, tvOrderNoCopy, tvOrderTime, tvPersonalIncomeTax,
          tvPrice, tvRealMoney, tvRemark, tvServiceMoney, tvSettlementMethod, tvShipNo, tvStatus,
          tvTrackAction, tvUnloadNet, tvUnloadReceipt, tvUnloadingAddress,
          tvUnloadingAddressConnectPerson, tvUnloadingAddressConnectPhone, tvUnloadingAddressName,
          tvZxTime);
    }
    // getResourceName yields a package:type/entry string, such as package:id/tv_status, for the
    // message. An id missing from the resources would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with an unset field; callers get either a
    // full instance or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
