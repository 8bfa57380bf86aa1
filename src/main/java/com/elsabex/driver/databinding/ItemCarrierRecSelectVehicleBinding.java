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

/**
 * A view binding class for the layout file {@link R.layout#item_carrier_rec_select_vehicle}.
 * <p>
 * You should not instantiate this object directly; instead, you can use the
 * {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * method. However, in some cases you may need to use {@link #bind(View)}; this can be the case if you
 * obtain the view using some APIs like {@link ViewStub}.
 */
public final class ItemCarrierRecSelectVehicleBinding implements ViewBinding {
  /**
   * Fields are assigned only by the private constructor. bind reaches it only when all four child
   * views exist, so each field is non-null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final View vTopMargin;

  private ItemCarrierRecSelectVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCar, @NonNull TextView tvPlate,
      @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCar = tvCar;
    this.tvPlate = tvPlate;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarrierRecSelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarrierRecSelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the bound view is always the inflated
    // root. Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_carrier_rec_select_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarrierRecSelectVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Checks follow ID order: ll_content, tv_car, tv_plate, v_top_margin. Only the first missing
    // one is reported.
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

      id = R.id.tv_plate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // Casting the root comes last, so a missing child is reported ahead of a root that is the
      // wrong type.
      return new ItemCarrierRecSelectVehicleBinding((LinearLayout) rootView, llContent, tvCar,
          tvPlate, vTopMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
