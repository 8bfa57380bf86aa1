/*
 * Binds the layout_simple_input_form layout, rooted in a ConstraintLayout, to two EditText fields,
 * an input-count TextView, a key TextView and a split-line view. Both inflate overloads end in
 * bind. bind checks the five children in order and stops at the first missing one with a
 * NullPointerException naming its id. Both EditText views are required at bind time, so binding
 * fails unless the layout contains both.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;

public final class LayoutSimpleInputFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class attaches no text watchers or listeners to either EditText; any link between them
   * and sifvTvInputNum has to be wired by the caller.
   */
  @NonNull
  public final EditText sifvEtInputArea;

  @NonNull
  public final EditText sifvEtSingleInput;

  @NonNull
  public final TextView sifvTvInputNum;

  @NonNull
  public final TextView sifvTvKey;

  @NonNull
  public final View sifvVSplitLine;

  private LayoutSimpleInputFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText sifvEtInputArea, @NonNull EditText sifvEtSingleInput,
      @NonNull TextView sifvTvInputNum, @NonNull TextView sifvTvKey, @NonNull View sifvVSplitLine) {
    this.rootView = rootView;
    this.sifvEtInputArea = sifvEtInputArea;
    this.sifvEtSingleInput = sifvEtSingleInput;
    this.sifvTvInputNum = sifvTvInputNum;
    this.sifvTvKey = sifvTvKey;
    this.sifvVSplitLine = sifvVSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied against a
    // container until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleInputFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The order of lookups decides the message: if both EditText views are missing, only
    // sifv_et_input_area is reported.
    missingId: {
      id = R.id.sifv_et_input_area;
      EditText sifvEtInputArea = ViewBindings.findChildViewById(rootView, id);
      if (sifvEtInputArea == null) {
        break missingId;
      }

      id = R.id.sifv_et_single_input;
      EditText sifvEtSingleInput = ViewBindings.findChildViewById(rootView, id);
      if (sifvEtSingleInput == null) {
        break missingId;
      }

      id = R.id.sifv_tv_input_num;
      TextView sifvTvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (sifvTvInputNum == null) {
        break missingId;
      }

      id = R.id.sifv_tv_key;
      TextView sifvTvKey = ViewBindings.findChildViewById(rootView, id);
      if (sifvTvKey == null) {
        break missingId;
      }

      id = R.id.sifv_v_split_line;
      View sifvVSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (sifvVSplitLine == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails this cast with a ClassCastException.
      return new LayoutSimpleInputFormBinding((ConstraintLayout) rootView, sifvEtInputArea,
          sifvEtSingleInput, sifvTvInputNum, sifvTvKey, sifvVSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
