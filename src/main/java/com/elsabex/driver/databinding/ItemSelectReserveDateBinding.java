/*
 * Holds references to the item_select_reserve_date layout: a LinearLayout root with a LinearLayout
 * and two TextViews, all required. inflate produces the tree and passes its root to bind. bind
 * looks up the three children by id and either builds the binding or throws, naming the first id
 * it could not find.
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

public final class ItemSelectReserveDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDateName;

  @NonNull
  public final TextView tvDateNum;

  private ItemSelectReserveDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvDateName, @NonNull TextView tvDateNum) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvDateName = tvDateName;
    this.tvDateNum = tvDateNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller decides where and with which layout params the
   * root is placed.
   */
  @NonNull
  public static ItemSelectReserveDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectReserveDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False means the inflater returns this layout's root instead of the parent; attaching happens
    // next, only on request.
    View root = inflater.inflate(R.layout.item_select_reserve_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectReserveDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error: with ll_content and tv_date_num both missing, only ll_content
    // is reported, since the block exits at the first null.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_date_name;
      TextView tvDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvDateName == null) {
        break missingId;
      }

      id = R.id.tv_date_num;
      TextView tvDateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNum == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ItemSelectReserveDateBinding((LinearLayout) rootView, llContent, tvDateName,
          tvDateNum);
    }
    // Converts the failed id to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
