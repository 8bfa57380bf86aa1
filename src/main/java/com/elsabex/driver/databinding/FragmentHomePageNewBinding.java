/*
 * Holds typed references to the views of the fragment_home_page_new layout, so callers read fields
 * instead of repeating findViewById calls. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each required child by id and calls the private constructor only
 * when every lookup succeeds. The root must itself be a SwipeRefreshLayout, which serves both as
 * getRoot() and as srlRefresh. A missing child stops binding with a NullPointerException naming
 * the first id not found.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.MyTabLayout;
import com.lihang.ShadowLayout;

/**
 * Implementing ViewBinding lets generic fragment or adapter code reach the root through getRoot()
 * without knowing this layout's fields.
 */
public final class FragmentHomePageNewBinding implements ViewBinding {
  /**
   * The view that was inflated or passed to bind, exposed through getRoot(); bind hands the same
   * object in as srlRefresh as well.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final LottieAnimationView lavTrack;

  @NonNull
  public final LinearLayout llAppBarScroll;

  @NonNull
  public final ShadowLayout llCloseReserve;

  @NonNull
  public final LinearLayout llOpenReserve;

  @NonNull
  public final ShadowLayout llPdContainer;

  @NonNull
  public final ShadowLayout llPdNull;

  @NonNull
  public final NestedScrollView nsvEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvReceiveList;

  @NonNull
  public final ShadowLayout slTrackInfo;

  /**
   * Not found by id: bind casts the root view, so this field and rootView hold the same
   * SwipeRefreshLayout instance.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final MyTabLayout tlLineType;

  @NonNull
  public final TextView tvBdAction;

  @NonNull
  public final TextView tvBdActionOld;

  @NonNull
  public final TextView tvBdNum;

  @NonNull
  public final TextView tvBdNumOld;

  @NonNull
  public final TextView tvMyCar;

  @NonNull
  public final TextView tvMyCargo;

  @NonNull
  public final TextView tvMyCompany;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyNum;

  @NonNull
  public final TextView tvPdAction;

  @NonNull
  public final TextView tvPdActionNull;

  @NonNull
  public final TextView tvTrackAction;

  @NonNull
  public final TextView tvTrackInfo;

  @NonNull
  public final TextView tvYyAction;

  @NonNull
  public final TextView tvYyNum;

  /**
   * Typed as plain View, so any view class placed under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View vLineTypeSplit;

  @NonNull
  public final View vStatusBarBottom;

  @NonNull
  public final View vStatusBarScroll;

  @NonNull
  public final View vStatusBarTop;

  /**
   * Private, so bind is the only way to build an instance; since bind returns only after every
   * lookup succeeded, each field is non-null from construction on, and the constructor itself just
   * stores the arguments.
   */
  private FragmentHomePageNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout ablAppBar, @NonNull LottieAnimationView lavTrack,
      @NonNull LinearLayout llAppBarScroll, @NonNull ShadowLayout llCloseReserve,
      @NonNull LinearLayout llOpenReserve, @NonNull ShadowLayout llPdContainer,
      @NonNull ShadowLayout llPdNull, @NonNull NestedScrollView nsvEmpty,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvReceiveList,
      @NonNull ShadowLayout slTrackInfo, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull MyTabLayout tlLineType, @NonNull TextView tvBdAction, @NonNull TextView tvBdActionOld,
      @NonNull TextView tvBdNum, @NonNull TextView tvBdNumOld, @NonNull TextView tvMyCar,
      @NonNull TextView tvMyCargo, @NonNull TextView tvMyCompany, @NonNull TextView tvMyName,
      @NonNull TextView tvMyNum, @NonNull TextView tvPdAction, @NonNull TextView tvPdActionNull,
      @NonNull TextView tvTrackAction, @NonNull TextView tvTrackInfo, @NonNull TextView tvYyAction,
      @NonNull TextView tvYyNum, @NonNull View vLineTypeSplit, @NonNull View vStatusBarBottom,
      @NonNull View vStatusBarScroll, @NonNull View vStatusBarTop) {
    this.rootView = rootView;
    this.ablAppBar = ablAppBar;
    this.lavTrack = lavTrack;
    this.llAppBarScroll = llAppBarScroll;
    this.llCloseReserve = llCloseReserve;
    this.llOpenReserve = llOpenReserve;
    this.llPdContainer = llPdContainer;
    this.llPdNull = llPdNull;
    this.nsvEmpty = nsvEmpty;
    this.rvContent = rvContent;
    this.rvReceiveList = rvReceiveList;
    this.slTrackInfo = slTrackInfo;
    this.srlRefresh = srlRefresh;
    this.tlLineType = tlLineType;
    this.tvBdAction = tvBdAction;
    this.tvBdActionOld = tvBdActionOld;
    this.tvBdNum = tvBdNum;
    this.tvBdNumOld = tvBdNumOld;
    this.tvMyCar = tvMyCar;
    this.tvMyCargo = tvMyCargo;
    this.tvMyCompany = tvMyCompany;
    this.tvMyName = tvMyName;
    this.tvMyNum = tvMyNum;
    this.tvPdAction = tvPdAction;
    this.tvPdActionNull = tvPdActionNull;
    this.tvTrackAction = tvTrackAction;
    this.tvTrackInfo = tvTrackInfo;
    this.tvYyAction = tvYyAction;
    this.tvYyNum = tvYyNum;
    this.vLineTypeSplit = vLineTypeSplit;
    this.vStatusBarBottom = vStatusBarBottom;
    this.vStatusBarScroll = vStatusBarScroll;
    this.vStatusBarTop = vStatusBarTop;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers can set refresh
   * listeners on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the result unattached, so the root's layout params are
   * not generated for any particular container.
   */
  @NonNull
  public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build layout params suited to the
    // parent's type while leaving the actual attachment to the check below.
    View root = inflater.inflate(R.layout.fragment_home_page_new, parent, false);
    if (attachToParent) {
      // Attachment happens before binding, so if a required view is missing, bind throws while the
      // root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, for example a fragment's already created view, as
   * long as it is a SwipeRefreshLayout containing every required id.
   */
  @NonNull
  public static FragmentHomePageNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message below.
    int id;
    // Each failed lookup breaks out of this block to the throw after it; only the successful path
    // reaches the return inside. For example, if tv_my_car is absent, the lookups up to
    // tv_bd_num_old succeed, id becomes R.id.tv_my_car, the null check breaks, and the message
    // names that resource.
    missingId: {
      id = R.id.abl_app_bar;
      // findChildViewById searches the root's children rather than the root itself, which is why
      // the root is handled by a cast further down.
      AppBarLayout ablAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ablAppBar == null) {
        break missingId;
      }

      id = R.id.lav_track;
      LottieAnimationView lavTrack = ViewBindings.findChildViewById(rootView, id);
      if (lavTrack == null) {
        break missingId;
      }

      id = R.id.ll_app_bar_scroll;
      LinearLayout llAppBarScroll = ViewBindings.findChildViewById(rootView, id);
      if (llAppBarScroll == null) {
        break missingId;
      }

      id = R.id.ll_close_reserve;
      ShadowLayout llCloseReserve = ViewBindings.findChildViewById(rootView, id);
      if (llCloseReserve == null) {
        break missingId;
      }

      id = R.id.ll_open_reserve;
      LinearLayout llOpenReserve = ViewBindings.findChildViewById(rootView, id);
      if (llOpenReserve == null) {
        break missingId;
      }

      id = R.id.ll_pd_container;
      ShadowLayout llPdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPdContainer == null) {
        break missingId;
      }

      id = R.id.ll_pd_null;
      ShadowLayout llPdNull = ViewBindings.findChildViewById(rootView, id);
      if (llPdNull == null) {
        break missingId;
      }

      id = R.id.nsv_empty;
      NestedScrollView nsvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (nsvEmpty == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_receive_list;
      RecyclerView rvReceiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiveList == null) {
        break missingId;
      }

      id = R.id.sl_track_info;
      ShadowLayout slTrackInfo = ViewBindings.findChildViewById(rootView, id);
      if (slTrackInfo == null) {
        break missingId;
      }

      // A cast rather than a lookup: a root of another type throws ClassCastException here. An id
      // missing earlier in the sequence is still reported first, as a NullPointerException.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      // The order of the lookups decides which id is reported when several are missing; only the
      // first failure in this sequence is named.
      id = R.id.tl_line_type;
      MyTabLayout tlLineType = ViewBindings.findChildViewById(rootView, id);
      if (tlLineType == null) {
        break missingId;
      }

      id = R.id.tv_bd_action;
      TextView tvBdAction = ViewBindings.findChildViewById(rootView, id);
      if (tvBdAction == null) {
        break missingId;
      }

      id = R.id.tv_bd_action_old;
      TextView tvBdActionOld = ViewBindings.findChildViewById(rootView, id);
      if (tvBdActionOld == null) {
        break missingId;
      }

      id = R.id.tv_bd_num;
      TextView tvBdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBdNum == null) {
        break missingId;
      }

      id = R.id.tv_bd_num_old;
      TextView tvBdNumOld = ViewBindings.findChildViewById(rootView, id);
      if (tvBdNumOld == null) {
        break missingId;
      }

      id = R.id.tv_my_car;
      TextView tvMyCar = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCar == null) {
        break missingId;
      }

      id = R.id.tv_my_cargo;
      TextView tvMyCargo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCargo == null) {
        break missingId;
      }

      id = R.id.tv_my_company;
      TextView tvMyCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCompany == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_my_num;
      TextView tvMyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNum == null) {
        break missingId;
      }

      id = R.id.tv_pd_action;
      TextView tvPdAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPdAction == null) {
        break missingId;
      }

      id = R.id.tv_pd_action_null;
      TextView tvPdActionNull = ViewBindings.findChildViewById(rootView, id);
      if (tvPdActionNull == null) {
        break missingId;
      }

      id = R.id.tv_track_action;
      TextView tvTrackAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackAction == null) {
        break missingId;
      }

      id = R.id.tv_track_info;
      TextView tvTrackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackInfo == null) {
        break missingId;
      }

      id = R.id.tv_yy_action;
      TextView tvYyAction = ViewBindings.findChildViewById(rootView, id);
      if (tvYyAction == null) {
        break missingId;
      }

      id = R.id.tv_yy_num;
      TextView tvYyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYyNum == null) {
        break missingId;
      }

      // The last four lookups bind plain Views, so a wrong view class under these ids would not
      // fail here, only a missing id.
      id = R.id.v_line_type_split;
      View vLineTypeSplit = ViewBindings.findChildViewById(rootView, id);
      if (vLineTypeSplit == null) {
        break missingId;
      }

      id = R.id.v_status_bar_bottom;
      View vStatusBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBarBottom == null) {
        break missingId;
      }

      id = R.id.v_status_bar_scroll;
      View vStatusBarScroll = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBarScroll == null) {
        break missingId;
      }

      id = R.id.v_status_bar_top;
      View vStatusBarTop = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBarTop == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already passed as
      // srlRefresh.
      return new FragmentHomePageNewBinding((SwipeRefreshLayout) rootView, ablAppBar, lavTrack,
          llAppBarScroll, llCloseReserve, llOpenReserve, llPdContainer, llPdNull, nsvEmpty,
          rvContent, rvReceiveList, slTrackInfo, srlRefresh, tlLineType, tvBdAction, tvBdActionOld,
          tvBdNum, tvBdNumOld, tvMyCar, tvMyCargo, tvMyCompany, tvMyName, tvMyNum, tvPdAction,
          tvPdActionNull, tvTrackAction, tvTrackInfo, tvYyAction, tvYyNum, vLineTypeSplit,
          vStatusBarBottom, vStatusBarScroll, vStatusBarTop);
    }
    // Turns the numeric id left by the break into its full resource name, in package:type/entry
    // form, so the message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partially filled binding; the
    // exception type is NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
