/*
 * Ties the views of the activity_bind_new_card layout to typed public fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds seven views by id in a fixed
 * order and hands them to the private constructor. A missing id makes bind throw a
 * NullPointerException naming the first absent view; otherwise every field is set.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;

public final class ActivityBindNewCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvSendSms;

  private ActivityBindNewCardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankCode, @NonNull EditText etPhone, @NonNull EditText etSmsCode,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvBankName,
      @NonNull TextView tvSendSms) {
    this.rootView = rootView;
    this.etBankCode = etBankCode;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvBankName = tvBankName;
    this.tvSendSms = tvSendSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still lets the inflater derive the root's layout
    // params from it, while attaching is left to the step below. So a true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bind_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindNewCardBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so later lookups are
    // skipped; falling through to the return means all seven were found.
    missingId: {
      id = R.id.et_bank_code;
      EditText etBankCode = ViewBindings.findChildViewById(rootView, id);
      if (etBankCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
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

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_send_sms;
      TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      return new ActivityBindNewCardBinding((LinearLayout) rootView, etBankCode, etPhone,
          etSmsCode, stvTitle, tvAction, tvBankName, tvSendSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:id/entry form, so if et_bank_code is found but et_phone
    // is not, the message ends with id/et_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
