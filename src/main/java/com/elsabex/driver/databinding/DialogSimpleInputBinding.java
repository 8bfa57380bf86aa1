/*
 * Inflates the dialog_simple_input layout and keeps references to its one EditText and three
 * TextViews. inflate turns the layout into views and passes them to bind. bind finds each child in
 * order and throws NullPointerException naming the first one that is missing. The root must be a
 * FrameLayout.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;

public final class DialogSimpleInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText dipdEtInput;

  @NonNull
  public final TextView dipdTvCancel;

  @NonNull
  public final TextView dipdTvConfirm;

  @NonNull
  public final TextView dipdTvTitle;

  private DialogSimpleInputBinding(@NonNull FrameLayout rootView, @NonNull EditText dipdEtInput,
      @NonNull TextView dipdTvCancel, @NonNull TextView dipdTvConfirm,
      @NonNull TextView dipdTvTitle) {
    this.rootView = rootView;
    this.dipdEtInput = dipdEtInput;
    this.dipdTvCancel = dipdTvCancel;
    this.dipdTvConfirm = dipdTvConfirm;
    this.dipdTvTitle = dipdTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams here; attaching is done below, and only on request.
    View root = inflater.inflate(R.layout.dialog_simple_input, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dipd_et_input;
      // The view found for this id must be an EditText or a subclass, or the assignment throws
      // ClassCastException.
      EditText dipdEtInput = ViewBindings.findChildViewById(rootView, id);
      if (dipdEtInput == null) {
        break missingId;
      }

      id = R.id.dipd_tv_cancel;
      TextView dipdTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dipdTvCancel == null) {
        break missingId;
      }

      id = R.id.dipd_tv_confirm;
      TextView dipdTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dipdTvConfirm == null) {
        break missingId;
      }

      id = R.id.dipd_tv_title;
      TextView dipdTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dipdTvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails if the root is not a
      // FrameLayout.
      return new DialogSimpleInputBinding((FrameLayout) rootView, dipdEtInput, dipdTvCancel,
          dipdTvConfirm, dipdTvTitle);
    }
    // Reports the id of the first lookup that failed; later ids in the block are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
