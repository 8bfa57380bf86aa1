/*
 * Wraps one inflated copy of the fragment_upload_receipt layout and exposes its two form widgets
 * and one text view as typed, non-null fields. The inflate methods and bind share one path:
 * inflation, optional attachment to a parent, then bind, which builds the instance only when all
 * three ids are found under the root.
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

import com.elsabex.driver.R;
import com.elsabex.driver.widget.form.SimpleImageFormView;
import com.elsabex.driver.widget.form.SimpleInputFormView;

public final class FragmentUploadReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SimpleImageFormView and SimpleInputFormView are project widgets; bind assigns them by declared
   * type, so the layout must use these classes, or subclasses, at ifv_upload and ifv_weight.
   */
  @NonNull
  public final SimpleImageFormView ifvUpload;

  @NonNull
  public final SimpleInputFormView ifvWeight;

  @NonNull
  public final TextView tvAction;

  private FragmentUploadReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleImageFormView ifvUpload, @NonNull SimpleInputFormView ifvWeight,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ifvUpload = ifvUpload;
    this.ifvWeight = ifvWeight;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while the
    // call still returns the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_upload_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadReceiptBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.ifv_upload;
      SimpleImageFormView ifvUpload = ViewBindings.findChildViewById(rootView, id);
      if (ifvUpload == null) {
        break missingId;
      }

      id = R.id.ifv_weight;
      SimpleInputFormView ifvWeight = ViewBindings.findChildViewById(rootView, id);
      if (ifvWeight == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new FragmentUploadReceiptBinding((LinearLayout) rootView, ifvUpload, ifvWeight,
          tvAction);
    }
    // If only tv_action is absent, both form lookups succeed, the break leaves id set to
    // R.id.tv_action, and the thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
