/*
 * Binds the layout_simple_text_form layout, rooted in a ConstraintLayout, to an arrow image, a key
 * TextView, two value TextViews and a split-line view. Both inflate overloads funnel into bind,
 * which resolves the five children in order and builds the instance only when all exist. The first
 * missing child ends binding with a NullPointerException naming its id. Both stfv_tv_value and
 * stfv_tv_value_multiple are required, so the layout must hold both value views, and this class
 * sets no text or visibility on either.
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

public final class LayoutSimpleTextFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stfvIvArrow;

  @NonNull
  public final TextView stfvTvKey;

  /**
   * stfvTvValue and stfvTvValueMultiple are separate required views; writing a value into one
   * leaves the other untouched, since nothing here links them.
   */
  @NonNull
  public final TextView stfvTvValue;

  @NonNull
  public final TextView stfvTvValueMultiple;

  @NonNull
  public final View stfvVSplitLine;

  private LayoutSimpleTextFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stfvIvArrow, @NonNull TextView stfvTvKey, @NonNull TextView stfvTvValue,
      @NonNull TextView stfvTvValueMultiple, @NonNull View stfvVSplitLine) {
    this.rootView = rootView;
    this.stfvIvArrow = stfvIvArrow;
    this.stfvTvKey = stfvTvKey;
    this.stfvTvValue = stfvTvValue;
    this.stfvTvValueMultiple = stfvTvValueMultiple;
    this.stfvVSplitLine = stfvVSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleTextFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleTextFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root; the false argument leaves attaching
    // to the branch below.
    View root = inflater.inflate(R.layout.layout_simple_text_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleTextFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If the root lacks both stfv_tv_key and stfv_v_split_line, the break fires at stfv_tv_key
    // first, and that is the only id reported.
    missingId: {
      id = R.id.stfv_iv_arrow;
      ImageView stfvIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (stfvIvArrow == null) {
        break missingId;
      }

      id = R.id.stfv_tv_key;
      TextView stfvTvKey = ViewBindings.findChildViewById(rootView, id);
      if (stfvTvKey == null) {
        break missingId;
      }

      id = R.id.stfv_tv_value;
      TextView stfvTvValue = ViewBindings.findChildViewById(rootView, id);
      if (stfvTvValue == null) {
        break missingId;
      }

      id = R.id.stfv_tv_value_multiple;
      TextView stfvTvValueMultiple = ViewBindings.findChildViewById(rootView, id);
      if (stfvTvValueMultiple == null) {
        break missingId;
      }

      id = R.id.stfv_v_split_line;
      View stfvVSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (stfvVSplitLine == null) {
        break missingId;
      }

      return new LayoutSimpleTextFormBinding((ConstraintLayout) rootView, stfvIvArrow, stfvTvKey,
          stfvTvValue, stfvTvValueMultiple, stfvVSplitLine);
    }
    // Resolves the id held at the break, which belongs to the first missing view, into its
    // package:type/name form for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
