/*
 * Ties the six views of the activity_carrier_index layout, including a tab layout and a ViewPager,
 * to typed public fields. inflate builds the tree and hands its root to bind. bind finds each view
 * by id in field order and constructs the binding only when none is missing; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.MyTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCarrierIndexBinding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast means the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final LinearLayout llCarrierInfo;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final MyTabLayout tlLineType;

  @NonNull
  public final TextView tvName;

  /**
   * Found by id like the others; nothing in this class connects it to tlLineType.
   */
  @NonNull
  public final ViewPager vpPager;

  private ActivityCarrierIndexBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull LinearLayout llCarrierInfo,
      @NonNull SimpleTitleView stvTitle, @NonNull MyTabLayout tlLineType, @NonNull TextView tvName,
      @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llCarrierInfo = llCarrierInfo;
    this.stvTitle = stvTitle;
    this.tlLineType = tlLineType;
    this.tvName = tvName;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarrierIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarrierIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it even though attach is false; the
    // explicit addView below runs only on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_carrier_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarrierIndexBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block with id naming the view that was absent, and
    // later lookups are skipped.
    missingId: {
      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_carrier_info;
      LinearLayout llCarrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarrierInfo == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tl_line_type;
      MyTabLayout tlLineType = ViewBindings.findChildViewById(rootView, id);
      if (tlLineType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      return new ActivityCarrierIndexBinding((LinearLayout) rootView, ivIcon, llCarrierInfo,
          stvTitle, tlLineType, tvName, vpPager);
    }
    // Turns the int id back into its resource name, e.g. a missing vp_pager gives a message ending
    // in id/vp_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
