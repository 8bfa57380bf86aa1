/*
 * Binds the item_region_selected layout: a LinearLayout root with one ImageView and one TextView,
 * both required. inflate creates the tree and hands its root to bind. bind fetches both children
 * by id and throws, naming the id, if either is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;

public final class ItemRegionSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRegionX;

  @NonNull
  public final TextView tvRegionName;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private ItemRegionSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRegionX,
      @NonNull TextView tvRegionName) {
    this.rootView = rootView;
    this.ivRegionX = ivRegionX;
    this.tvRegionName = tvRegionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to it happens just after, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_region_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_region_x is checked first, so when both views are missing only iv_region_x appears in the
    // error.
    missingId: {
      id = R.id.iv_region_x;
      ImageView ivRegionX = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionX == null) {
        break missingId;
      }

      id = R.id.tv_region_name;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      return new ItemRegionSelectedBinding((LinearLayout) rootView, ivRegionX, tvRegionName);
    }
    // id still holds the lookup that failed, because the break skips any later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
