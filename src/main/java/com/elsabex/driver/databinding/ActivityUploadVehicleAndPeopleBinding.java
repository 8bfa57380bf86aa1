/*
 * Binds the activity_upload_vehicle_and_people layout, rooted in a LinearLayout, to four rounded
 * images, four nested LinearLayout containers, a title view and two text views. The inflate
 * overloads create the tree and pass its root to bind; a root inflated elsewhere can go to bind
 * directly. bind resolves the eleven ids once in a fixed order and either throws on the first
 * missing one or returns an instance whose final fields hold those view objects for its whole
 * life.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUploadVehicleAndPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivLeftSide;

  @NonNull
  public final RoundedImageView ivPeopleAndVehicle;

  @NonNull
  public final RoundedImageView ivRightSide;

  @NonNull
  public final RoundedImageView ivVehicleTail;

  @NonNull
  public final LinearLayout llExample1;

  @NonNull
  public final LinearLayout llExample2;

  @NonNull
  public final LinearLayout llExample3;

  @NonNull
  public final LinearLayout llExample4;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvPrevImg;

  private ActivityUploadVehicleAndPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivLeftSide, @NonNull RoundedImageView ivPeopleAndVehicle,
      @NonNull RoundedImageView ivRightSide, @NonNull RoundedImageView ivVehicleTail,
      @NonNull LinearLayout llExample1, @NonNull LinearLayout llExample2,
      @NonNull LinearLayout llExample3, @NonNull LinearLayout llExample4,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvPrevImg) {
    this.rootView = rootView;
    this.ivLeftSide = ivLeftSide;
    this.ivPeopleAndVehicle = ivPeopleAndVehicle;
    this.ivRightSide = ivRightSide;
    this.ivVehicleTail = ivVehicleTail;
    this.llExample1 = llExample1;
    this.llExample2 = llExample2;
    this.llExample3 = llExample3;
    this.llExample4 = llExample4;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvPrevImg = tvPrevImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadVehicleAndPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not turned into layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadVehicleAndPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the layout root rather than the parent; a
    // given parent still supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_upload_vehicle_and_people, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadVehicleAndPeopleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_left_side;
      RoundedImageView ivLeftSide = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftSide == null) {
        break missingId;
      }

      id = R.id.iv_people_and_vehicle;
      RoundedImageView ivPeopleAndVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleAndVehicle == null) {
        break missingId;
      }

      id = R.id.iv_right_side;
      RoundedImageView ivRightSide = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSide == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_tail;
      RoundedImageView ivVehicleTail = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleTail == null) {
        break missingId;
      }

      id = R.id.ll_example_1;
      // The four ll_example containers are looked up under the root like the other views and must
      // each be a LinearLayout, or the assignment cast throws ClassCastException.
      LinearLayout llExample1 = ViewBindings.findChildViewById(rootView, id);
      if (llExample1 == null) {
        break missingId;
      }

      id = R.id.ll_example_2;
      LinearLayout llExample2 = ViewBindings.findChildViewById(rootView, id);
      if (llExample2 == null) {
        break missingId;
      }

      id = R.id.ll_example_3;
      LinearLayout llExample3 = ViewBindings.findChildViewById(rootView, id);
      if (llExample3 == null) {
        break missingId;
      }

      id = R.id.ll_example_4;
      LinearLayout llExample4 = ViewBindings.findChildViewById(rootView, id);
      if (llExample4 == null) {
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

      id = R.id.tv_prev_img;
      TextView tvPrevImg = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevImg == null) {
        break missingId;
      }

      // All eleven views were found; the root cast separately requires the layout root to be a
      // LinearLayout.
      return new ActivityUploadVehicleAndPeopleBinding((LinearLayout) rootView, ivLeftSide,
          ivPeopleAndVehicle, ivRightSide, ivVehicleTail, llExample1, llExample2, llExample3,
          llExample4, stvTitle, tvAction, tvPrevImg);
    }
    // id is the first lookup that failed: if iv_vehicle_tail is missing, the fourth step breaks
    // out, the remaining seven views are skipped, and the message ends with a name such as
    // <package>:id/iv_vehicle_tail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
