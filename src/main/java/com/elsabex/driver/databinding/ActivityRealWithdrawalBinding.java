/*
 * Binds the six views of the real withdrawal layout, among them an EditText for an SMS code and
 * text views for money, a hint and sending the SMS. Callers go through inflate, which builds the
 * layout and calls bind, or they call bind directly on an existing tree. bind resolves the views
 * by id in a fixed order and fails fast with a NullPointerException naming the first missing id,
 * so no field of a returned instance is null.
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

public final class ActivityRealWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view under et_sms_code must be an EditText or a subclass; a
   * different class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSendSms;

  private ActivityRealWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSmsCode, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction,
      @NonNull TextView tvHint, @NonNull TextView tvMoney, @NonNull TextView tvSendSms) {
    this.rootView = rootView;
    this.etSmsCode = etSmsCode;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvSendSms = tvSendSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root belongs to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_withdrawal, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealWithdrawalBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // The order is et_sms_code, stv_title, tv_action, tv_hint, tv_money, tv_send_sms. If tv_money
    // is absent, the first four are found, id is R.id.tv_money at the break, and tv_send_sms is
    // never searched.
    missingId: {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_send_sms;
      TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      // Runs only once all six views exist, and the root must itself be a LinearLayout for this
      // cast to succeed.
      return new ActivityRealWithdrawalBinding((LinearLayout) rootView, etSmsCode, stvTitle,
          tvAction, tvHint, tvMoney, tvSendSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
