/*
 * Wraps the item_select_reserve_time layout: a LinearLayout root with a LinearLayout, two
 * TextViews and one plain View, all four required. inflate builds the view tree and hands its root
 * to bind. bind searches for each child by id in a fixed order and returns a binding holding all
 * four, or throws, naming the first missing id. The fields never change after construction.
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

public final class ItemSelectReserveTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so just the base View API is available on it without a cast.
   */
  @NonNull
  public final View vBottomMargin;

  /**
   * Private, so the four views always come from bind's checked lookups.
   */
  private ItemSelectReserveTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCar, @NonNull TextView tvTime,
      @NonNull View vBottomMargin) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCar = tvCar;
    this.tvTime = tvTime;
    this.vBottomMargin = vBottomMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectReserveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectReserveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_select_reserve_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectReserveTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so a missing v_bottom_margin is reported by
    // that name once the three earlier views have been found.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_bottom_margin;
      View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMargin == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type fails here with
      // ClassCastException.
      return new ItemSelectReserveTimeBinding((LinearLayout) rootView, llContent, tvCar, tvTime,
          vBottomMargin);
    }
    // getResourceName supplies the readable name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
