/*
 * Inflates the dialog_text_picker layout and keeps references to three TextViews and a WheelView
 * from the contrarywind library. inflate builds the view tree and passes it to bind. bind checks
 * each child in order and returns the holder only when all four are present; otherwise it throws
 * NullPointerException naming the first missing id. The root must be a FrameLayout.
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

import com.contrarywind.view.WheelView;
import com.elsabex.driver.R;

public final class DialogTextPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tpdTvCancel;

  @NonNull
  public final TextView tpdTvDone;

  @NonNull
  public final TextView tpdTvTitle;

  @NonNull
  public final WheelView tpdWvContent;

  private DialogTextPickerBinding(@NonNull FrameLayout rootView, @NonNull TextView tpdTvCancel,
      @NonNull TextView tpdTvDone, @NonNull TextView tpdTvTitle, @NonNull WheelView tpdWvContent) {
    this.rootView = rootView;
    this.tpdTvCancel = tpdTvCancel;
    this.tpdTvDone = tpdTvDone;
    this.tpdTvTitle = tpdTvTitle;
    this.tpdWvContent = tpdWvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes give it no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.dialog_text_picker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tpd_tv_cancel;
      TextView tpdTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tpdTvCancel == null) {
        break missingId;
      }

      id = R.id.tpd_tv_done;
      TextView tpdTvDone = ViewBindings.findChildViewById(rootView, id);
      if (tpdTvDone == null) {
        break missingId;
      }

      id = R.id.tpd_tv_title;
      TextView tpdTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tpdTvTitle == null) {
        break missingId;
      }

      id = R.id.tpd_wv_content;
      // The assignment casts to WheelView, so the view under this id must be that class or a
      // subclass, or ClassCastException is thrown.
      WheelView tpdWvContent = ViewBindings.findChildViewById(rootView, id);
      if (tpdWvContent == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs a FrameLayout root.
      return new DialogTextPickerBinding((FrameLayout) rootView, tpdTvCancel, tpdTvDone, tpdTvTitle,
          tpdWvContent);
    }
    // id holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
