/*
 * Binds the eight views of the order report layout into final fields: an image view, a nested
 * LinearLayout and a hint text, alongside the list, refresh, title and action views. inflate
 * builds the layout and delegates to bind. bind finds each view by id in declaration order and
 * throws on the first one it cannot find, so a returned instance never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.EmptyView;

public final class ActivityOrderReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivLocationAnim;

  /**
   * Typed as LinearLayout, so the view under ll_not_in_location must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llNotInLocation;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvHint;

  private ActivityOrderReportBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ImageView ivLocationAnim,
      @NonNull LinearLayout llNotInLocation, @NonNull RecyclerView rvContent,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivLocationAnim = ivLocationAnim;
    this.llNotInLocation = llNotInLocation;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built detached, and no parent supplies
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent only lends layout parameters, and the explicit
    // addView below does the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReportBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // If iv_location_anim is absent, only empty_view has been found, id equals
    // R.id.iv_location_anim at the break, and the six lookups after it are skipped.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_location_anim;
      ImageView ivLocationAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationAnim == null) {
        break missingId;
      }

      id = R.id.ll_not_in_location;
      LinearLayout llNotInLocation = ViewBindings.findChildViewById(rootView, id);
      if (llNotInLocation == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. rootView itself must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivityOrderReportBinding((LinearLayout) rootView, emptyView, ivLocationAnim,
          llNotInLocation, rvContent, srlRefresh, stvTitle, tvAction, tvHint);
    }
    // The message carries the full resource name of the id that failed, looked up through the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
