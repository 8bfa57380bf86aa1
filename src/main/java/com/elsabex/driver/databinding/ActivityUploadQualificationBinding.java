/*
 * Binds the activity_upload_qualification layout, whose root is a LinearLayout, to typed
 * references for a title view, three form fields, two rounded images and two text views. Both
 * inflate overloads end in bind, and a caller can also pass an already inflated root to bind
 * directly. bind looks up every view once, in a fixed order, and either throws or builds one
 * instance whose final fields keep those same view objects for its whole life. getRoot hands back
 * the root that bind received.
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
import com.elsabex.driver.widget.form.SimpleTextFormView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUploadQualificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTextFormView ifvCredentialsEffectiveDate;

  @NonNull
  public final SimpleInputFormView ifvCredentialsName;

  @NonNull
  public final SimpleInputFormView ifvCredentialsNumber;

  @NonNull
  public final RoundedImageView ivCredentialsCopy;

  @NonNull
  public final RoundedImageView ivCredentialsMain;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvPrevImg;

  private ActivityUploadQualificationBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTextFormView ifvCredentialsEffectiveDate,
      @NonNull SimpleInputFormView ifvCredentialsName,
      @NonNull SimpleInputFormView ifvCredentialsNumber,
      @NonNull RoundedImageView ivCredentialsCopy, @NonNull RoundedImageView ivCredentialsMain,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvPrevImg) {
    this.rootView = rootView;
    this.ifvCredentialsEffectiveDate = ifvCredentialsEffectiveDate;
    this.ifvCredentialsName = ifvCredentialsName;
    this.ifvCredentialsNumber = ifvCredentialsNumber;
    this.ivCredentialsCopy = ivCredentialsCopy;
    this.ivCredentialsMain = ivCredentialsMain;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvPrevImg = tvPrevImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root instead of the
    // parent; the manual addView below attaches it, and bind still receives the LinearLayout.
    // Passing parent still lets the root get layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_upload_qualification, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadQualificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ifv_credentials_effective_date;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException rather than breaking out.
      SimpleTextFormView ifvCredentialsEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (ifvCredentialsEffectiveDate == null) {
        break missingId;
      }

      id = R.id.ifv_credentials_name;
      SimpleInputFormView ifvCredentialsName = ViewBindings.findChildViewById(rootView, id);
      if (ifvCredentialsName == null) {
        break missingId;
      }

      id = R.id.ifv_credentials_number;
      SimpleInputFormView ifvCredentialsNumber = ViewBindings.findChildViewById(rootView, id);
      if (ifvCredentialsNumber == null) {
        break missingId;
      }

      id = R.id.iv_credentials_copy;
      RoundedImageView ivCredentialsCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCredentialsCopy == null) {
        break missingId;
      }

      id = R.id.iv_credentials_main;
      RoundedImageView ivCredentialsMain = ViewBindings.findChildViewById(rootView, id);
      if (ivCredentialsMain == null) {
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

      id = R.id.tv_prev_img;
      TextView tvPrevImg = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUploadQualificationBinding((LinearLayout) rootView,
          ifvCredentialsEffectiveDate, ifvCredentialsName, ifvCredentialsNumber, ivCredentialsCopy,
          ivCredentialsMain, stvTitle, tvAction, tvPrevImg);
    }
    // Only the first missing view is reported: if ifv_credentials_name is absent, the second
    // lookup fails, the later six are never tried, and the message ends with a name such as
    // <package>:id/ifv_credentials_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
