/*
 * Inflates or wraps the fragment_enterprise_zone layout and holds five required views found
 * beneath its LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * resolves the ids one after another and constructs the holder only after the last one succeeds.
 * Any absent id ends binding with a NullPointerException carrying that id's resource name.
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

public final class FragmentEnterpriseZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final MyTabLayout tlLineType;

  /**
   * Typed as plain View, so any view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vStatusBar;

  private FragmentEnterpriseZoneBinding(@NonNull LinearLayout rootView,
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
  public static FragmentEnterpriseZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false here so that inflate returns this layout's root and not parent.
    // Adding the view to parent by hand afterwards gives the same tree, but only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.fragment_enterprise_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseZoneBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id of the current lookup, so a break from this block
    // carries the failing id out to the error path below.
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
      // findChildViewById returns its result through an unchecked generic cast, so a view of
      // another type under tl_line_type fails at this assignment with ClassCastException rather
      // than reaching the null check.
      MyTabLayout tlLineType = ViewBindings.findChildViewById(rootView, id);
      if (tlLineType == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      return new FragmentEnterpriseZoneBinding((LinearLayout) rootView, emptyView, rvContent,
          srlRefresh, tlLineType, vStatusBar);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // rv_content were absent, the message would name that id, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
