/*
 * Wraps one inflated copy of the fragment_order_list layout and exposes five of its descendant
 * views as typed, non-null fields. Both inflate methods end in bind, which looks up each id under
 * the root and creates the instance through the private constructor only when all five are
 * present.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;
import com.elsabex.driver.widget.EmptyView;
import com.elsabex.driver.widget.MyTabLayout;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EmptyView and MyTabLayout are project widgets; the layout must place these classes, or
   * subclasses, at empty_view and tl_line_type, or bind throws ClassCastException at the typed
   * assignment.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final MyTabLayout tlLineType;

  @NonNull
  public final View vStatusBar;

  /**
   * Only bind calls this, passing the views in the same order as the fields.
   */
  private FragmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView rvContent,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull MyTabLayout tlLineType,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tlLineType = tlLineType;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; attachment happens
    // through addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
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

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tl_line_type;
      MyTabLayout tlLineType = ViewBindings.findChildViewById(rootView, id);
      if (tlLineType == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout only here, after all five lookups, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new FragmentOrderListBinding((LinearLayout) rootView, emptyView, rvContent,
          srlRefresh, tlLineType, vStatusBar);
    }
    // If tl_line_type is absent, id still equals R.id.tl_line_type when the block is left, so the
    // message names that id even if v_status_bar is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
