/*
 * Holds the activity_wallet layout's title view and three SimpleTextFormView rows in final fields.
 * inflate builds the tree and hands its root to bind. bind looks the four views up by id in a
 * fixed order and throws a NullPointerException naming the first one absent. Otherwise it casts
 * the root to LinearLayout and calls the private constructor.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.form.SimpleTextFormView;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final SimpleTextFormView tfvBill;

  @NonNull
  public final SimpleTextFormView tfvCard;

  @NonNull
  public final SimpleTextFormView tfvMoney;

  private ActivityWalletBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleView stvTitle, @NonNull SimpleTextFormView tfvBill,
      @NonNull SimpleTextFormView tfvCard, @NonNull SimpleTextFormView tfvMoney) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tfvBill = tfvBill;
    this.tfvCard = tfvCard;
    this.tfvMoney = tfvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root. When attachToParent is true, that
    // root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break jumps out of this block to the throw after it, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      // Each tfv lookup expects a SimpleTextFormView; a view of another class under that id ends
      // in a ClassCastException rather than the missing-view error.
      id = R.id.tfv_bill;
      SimpleTextFormView tfvBill = ViewBindings.findChildViewById(rootView, id);
      if (tfvBill == null) {
        break missingId;
      }

      id = R.id.tfv_card;
      SimpleTextFormView tfvCard = ViewBindings.findChildViewById(rootView, id);
      if (tfvCard == null) {
        break missingId;
      }

      id = R.id.tfv_money;
      SimpleTextFormView tfvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tfvMoney == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new ActivityWalletBinding((LinearLayout) rootView, stvTitle, tfvBill, tfvCard, tfvMoney);
    }
    // Reached only through a break, so id is always one of the four ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
