/*
 * Binds the five views of the activity_service_result layout (evEmpty, rvContent, srlRefresh,
 * stvTitle and tlTab) to typed final fields under a LinearLayout root. Both inflate overloads
 * inflate that layout without attaching it and hand the root to bind. bind finds each child by id
 * and either builds the binding or throws a NullPointerException that names the first missing id.
 * The fields and the lookup order match ActivityServiceSelectOrderBinding; only the layout
 * inflated differs.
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

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.EmptyView;
import com.elsabex.driver.widget.MyTabLayout;

public final class ActivityServiceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView evEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final MyTabLayout tlTab;

  /**
   * Private and called only from bind once all five views are found. It stores the arguments
   * without checks.
   */
  private ActivityServiceResultBinding(@NonNull LinearLayout rootView, @NonNull EmptyView evEmpty,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull SimpleTitleView stvTitle, @NonNull MyTabLayout tlTab) {
    this.rootView = rootView;
    this.evEmpty = evEmpty;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
    this.tlTab = tlTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. Any attaching is done on
    // the next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceResultBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    // Lookups run in field order: ev_empty, rv_content, srl_refresh, stv_title, tl_tab. If
    // rv_content and tl_tab are both absent, only rv_content is reported, because the search stops
    // there.
    missingId: {
      id = R.id.ev_empty;
      EmptyView evEmpty = ViewBindings.findChildViewById(rootView, id);
      if (evEmpty == null) {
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

      id = R.id.tl_tab;
      MyTabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other class throws ClassCastException
      // even though all five children were found.
      return new ActivityServiceResultBinding((LinearLayout) rootView, evEmpty, rvContent,
          srlRefresh, stvTitle, tlTab);
    }
    // Only a break reaches here. The resource name replaces the numeric id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
