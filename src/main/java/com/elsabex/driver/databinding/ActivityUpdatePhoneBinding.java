/*
 * Gives typed access to the views of the activity_update_phone layout. Both inflate overloads
 * build the layout and pass its top view to bind. bind finds the four required children by ID and
 * builds the object only when all are present; otherwise it throws a NullPointerException naming
 * the first absent ID.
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

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleInputFormView ifvNewPhone;

  @NonNull
  public final SimpleInputFormView ifvOldPhone;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  private ActivityUpdatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleInputFormView ifvNewPhone, @NonNull SimpleInputFormView ifvOldPhone,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ifvNewPhone = ifvNewPhone;
    this.ifvOldPhone = ifvOldPhone;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give root layout params from parent, and
    // adding it by hand afterwards keeps root, not parent, as the view given to bind. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ifv_new_phone;
      SimpleInputFormView ifvNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (ifvNewPhone == null) {
        break missingId;
      }

      id = R.id.ifv_old_phone;
      SimpleInputFormView ifvOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (ifvOldPhone == null) {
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

      return new ActivityUpdatePhoneBinding((LinearLayout) rootView, ifvNewPhone, ifvOldPhone,
          stvTitle, tvAction);
    }
    // Example: if ifv_new_phone is found but ifv_old_phone is not, id still holds
    // R.id.ifv_old_phone, so the message ends with a name of the form package:id/ifv_old_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
