/*
 * Binds the activity_tracking layout to a LinearLayout root with three children: an EmptyView, a
 * RecyclerView and a SimpleTitleView. inflate delegates to bind, which looks each one up by id and
 * only constructs the binding if all three exist. Otherwise it throws a NullPointerException
 * carrying the missing resource name.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.EmptyView;

public final class ActivityTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EmptyView and the RecyclerView are bound side by side; this class sets the visibility of
   * neither.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SimpleTitleView stvTitle;

  private ActivityTrackingBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull RecyclerView rvContent, @NonNull SimpleTitleView stvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvContent = rvContent;
    this.stvTitle = stvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; when attachToParent is true it is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Checked in field order, so if both empty_view and stv_title are missing only empty_view is
      // reported.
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

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTrackingBinding((LinearLayout) rootView, emptyView, rvContent, stvTitle);
    }
    // id still holds the value from the lookup that returned null, and getResourceName expands it
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
