/*
 * Binds activity_notification_guide: a LinearLayout root with nine named children. These mix
 * platform views, a ShadowLayout from the com.lihang library and the app's own SimpleTitleView and
 * SimpleTextFormView. The inflate overloads produce the tree and route it through bind, which
 * resolves each id in a fixed order. A single missing view aborts with a NullPointerException, so
 * the private constructor only ever receives a complete set. Callers use the public final fields
 * and getRoot, and cannot reassign any of them.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.form.SimpleTextFormView;
import com.lihang.ShadowLayout;

public final class ActivityNotificationGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final LinearLayout llChannelPermission;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final ShadowLayout slChannelPermission;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final SimpleTextFormView tfvAppPermission;

  @NonNull
  public final TextView tvChannelPermissionTitle;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Called only from bind with every view found; the parameter order mirrors the field order and
   * the call in bind.
   */
  private ActivityNotificationGuideBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAction, @NonNull LinearLayout llChannelPermission,
      @NonNull LinearLayout llHint, @NonNull ShadowLayout slChannelPermission,
      @NonNull SimpleTitleView stvTitle, @NonNull SimpleTextFormView tfvAppPermission,
      @NonNull TextView tvChannelPermissionTitle, @NonNull TextView tvOpen,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.flAction = flAction;
    this.llChannelPermission = llChannelPermission;
    this.llHint = llHint;
    this.slChannelPermission = slChannelPermission;
    this.stvTitle = stvTitle;
    this.tfvAppPermission = tfvAppPermission;
    this.tvChannelPermissionTitle = tvChannelPermissionTitle;
    this.tvOpen = tvOpen;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityNotificationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_notification_guide, parent, false);
    // Callers passing true must give a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationGuideBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      // Ids are tried from fl_action to tv_refresh in alphabetical order; if, say, ll_hint and
      // tv_open were both absent, the error would name ll_hint.
      id = R.id.fl_action;
      FrameLayout flAction = ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.ll_channel_permission;
      LinearLayout llChannelPermission = ViewBindings.findChildViewById(rootView, id);
      if (llChannelPermission == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.sl_channel_permission;
      ShadowLayout slChannelPermission = ViewBindings.findChildViewById(rootView, id);
      if (slChannelPermission == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tfv_app_permission;
      // The result is cast to the declared type, so a view with this id that is not a
      // SimpleTextFormView fails with ClassCastException rather than returning null.
      SimpleTextFormView tfvAppPermission = ViewBindings.findChildViewById(rootView, id);
      if (tfvAppPermission == null) {
        break missingId;
      }

      id = R.id.tv_channel_permission_title;
      TextView tvChannelPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityNotificationGuideBinding((LinearLayout) rootView, flAction,
          llChannelPermission, llHint, slChannelPermission, stvTitle, tfvAppPermission,
          tvChannelPermissionTitle, tvOpen, tvRefresh);
    }
    // Turns the int id into a name such as "com.elsabex.driver:id/tv_refresh" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on the first missing id, so bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
