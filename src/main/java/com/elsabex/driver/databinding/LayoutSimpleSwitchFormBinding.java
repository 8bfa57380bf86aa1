/*
 * Binds the layout_simple_switch_form layout, rooted in a FrameLayout, to the app's SwitchButton
 * widget, a key TextView and a split-line view. inflate creates the root and passes it to bind.
 * bind resolves the three children in order and constructs the instance only if all exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;
import com.elsabex.driver.widget.form.widget.SwitchButton;

public final class LayoutSimpleSwitchFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's own SwitchButton, so the view at ssfv_sb_button must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SwitchButton ssfvSbButton;

  @NonNull
  public final TextView ssfvTvKey;

  @NonNull
  public final View ssfvVSplitLine;

  private LayoutSimpleSwitchFormBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchButton ssfvSbButton, @NonNull TextView ssfvTvKey,
      @NonNull View ssfvVSplitLine) {
    this.rootView = rootView;
    this.ssfvSbButton = ssfvSbButton;
    this.ssfvTvKey = ssfvTvKey;
    this.ssfvVSplitLine = ssfvVSplitLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleSwitchFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleSwitchFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachToParent alone decides that, and it requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_simple_switch_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleSwitchFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ssfv_sb_button;
      SwitchButton ssfvSbButton = ViewBindings.findChildViewById(rootView, id);
      if (ssfvSbButton == null) {
        break missingId;
      }

      id = R.id.ssfv_tv_key;
      TextView ssfvTvKey = ViewBindings.findChildViewById(rootView, id);
      if (ssfvTvKey == null) {
        break missingId;
      }

      id = R.id.ssfv_v_split_line;
      View ssfvVSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (ssfvVSplitLine == null) {
        break missingId;
      }

      // This cast needs rootView to be a FrameLayout; otherwise it throws a ClassCastException.
      return new LayoutSimpleSwitchFormBinding((FrameLayout) rootView, ssfvSbButton, ssfvTvKey,
          ssfvVSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
