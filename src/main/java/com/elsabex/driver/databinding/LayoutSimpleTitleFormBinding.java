/*
 * Holds typed references to the delete icon, title text and split-line views of the simple title
 * form layout. Either inflate overload builds the view tree and hands its root to bind, which
 * finds each child by id and fails fast if one is absent; an already inflated view can be passed
 * straight to bind.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;

public final class LayoutSimpleTitleFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView stfvIvDelete;

  @NonNull
  public final TextView stfvTvTitle;

  @NonNull
  public final View stfvVSplitLine;

  private LayoutSimpleTitleFormBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView stfvIvDelete, @NonNull TextView stfvTvTitle, @NonNull View stfvVSplitLine) {
    this.rootView = rootView;
    this.stfvIvDelete = stfvIvDelete;
    this.stfvTvTitle = stfvTvTitle;
    this.stfvVSplitLine = stfvVSplitLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleTitleFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleTitleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attaching is then done
    // by hand below, and only when asked.
    View root = inflater.inflate(R.layout.layout_simple_title_form, parent, false);
    // A null parent is only valid when attachToParent is false, as in the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleTitleFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view's id for the error below.
    missingId: {
      id = R.id.stfv_iv_delete;
      ImageView stfvIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (stfvIvDelete == null) {
        break missingId;
      }

      id = R.id.stfv_tv_title;
      TextView stfvTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stfvTvTitle == null) {
        break missingId;
      }

      id = R.id.stfv_v_split_line;
      View stfvVSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (stfvVSplitLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new LayoutSimpleTitleFormBinding((FrameLayout) rootView, stfvIvDelete, stfvTvTitle,
          stfvVSplitLine);
    }
    // Turns the numeric id into its resource name, e.g. "com.elsabex.driver:id/stfv_tv_title", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
