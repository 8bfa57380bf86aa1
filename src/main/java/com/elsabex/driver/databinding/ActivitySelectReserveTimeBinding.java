/*
 * Binds the activity_select_reserve_time layout, whose eight required children are an EmptyView,
 * two RecyclerViews, a SwipeRefreshLayout, a SimpleTitleView and three TextViews. The inflate
 * overloads produce the tree and defer to bind. bind searches for each child in turn and builds
 * the binding only when all were found; otherwise it throws with the first missing id. getRoot
 * hands back the LinearLayout root for display.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.EmptyView;

public final class ActivitySelectReserveTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvCargo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSelectDate;

  private ActivitySelectReserveTimeBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvDate,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvCargo, @NonNull TextView tvHint, @NonNull TextView tvSelectDate) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvContent = rvContent;
    this.rvDate = rvDate;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
    this.tvCargo = tvCargo;
    this.tvHint = tvHint;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectReserveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root is free for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectReserveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself; the optional attach is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_select_reserve_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectReserveTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are tried alphabetically, and id is reassigned before each lookup so that after a
      // break it still identifies the view that was null. For example, a layout lacking both
      // srl_refresh and tv_hint reports srl_refresh, because tv_hint is never reached.
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_date;
      // rvDate and rvContent share a class, so only their distinct ids keep them apart. Swapping
      // those ids in the layout would bind the two lists the other way round without any error.
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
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

      id = R.id.tv_cargo;
      TextView tvCargo = ViewBindings.findChildViewById(rootView, id);
      if (tvCargo == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      return new ActivitySelectReserveTimeBinding((LinearLayout) rootView, emptyView, rvContent,
          rvDate, srlRefresh, stvTitle, tvCargo, tvHint, tvSelectDate);
    }
    // getResourceName converts the int id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
