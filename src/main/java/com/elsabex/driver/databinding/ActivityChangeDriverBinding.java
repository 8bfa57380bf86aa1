/*
 * Ties the three views of the activity_change_driver layout, one a SimpleInputFormView, to typed
 * public fields. inflate builds the tree and passes its root to bind. bind finds each view by id
 * in turn and builds the binding only when all three exist; the first missing one ends the search
 * with a NullPointerException naming its id.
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

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.form.SimpleInputFormView;

public final class ActivityChangeDriverBinding implements ViewBinding {
  /**
   * Exposed via getRoot; bind casts the root view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleInputFormView ifvAccount;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  private ActivityChangeDriverBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleInputFormView ifvAccount, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ifvAccount = ifvAccount;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attach is false still shapes the root's layout params; the addView below
    // then attaches it, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeDriverBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ifv_account;
      SimpleInputFormView ifvAccount = ViewBindings.findChildViewById(rootView, id);
      if (ifvAccount == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new ActivityChangeDriverBinding((LinearLayout) rootView, ifvAccount, stvTitle,
          tvAction);
    }
    // The int id left by the break is turned into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
