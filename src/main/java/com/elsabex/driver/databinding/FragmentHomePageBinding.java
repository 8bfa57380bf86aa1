/*
 * Inflates or wraps the fragment_home_page layout and exposes twenty-two views as public fields:
 * twenty-one found beneath the root, plus the SwipeRefreshLayout root itself, which is also stored
 * as srlRefresh. inflate creates the tree and hands its root to bind. bind resolves every id in a
 * fixed order, takes srlRefresh from the root by a cast, and builds the holder only once every
 * lookup has succeeded. A missing id aborts binding with an exception naming that id, so callers
 * can read any field without null checks.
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

import com.google.android.material.appbar.AppBarLayout;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.MyTabLayout;
import com.lihang.ShadowLayout;

public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * Same object as srlRefresh, because bind fills both from the one root view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final LinearLayout llAppBarScroll;

  /**
   * The ll_pd ids are bound as ShadowLayout, while ll_app_bar_scroll is a LinearLayout. The type
   * on each field, not the id's prefix, decides which cast the lookup in bind performs.
   */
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

  /**
   * Not looked up by id. bind casts the root view into this field, so any refresh listener or
   * state set here acts on the whole layout's root.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final MyTabLayout tlLineType;

  @NonNull
  public final TextView tvBdAction;

  @NonNull
  public final TextView tvBdNum;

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
  public final View vLineTypeSplit;

  @NonNull
  public final View vStatusBarBottom;

  @NonNull
  public final View vStatusBarScroll;

  @NonNull
  public final View vStatusBarTop;

  /**
   * Private, so bind is the only caller. Argument order must match the call in bind exactly,
   * because many neighbouring parameters share a type, such as the nine TextViews. Swapping two of
   * them would still compile but would wire the wrong views.
   */
  private FragmentHomePageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout ablAppBar, @NonNull LinearLayout llAppBarScroll,
      @NonNull ShadowLayout llPdContainer, @NonNull ShadowLayout llPdNull,
      @NonNull NestedScrollView nsvEmpty, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvReceiveList, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull MyTabLayout tlLineType, @NonNull TextView tvBdAction, @NonNull TextView tvBdNum,
      @NonNull TextView tvMyCar, @NonNull TextView tvMyCargo, @NonNull TextView tvMyCompany,
      @NonNull TextView tvMyName, @NonNull TextView tvMyNum, @NonNull TextView tvPdAction,
      @NonNull TextView tvPdActionNull, @NonNull View vLineTypeSplit,
      @NonNull View vStatusBarBottom, @NonNull View vStatusBarScroll, @NonNull View vStatusBarTop) {
    this.rootView = rootView;
    this.ablAppBar = ablAppBar;
    this.llAppBarScroll = llAppBarScroll;
    this.llPdContainer = llPdContainer;
    this.llPdNull = llPdNull;
    this.nsvEmpty = nsvEmpty;
    this.rvContent = rvContent;
    this.rvReceiveList = rvReceiveList;
    this.srlRefresh = srlRefresh;
    this.tlLineType = tlLineType;
    this.tvBdAction = tvBdAction;
    this.tvBdNum = tvBdNum;
    this.tvMyCar = tvMyCar;
    this.tvMyCargo = tvMyCargo;
    this.tvMyCompany = tvMyCompany;
    this.tvMyName = tvMyName;
    this.tvMyNum = tvMyNum;
    this.tvPdAction = tvPdAction;
    this.tvPdActionNull = tvPdActionNull;
    this.vLineTypeSplit = vLineTypeSplit;
    this.vStatusBarBottom = vStatusBarBottom;
    this.vStatusBarScroll = vStatusBarScroll;
    this.vStatusBarTop = vStatusBarTop;
  }

  /**
   * Returns the SwipeRefreshLayout root, the same instance as srlRefresh.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root rather than parent, which bind
    // must receive to cast it to SwipeRefreshLayout. The view is attached afterwards only on
    // request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break from this block leaves id set to the view that
    // was not found. Because lookups run top to bottom, only the first missing id is reported even
    // if several are absent.
    missingId: {
      id = R.id.abl_app_bar;
      AppBarLayout ablAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ablAppBar == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants and returns its result through an
      // unchecked generic cast. A view of the wrong type under an id fails at the assignment with
      // ClassCastException instead of reaching the null check.
      id = R.id.ll_app_bar_scroll;
      LinearLayout llAppBarScroll = ViewBindings.findChildViewById(rootView, id);
      if (llAppBarScroll == null) {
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

      // findChildViewById searches only below the root and never matches the root itself. This
      // layout's srl_refresh view is the root, so it is taken by a cast, with no null check and no
      // change to id.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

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

      id = R.id.tv_bd_num;
      TextView tvBdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBdNum == null) {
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

      // The same root object is passed twice, once as rootView and once as srlRefresh. Each of the
      // other arguments is known to be non-null at this point.
      return new FragmentHomePageBinding((SwipeRefreshLayout) rootView, ablAppBar, llAppBarScroll,
          llPdContainer, llPdNull, nsvEmpty, rvContent, rvReceiveList, srlRefresh, tlLineType,
          tvBdAction, tvBdNum, tvMyCar, tvMyCargo, tvMyCompany, tvMyName, tvMyNum, tvPdAction,
          tvPdActionNull, vLineTypeSplit, vStatusBarBottom, vStatusBarScroll, vStatusBarTop);
    }
    // Reached only through a break, with id naming the first missing view. The resource name turns
    // it into a readable id, and it is thrown as a NullPointerException so a misconfigured layout
    // fails at binding time, not on a later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
