/*
 * Inflates or wraps the activity_setting layout and exposes its LinearLayout root plus sixteen
 * typed child views as final fields. Both inflate overloads end in bind, which resolves every
 * child by resource id beneath the root and only then calls the private constructor, so an
 * instance never exists with a missing view. If any id cannot be found, bind throws a
 * NullPointerException naming the first absent view and no binding is returned. The fields are
 * assigned once, so they keep pointing at the views that existed when bind ran.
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
import com.elsabex.driver.widget.form.SimpleSwitchFormView;
import com.elsabex.driver.widget.form.SimpleTextFormView;
import com.elsabex.driver.widget.form.widget.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind fills it by casting the passed view, so
   * the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field, suggestToggle and systemAlertToggle are typed as the form package's SwitchButton,
   * while sfvLisToggle and sfvMsgToggle use SimpleSwitchFormView, so each id in the layout must
   * hold the matching class or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchButton aliOssToggle;

  @NonNull
  public final SimpleSwitchFormView sfvLisToggle;

  @NonNull
  public final SimpleSwitchFormView sfvMsgToggle;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final SwitchButton suggestToggle;

  @NonNull
  public final SwitchButton systemAlertToggle;

  /**
   * Each of the eight SimpleTextFormView fields from here to tfvWhiteList is resolved by its own
   * lookup in bind, so a single missing row makes the whole binding fail.
   */
  @NonNull
  public final SimpleTextFormView tfvAboutUs;

  @NonNull
  public final SimpleTextFormView tfvAccountLogout;

  @NonNull
  public final SimpleTextFormView tfvAppVersion;

  @NonNull
  public final SimpleTextFormView tfvClearCache;

  @NonNull
  public final SimpleTextFormView tfvPermission;

  @NonNull
  public final SimpleTextFormView tfvPrivacyPolicy;

  @NonNull
  public final SimpleTextFormView tfvUserAgreement;

  @NonNull
  public final SimpleTextFormView tfvWhiteList;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNewVersion;

  /**
   * Private so that bind is the only way to build an instance; it just stores references that bind
   * has already checked for null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton aliOssToggle,
      @NonNull SimpleSwitchFormView sfvLisToggle, @NonNull SimpleSwitchFormView sfvMsgToggle,
      @NonNull SimpleTitleView stvTitle, @NonNull SwitchButton suggestToggle,
      @NonNull SwitchButton systemAlertToggle, @NonNull SimpleTextFormView tfvAboutUs,
      @NonNull SimpleTextFormView tfvAccountLogout, @NonNull SimpleTextFormView tfvAppVersion,
      @NonNull SimpleTextFormView tfvClearCache, @NonNull SimpleTextFormView tfvPermission,
      @NonNull SimpleTextFormView tfvPrivacyPolicy, @NonNull SimpleTextFormView tfvUserAgreement,
      @NonNull SimpleTextFormView tfvWhiteList, @NonNull TextView tvLogout,
      @NonNull TextView tvNewVersion) {
    this.rootView = rootView;
    this.aliOssToggle = aliOssToggle;
    this.sfvLisToggle = sfvLisToggle;
    this.sfvMsgToggle = sfvMsgToggle;
    this.stvTitle = stvTitle;
    this.suggestToggle = suggestToggle;
    this.systemAlertToggle = systemAlertToggle;
    this.tfvAboutUs = tfvAboutUs;
    this.tfvAccountLogout = tfvAccountLogout;
    this.tfvAppVersion = tfvAppVersion;
    this.tfvClearCache = tfvClearCache;
    this.tfvPermission = tfvPermission;
    this.tfvPrivacyPolicy = tfvPrivacyPolicy;
    this.tfvUserAgreement = tfvUserAgreement;
    this.tfvWhiteList = tfvWhiteList;
    this.tvLogout = tvLogout;
    this.tvNewVersion = tvNewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received, not a new inflation.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the inflated root detached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true the root is added by hand, which needs a non-null parent,
    // otherwise addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing view throws after the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so if both ali_oss_toggle and tv_logout are absent
      // the error names only ali_oss_toggle.
      id = R.id.ali_oss_toggle;
      // findChildViewById searches below the root rather than the root itself, and returns null
      // instead of throwing when nothing matches.
      SwitchButton aliOssToggle = ViewBindings.findChildViewById(rootView, id);
      if (aliOssToggle == null) {
        break missingId;
      }

      id = R.id.sfv_lis_toggle;
      SimpleSwitchFormView sfvLisToggle = ViewBindings.findChildViewById(rootView, id);
      if (sfvLisToggle == null) {
        break missingId;
      }

      id = R.id.sfv_msg_toggle;
      SimpleSwitchFormView sfvMsgToggle = ViewBindings.findChildViewById(rootView, id);
      if (sfvMsgToggle == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.suggest_toggle;
      SwitchButton suggestToggle = ViewBindings.findChildViewById(rootView, id);
      if (suggestToggle == null) {
        break missingId;
      }

      id = R.id.system_alert_toggle;
      SwitchButton systemAlertToggle = ViewBindings.findChildViewById(rootView, id);
      if (systemAlertToggle == null) {
        break missingId;
      }

      id = R.id.tfv_about_us;
      SimpleTextFormView tfvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tfvAboutUs == null) {
        break missingId;
      }

      id = R.id.tfv_account_logout;
      SimpleTextFormView tfvAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (tfvAccountLogout == null) {
        break missingId;
      }

      id = R.id.tfv_app_version;
      SimpleTextFormView tfvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tfvAppVersion == null) {
        break missingId;
      }

      id = R.id.tfv_clear_cache;
      SimpleTextFormView tfvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tfvClearCache == null) {
        break missingId;
      }

      id = R.id.tfv_permission;
      SimpleTextFormView tfvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tfvPermission == null) {
        break missingId;
      }

      id = R.id.tfv_privacy_policy;
      SimpleTextFormView tfvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tfvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tfv_user_agreement;
      SimpleTextFormView tfvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tfvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tfv_white_list;
      SimpleTextFormView tfvWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (tfvWhiteList == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, aliOssToggle, sfvLisToggle,
          sfvMsgToggle, stvTitle, suggestToggle, systemAlertToggle, tfvAboutUs, tfvAccountLogout,
          tfvAppVersion, tfvClearCache, tfvPermission, tfvPrivacyPolicy, tfvUserAgreement,
          tfvWhiteList, tvLogout, tvNewVersion);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
