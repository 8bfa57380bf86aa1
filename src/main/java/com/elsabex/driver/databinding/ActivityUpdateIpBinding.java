/*
 * Binds the activity_update_ip layout: a LinearLayout root holding an EditText, a SimpleTitleView
 * and three TextViews. Both inflate overloads inflate the layout and pass its root to bind, which
 * resolves all five children by id before calling the private constructor. The first missing id
 * stops bind with a NullPointerException naming that resource, so callers either get every view or
 * no binding at all.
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

public final class ActivityUpdateIpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in the binding; nothing here reads or checks its text.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReset;

  private ActivityUpdateIpBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvConfirm, @NonNull TextView tvHint,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.stvTitle = stvTitle;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; a true attachToParent then adds it by
    // hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateIpBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups follow field order, so if et_input and tv_reset are both missing the message names
      // et_input.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivityUpdateIpBinding((LinearLayout) rootView, etInput, stvTitle, tvConfirm,
          tvHint, tvReset);
    }
    // id holds the failing lookup's resource id, which getResourceName expands into the
    // package:id/name text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
