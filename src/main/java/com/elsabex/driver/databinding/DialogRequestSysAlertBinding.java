/*
 * Inflates the dialog_request_sys_alert layout, whose root is a LinearLayout, and keeps references
 * to its six required child views. inflate builds the view tree and hands it to bind. bind checks
 * the children in a fixed order and either returns a filled holder or throws NullPointerException
 * naming the first absent id. The fields are final and set only by the private constructor.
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

public final class DialogRequestSysAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrack;

  private DialogRequestSysAlertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrder, @NonNull ImageView tvClose, @NonNull TextView tvHint,
      @NonNull TextView tvOpen, @NonNull TextView tvTitle, @NonNull TextView tvTrack) {
    this.rootView = rootView;
    this.llOrder = llOrder;
    this.tvClose = tvClose;
    this.tvHint = tvHint;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
    this.tvTrack = tvTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestSysAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestSysAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_request_sys_alert, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestSysAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // The result is assigned to an ImageView, so the view with this id must be an ImageView or a
      // subclass; any other type fails with ClassCastException here.
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_track;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new DialogRequestSysAlertBinding((LinearLayout) rootView, llOrder, tvClose, tvHint,
          tvOpen, tvTitle, tvTrack);
    }
    // If only tv_open is missing, ll_order, tv_close and tv_hint are found first, then the block
    // is left with id set to tv_open, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
