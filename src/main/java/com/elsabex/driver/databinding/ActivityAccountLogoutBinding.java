/*
 * Wraps the account-logout layout, a LinearLayout root with a title bar and an action TextView, in
 * a binding object. The inflate overloads create the tree and delegate to bind, which resolves
 * both children by id in turn and throws if either is absent.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;

public final class ActivityAccountLogoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SimpleTitleView stvTitle;

  public final TextView tvAction;

  private ActivityAccountLogoutBinding(LinearLayout rootView,
      SimpleTitleView stvTitle, TextView tvAction) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountLogoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountLogoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached while still using parent for its layout params;
    // addView then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.activity_account_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountLogoutBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      return new ActivityAccountLogoutBinding((LinearLayout) rootView, stvTitle, tvAction);
    }
    // id holds whichever lookup failed first: stv_title is checked before tv_action, so if both
    // are missing the message names stv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
