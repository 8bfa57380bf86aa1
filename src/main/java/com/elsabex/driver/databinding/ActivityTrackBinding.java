/*
 * Binds the activity_track layout, resolving a LinearLayout root and sixteen typed children, among
 * them a MapView, a RecyclerView, a SlideToggleView, a ScrollView, a SwitchButton and several
 * TextViews. Both inflate overloads reduce to bind, which walks the ids in a fixed order and
 * constructs the binding only when every view is found. Otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final and assigned once, so the binding always
 * reflects the views present when bind ran.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.android.basecore.slide.SlideToggleView;
import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.form.widget.SwitchButton;

public final class ActivityTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSpeed;

  @NonNull
  public final ImageView ivAiNavi;

  @NonNull
  public final LinearLayout llAiNavi;

  @NonNull
  public final LinearLayout llOrderInfoSingle;

  @NonNull
  public final SwitchButton logToggle;

  /**
   * bind only locates the MapView; this class forwards no lifecycle calls to it.
   */
  @NonNull
  public final MapView map;

  /**
   * Bound as a bare RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOrderInfoList;

  @NonNull
  public final SlideToggleView stvSlide;

  @NonNull
  public final SimpleTitleView stvTitle;

  /**
   * svLog and tvLog are looked up separately by id, and findChildViewById searches the subtree
   * under each of the root's children, so nesting between them does not affect the lookup.
   */
  @NonNull
  public final ScrollView svLog;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Private; only bind calls it, after every argument has been checked non-null.
   */
  private ActivityTrackBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSpeed,
      @NonNull ImageView ivAiNavi, @NonNull LinearLayout llAiNavi,
      @NonNull LinearLayout llOrderInfoSingle, @NonNull SwitchButton logToggle, @NonNull MapView map,
      @NonNull RecyclerView rvOrderInfoList, @NonNull SlideToggleView stvSlide,
      @NonNull SimpleTitleView stvTitle, @NonNull ScrollView svLog, @NonNull TextView tvLog,
      @NonNull TextView tvOrderAddress, @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.flSpeed = flSpeed;
    this.ivAiNavi = ivAiNavi;
    this.llAiNavi = llAiNavi;
    this.llOrderInfoSingle = llOrderInfoSingle;
    this.logToggle = logToggle;
    this.map = map;
    this.rvOrderInfoList = rvOrderInfoList;
    this.stvSlide = stvSlide;
    this.stvTitle = stvTitle;
    this.svLog = svLog;
    this.tvLog = tvLog;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_track, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The order is fixed, so if both fl_speed and tv_speed are missing the message names
      // fl_speed.
      id = R.id.fl_speed;
      FrameLayout flSpeed = ViewBindings.findChildViewById(rootView, id);
      if (flSpeed == null) {
        break missingId;
      }

      id = R.id.iv_ai_navi;
      ImageView ivAiNavi = ViewBindings.findChildViewById(rootView, id);
      if (ivAiNavi == null) {
        break missingId;
      }

      id = R.id.ll_ai_navi;
      LinearLayout llAiNavi = ViewBindings.findChildViewById(rootView, id);
      if (llAiNavi == null) {
        break missingId;
      }

      id = R.id.ll_order_info_single;
      LinearLayout llOrderInfoSingle = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfoSingle == null) {
        break missingId;
      }

      id = R.id.log_toggle;
      SwitchButton logToggle = ViewBindings.findChildViewById(rootView, id);
      if (logToggle == null) {
        break missingId;
      }

      // The lookup is typed MapView, so a different view class under R.id.map fails with
      // ClassCastException at this assignment instead of returning null.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv_order_info_list;
      RecyclerView rvOrderInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderInfoList == null) {
        break missingId;
      }

      id = R.id.stv_slide;
      SlideToggleView stvSlide = ViewBindings.findChildViewById(rootView, id);
      if (stvSlide == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.sv_log;
      ScrollView svLog = ViewBindings.findChildViewById(rootView, id);
      if (svLog == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      TextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTrackBinding((LinearLayout) rootView, flSpeed, ivAiNavi, llAiNavi,
          llOrderInfoSingle, logToggle, map, rvOrderInfoList, stvSlide, stvTitle, svLog, tvLog,
          tvOrderAddress, tvOrderDetail, tvOrderSn, tvOrderStatus, tvSpeed);
    }
    // id holds the failing lookup's value, and getResourceName expands it into the package:id/name
    // string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
