/*
 * Binds the layout_simple_fun_menu layout, whose root is a ConstraintLayout, to four typed child
 * view fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the arrow, icon, title and split-line views by id in that order and constructs the instance only
 * if all four exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;

public final class LayoutSimpleFunMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sfmIvArrow;

  @NonNull
  public final ImageView sfmIvIcon;

  @NonNull
  public final TextView sfmTvTitle;

  @NonNull
  public final View sfmVSplitLine;

  /**
   * Reached only from bind, after all four lookups are non-null.
   */
  private LayoutSimpleFunMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sfmIvArrow, @NonNull ImageView sfmIvIcon, @NonNull TextView sfmTvTitle,
      @NonNull View sfmVSplitLine) {
    this.rootView = rootView;
    this.sfmIvArrow = sfmIvArrow;
    this.sfmIvIcon = sfmIvIcon;
    this.sfmTvTitle = sfmTvTitle;
    this.sfmVSplitLine = sfmVSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleFunMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleFunMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false means the inflater never attaches the root; only the attachToParent branch
    // below does, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_simple_fun_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleFunMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id still set to that view's resource id, which the
    // code below turns into a name for the message.
    missingId: {
      id = R.id.sfm_iv_arrow;
      ImageView sfmIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (sfmIvArrow == null) {
        break missingId;
      }

      id = R.id.sfm_iv_icon;
      ImageView sfmIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (sfmIvIcon == null) {
        break missingId;
      }

      id = R.id.sfm_tv_title;
      TextView sfmTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (sfmTvTitle == null) {
        break missingId;
      }

      id = R.id.sfm_v_split_line;
      View sfmVSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (sfmVSplitLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after all the
      // lookups have passed.
      return new LayoutSimpleFunMenuBinding((ConstraintLayout) rootView, sfmIvArrow, sfmIvIcon,
          sfmTvTitle, sfmVSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
