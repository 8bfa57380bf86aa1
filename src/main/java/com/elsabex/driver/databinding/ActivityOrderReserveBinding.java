/*
 * Binds the four views of the order reserve layout: a back image, a tab layout, a plain status
 * view and a ViewPager. inflate builds the layout unattached and passes it to bind. bind looks the
 * views up by id and throws NullPointerException naming the first missing one, so each field of a
 * returned instance is set.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elsabex.driver.R;
import com.elsabex.driver.widget.MyTabLayout;

public final class ActivityOrderReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MyTabLayout tlLineType;

  /**
   * Typed only as View, so any view class under v_status satisfies the lookup in bind.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager vpPager;

  private ActivityOrderReserveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull MyTabLayout tlLineType, @NonNull View vStatus, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tlLineType = tlLineType;
    this.vStatus = vStatus;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. Adding to the parent happens below only when attachToParent is true,
    // and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_order_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReserveBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order iv_back, tl_line_type, v_status, vp_pager. With tl_line_type
    // absent, id is R.id.tl_line_type when the block exits, and the last two views are not
    // searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tl_line_type;
      MyTabLayout tlLineType = ViewBindings.findChildViewById(rootView, id);
      if (tlLineType == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all four views were found.
      return new ActivityOrderReserveBinding((LinearLayout) rootView, ivBack, tlLineType, vStatus,
          vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
