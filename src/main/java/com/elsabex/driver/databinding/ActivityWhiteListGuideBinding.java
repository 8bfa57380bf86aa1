/*
 * Turns an inflated activity_white_list_guide tree into an object with typed references to its
 * title bar and two text views. Both inflate overloads create the tree and hand it to bind, which
 * searches for each required id in turn and either builds the binding through the private
 * constructor or throws, naming the first id it could not find. bind may also be called directly
 * on a tree inflated elsewhere.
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

/**
 * Holds the title, open button and instructions of R.layout.activity_white_list_guide, whose
 * root is a LinearLayout.
 */
public final class ActivityWhiteListGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvWay;

  /**
   * Only bind calls this, after every lookup has succeeded, so the NonNull fields hold real views
   * for the binding's whole life.
   */
  private ActivityWhiteListGuideBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvOpen, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tvOpen = tvOpen;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhiteListGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhiteListGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because inflating with true
    // returns parent instead of the new root and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_white_list_guide, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhiteListGuideBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported.
    int id;
    missingId: {
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityWhiteListGuideBinding((LinearLayout) rootView, stvTitle, tvOpen, tvWay);
    }
    // Example: with tv_open absent, id still holds R.id.tv_open when the break runs, so the
    // message ends in that id's full resource name, of the form package:id/tv_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
