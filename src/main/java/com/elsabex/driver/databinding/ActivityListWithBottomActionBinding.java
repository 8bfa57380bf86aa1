/*
 * Gives typed access to the activity_list_with_bottom_action layout, so callers reach its seven
 * named child views without repeated id lookups. Both inflate overloads build the view tree and
 * hand it to bind. bind resolves every id and stops at the first one that is missing; only when
 * all are found does it call the private constructor. A returned binding therefore holds only
 * non-null views, and getRoot gives the top ConstraintLayout as the screen's content.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.EmptyView;

public final class ActivityListWithBottomActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final View vHeight;

  /**
   * Private, so instances come only from bind after every view has been found; each field is
   * assigned once here and never changes.
   */
  private ActivityListWithBottomActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull LinearLayout llAction,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull View vHeight) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llAction = llAction;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.vHeight = vHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListWithBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListWithBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root itself rather than parent;
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_list_with_bottom_action, parent, false);
    // Attaching is done by hand instead; a caller passing true must also pass a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListWithBottomActionBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so only the first missing one is reported: if both
      // tv_action and v_height were absent, the error would name tv_action.
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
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

      id = R.id.v_height;
      View vHeight = ViewBindings.findChildViewById(rootView, id);
      if (vHeight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding any other kind of view
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityListWithBottomActionBinding((ConstraintLayout) rootView, emptyView,
          llAction, rvContent, srlRefresh, stvTitle, tvAction, vHeight);
    }
    // The numeric id becomes a readable name such as "com.elsabex.driver:id/v_height".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a wrong or incomplete layout at bind time, before any code can reach a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
