/*
 * Binds the activity_upload_receipt layout, rooted in a LinearLayout, to four typed views: an
 * image form field, an input form field, a title view and an action text view. The inflate
 * overloads create the view tree and pass its root to bind, which resolves all four ids in order
 * and either throws on the first missing one or returns an instance holding those views in final
 * fields.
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
import com.elsabex.driver.widget.form.SimpleImageFormView;
import com.elsabex.driver.widget.form.SimpleInputFormView;

public final class ActivityUploadReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleImageFormView ifvUpload;

  @NonNull
  public final SimpleInputFormView ifvWeight;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  /**
   * Reached only from bind once all four views were found, so none of the stored references is
   * null.
   */
  private ActivityUploadReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleImageFormView ifvUpload, @NonNull SimpleInputFormView ifvWeight,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ifvUpload = ifvUpload;
    this.ifvWeight = ifvWeight;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root; adding it to the
    // parent afterwards keeps that root for bind, while a parent, when given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_upload_receipt, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadReceiptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ifv_upload;
      // Assigning the generic result to SimpleImageFormView adds a cast, so a matching id on a
      // different view class fails with ClassCastException.
      SimpleImageFormView ifvUpload = ViewBindings.findChildViewById(rootView, id);
      if (ifvUpload == null) {
        break missingId;
      }

      id = R.id.ifv_weight;
      SimpleInputFormView ifvWeight = ViewBindings.findChildViewById(rootView, id);
      if (ifvWeight == null) {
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

      // The root must itself be a LinearLayout or this cast throws.
      return new ActivityUploadReceiptBinding((LinearLayout) rootView, ifvUpload, ifvWeight,
          stvTitle, tvAction);
    }
    // id holds the failing lookup, e.g. a missing ifv_weight stops the search at the second step
    // and its resource name, type id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
