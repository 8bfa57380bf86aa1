/*
 * Binds the about-us layout to typed fields for its logo ImageView, SimpleTitleView,
 * SimpleTextFormView and version TextView. inflate creates the view tree and passes it to bind,
 * which looks up each child by id and throws if any is absent, so a returned binding never holds a
 * null view. Callers use getRoot as the screen's content and reach the children through the public
 * fields.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.form.SimpleTextFormView;

public final class ActivityAboutUsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivLogo;

  public final SimpleTitleView stvTitle;

  public final SimpleTextFormView tfvPhone;

  public final TextView tvVersion;

  private ActivityAboutUsBinding(LinearLayout rootView, ImageView ivLogo,
      SimpleTitleView stvTitle, SimpleTextFormView tfvPhone,
      TextView tvVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.stvTitle = stvTitle;
    this.tfvPhone = tfvPhone;
    this.tvVersion = tvVersion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand only on request, so parent
    // still supplies the layout params; the one-argument overload passes null and false, and
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutUsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tfv_phone;
      SimpleTextFormView tfvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tfvPhone == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type would
      // throw ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivLogo, stvTitle, tfvPhone,
          tvVersion);
    }
    // Reached only through a break, so id names the first view not found, e.g. R.id.tv_version
    // when the other three views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
