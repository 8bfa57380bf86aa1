/*
 * Holds direct references to the views of the layout_data_sign layout, so callers read them as
 * typed fields instead of repeating id lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves twenty child views by id in a fixed order and passes them
 * all to the private constructor, and it can also be called on a view inflated elsewhere. An
 * instance exists only when every child is found and the root is a FrameLayout, so each public
 * field is non-null once built. The fields are final and set once, and the instance keeps no other
 * state.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutDataSignBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot with its FrameLayout type so
   * callers can add it to a container or set it as content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The four content image slots use the RoundedImageView type from the makeramen library, and
   * bind looks each one up by its own id, so a layout lacking any of the four fails binding.
   */
  @NonNull
  public final RoundedImageView ivContentImg1;

  @NonNull
  public final RoundedImageView ivContentImg2;

  @NonNull
  public final RoundedImageView ivContentImg3;

  @NonNull
  public final RoundedImageView ivContentImg4;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentImgs;

  @NonNull
  public final LinearLayout llContentLeft;

  @NonNull
  public final LinearLayout llContentMore;

  @NonNull
  public final LinearLayout llContentRight;

  /**
   * bind assigns the view found under ll_content_status to this TextView type, so a view of
   * another class at that id fails with a ClassCastException when bound.
   */
  @NonNull
  public final TextView llContentStatus;

  @NonNull
  public final TextView tvActionInfo;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvContentInfo;

  @NonNull
  public final TextView tvContentRightInfo;

  @NonNull
  public final TextView tvContentRightTitle;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvError;

  /**
   * A plain View, found and held like the other children; bind checks only that it exists, not its
   * class.
   */
  @NonNull
  public final View vBottomMargin;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument reaches it
   * as null.
   */
  private LayoutDataSignBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RoundedImageView ivContentImg1, @NonNull RoundedImageView ivContentImg2,
      @NonNull RoundedImageView ivContentImg3, @NonNull RoundedImageView ivContentImg4,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContentImgs, @NonNull LinearLayout llContentLeft,
      @NonNull LinearLayout llContentMore, @NonNull LinearLayout llContentRight,
      @NonNull TextView llContentStatus, @NonNull TextView tvActionInfo,
      @NonNull TextView tvActionTitle, @NonNull TextView tvContentInfo,
      @NonNull TextView tvContentRightInfo, @NonNull TextView tvContentRightTitle,
      @NonNull TextView tvContentTitle, @NonNull TextView tvError, @NonNull View vBottomMargin) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivContentImg1 = ivContentImg1;
    this.ivContentImg2 = ivContentImg2;
    this.ivContentImg3 = ivContentImg3;
    this.ivContentImg4 = ivContentImg4;
    this.llAction = llAction;
    this.llContent = llContent;
    this.llContentImgs = llContentImgs;
    this.llContentLeft = llContentLeft;
    this.llContentMore = llContentMore;
    this.llContentRight = llContentRight;
    this.llContentStatus = llContentStatus;
    this.tvActionInfo = tvActionInfo;
    this.tvActionTitle = tvActionTitle;
    this.tvContentInfo = tvContentInfo;
    this.tvContentRightInfo = tvContentRightInfo;
    this.tvContentRightTitle = tvContentRightTitle;
    this.tvContentTitle = tvContentTitle;
    this.tvError = tvError;
    this.vBottomMargin = vBottomMargin;
  }

  /**
   * Returns the same FrameLayout that bind received; it is the view to attach or display.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes from the XML are not resolved
   * against any container; the caller attaches the view later.
   */
  @NonNull
  public static LayoutDataSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from it, while the fixed
   * false keeps the inflater from adding the view itself; attaching happens only in the branch
   * below.
   */
  @NonNull
  public static LayoutDataSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_data_sign, parent, false);
    // If attachToParent is true while parent is null, parent is dereferenced here and a
    // NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child view throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDataSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets the first failed lookup jump past the constructor call to the throw
    // below; reaching the return means all twenty views were found.
    missingId: {
      id = R.id.iv_arrow;
      // Lookups run in this order and stop at the first null, so if both iv_arrow and tv_error are
      // missing, the message names iv_arrow only.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_content_img_1;
      RoundedImageView ivContentImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImg1 == null) {
        break missingId;
      }

      id = R.id.iv_content_img_2;
      RoundedImageView ivContentImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImg2 == null) {
        break missingId;
      }

      id = R.id.iv_content_img_3;
      RoundedImageView ivContentImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImg3 == null) {
        break missingId;
      }

      id = R.id.iv_content_img_4;
      RoundedImageView ivContentImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImg4 == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_imgs;
      LinearLayout llContentImgs = ViewBindings.findChildViewById(rootView, id);
      if (llContentImgs == null) {
        break missingId;
      }

      id = R.id.ll_content_left;
      LinearLayout llContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (llContentLeft == null) {
        break missingId;
      }

      id = R.id.ll_content_more;
      LinearLayout llContentMore = ViewBindings.findChildViewById(rootView, id);
      if (llContentMore == null) {
        break missingId;
      }

      id = R.id.ll_content_right;
      LinearLayout llContentRight = ViewBindings.findChildViewById(rootView, id);
      if (llContentRight == null) {
        break missingId;
      }

      id = R.id.ll_content_status;
      TextView llContentStatus = ViewBindings.findChildViewById(rootView, id);
      if (llContentStatus == null) {
        break missingId;
      }

      id = R.id.tv_action_info;
      TextView tvActionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvActionInfo == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_info;
      TextView tvContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentInfo == null) {
        break missingId;
      }

      id = R.id.tv_content_right_info;
      TextView tvContentRightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRightInfo == null) {
        break missingId;
      }

      id = R.id.tv_content_right_title;
      TextView tvContentRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.v_bottom_margin;
      View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMargin == null) {
        break missingId;
      }

      // The cast succeeds only when the root itself is a FrameLayout; any other root class throws
      // a ClassCastException here even though all children were found.
      return new LayoutDataSignBinding((FrameLayout) rootView, ivArrow, ivContentImg1, ivContentImg2,
          ivContentImg3, ivContentImg4, llAction, llContent, llContentImgs, llContentLeft,
          llContentMore, llContentRight, llContentStatus, tvActionInfo, tvActionTitle,
          tvContentInfo, tvContentRightInfo, tvContentRightTitle, tvContentTitle, tvError,
          vBottomMargin);
    }
    // The full resource name, such as "com.elsabex.driver:id/tv_error", makes the missing view
    // identifiable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it, and a mismatched
    // layout fails at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
