/*
 * Binds the layout_simple_image_form layout, rooted in a LinearLayout, to a RecyclerView, a key
 * TextView and a split-line view. inflate produces the root and hands it to bind. bind finds the
 * three children in declaration order and builds the instance only when all are present; otherwise
 * it throws a NullPointerException that names the first missing id.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;

public final class LayoutSimpleImageFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a bare RecyclerView; this class sets no adapter or layout manager, so the caller
   * must supply them before it shows items.
   */
  @NonNull
  public final RecyclerView sifvRvContent;

  @NonNull
  public final TextView sifvTvKey;

  @NonNull
  public final View sifvVSplitLine;

  private LayoutSimpleImageFormBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sifvRvContent, @NonNull TextView sifvTvKey,
      @NonNull View sifvVSplitLine) {
    this.rootView = rootView;
    this.sifvRvContent = sifvRvContent;
    this.sifvTvKey = sifvTvKey;
    this.sifvVSplitLine = sifvVSplitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleImageFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleImageFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false leaves attaching to the branch below; a null parent
    // with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.layout_simple_image_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleImageFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sifv_rv_content;
      RecyclerView sifvRvContent = ViewBindings.findChildViewById(rootView, id);
      if (sifvRvContent == null) {
        break missingId;
      }

      id = R.id.sifv_tv_key;
      TextView sifvTvKey = ViewBindings.findChildViewById(rootView, id);
      if (sifvTvKey == null) {
        break missingId;
      }

      id = R.id.sifv_v_split_line;
      View sifvVSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (sifvVSplitLine == null) {
        break missingId;
      }

      return new LayoutSimpleImageFormBinding((LinearLayout) rootView, sifvRvContent, sifvTvKey,
          sifvVSplitLine);
    }
    // Turns the id of the first failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
