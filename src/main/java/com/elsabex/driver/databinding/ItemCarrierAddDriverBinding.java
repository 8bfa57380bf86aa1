/*
 * Binds the item_carrier_add_driver layout, a LinearLayout root with a content LinearLayout, four
 * TextViews and a plain View, into one typed object. Both inflate overloads inflate the layout and
 * pass its root to bind, and bind also works on a view inflated elsewhere from that layout. bind
 * resolves the six ids in order and throws a NullPointerException naming the first one it cannot
 * find, so any returned binding has every field set.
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

public final class ItemCarrierAddDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Held as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View vTopMargin;

  /**
   * Private; bind is the only caller and has already checked each view for null.
   */
  private ItemCarrierAddDriverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCarNum, @NonNull TextView tvIdCard,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCarNum = tvCarNum;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarrierAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarrierAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not parent, while parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_carrier_add_driver, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarrierAddDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ll_content;
      // Lookups run in field order; ll_content is first, so it is the one reported if it and a
      // later view are both absent.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // Reached only after all six lookups; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemCarrierAddDriverBinding((LinearLayout) rootView, llContent, tvCarNum, tvIdCard,
          tvName, tvPhone, vTopMargin);
    }
    // Example: if only tv_phone is missing, four lookups succeed, id holds R.id.tv_phone at the
    // break, and v_top_margin is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
