/*
 * Holds typed references to the four children of the item_bill_detail_return layout, an ImageView
 * and three TextViews under a LinearLayout root. The inflate overloads create the view tree and
 * pass its root to bind, and bind may also be called on a view inflated elsewhere from the same
 * layout. bind resolves the ids in order and throws on the first missing one, so a returned
 * binding has no null fields.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;

public final class ItemBillDetailReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBillReturnArrow;

  @NonNull
  public final TextView tvBillReturnMoney;

  @NonNull
  public final TextView tvBillReturnTime;

  @NonNull
  public final TextView tvBillReturnTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemBillDetailReturnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBillReturnArrow, @NonNull TextView tvBillReturnMoney,
      @NonNull TextView tvBillReturnTime, @NonNull TextView tvBillReturnTitle) {
    this.rootView = rootView;
    this.ivBillReturnArrow = ivBillReturnArrow;
    this.tvBillReturnMoney = tvBillReturnMoney;
    this.tvBillReturnTime = tvBillReturnTime;
    this.tvBillReturnTitle = tvBillReturnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDetailReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDetailReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the result while parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_bill_detail_return, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDetailReturnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing; ivBillReturnArrow is
      // checked first.
      id = R.id.iv_bill_return_arrow;
      ImageView ivBillReturnArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBillReturnArrow == null) {
        break missingId;
      }

      id = R.id.tv_bill_return_money;
      TextView tvBillReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_return_time;
      TextView tvBillReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_bill_return_title;
      TextView tvBillReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillReturnTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemBillDetailReturnBinding((LinearLayout) rootView, ivBillReturnArrow,
          tvBillReturnMoney, tvBillReturnTime, tvBillReturnTitle);
    }
    // getResourceName gives the id's full package:type/name form for the message rather than its
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
