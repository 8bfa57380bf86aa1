/*
 * Holds typed references to every view of an inflated fragment_deliver_hall tree, whose root is a
 * FrameLayout. inflate creates the tree without attaching it, adds it to parent when asked, and
 * calls bind. bind finds each id in field order and throws on the first one missing; when all are
 * present it stores them through the private constructor, and the fields never change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.EmptyView;
import com.elsabex.driver.widget.carfilter.CarFilterDialog;

/**
 * Holds the views of R.layout.fragment_deliver_hall, whose root is a FrameLayout. carFilter is
 * the full-screen filter overlay.
 */
public final class FragmentDeliverHallBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings, this root is a FrameLayout, so getRoot
   * and the cast in bind use that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found with findChildViewById, whose result type extends View, so CarFilterDialog is a View
   * placed inside this tree and is bound like any other child.
   */
  @NonNull
  public final CarFilterDialog carFilter;

  @NonNull
  public final ConstraintLayout clLisStatus;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLisPause;

  /**
   * Typed as LottieAnimationView, so a plain ImageView with id lav_lis_playing in the layout would
   * fail the cast in bind.
   */
  @NonNull
  public final LottieAnimationView lavLisPlaying;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLisStatus;

  @NonNull
  public final TextView tvTo;

  /**
   * Plain View type; any view class with id v_status_bar is accepted.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Private and called only from bind once all 16 lookups have passed. Several parameters share a
   * type, so a swapped pair would compile and bind the wrong views.
   */
  private FragmentDeliverHallBinding(@NonNull FrameLayout rootView,
      @NonNull CarFilterDialog carFilter, @NonNull ConstraintLayout clLisStatus,
      @NonNull EmptyView emptyView, @NonNull ImageView ivFilter, @NonNull ImageView ivLisPause,
      @NonNull LottieAnimationView lavLisPlaying, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llFrom, @NonNull LinearLayout llTo, @NonNull RecyclerView rvContent,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvFilter, @NonNull TextView tvFrom,
      @NonNull TextView tvLisStatus, @NonNull TextView tvTo, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.carFilter = carFilter;
    this.clLisStatus = clLisStatus;
    this.emptyView = emptyView;
    this.ivFilter = ivFilter;
    this.ivLisPause = ivLisPause;
    this.lavLisPlaying = lavLisPlaying;
    this.llFilter = llFilter;
    this.llFrom = llFrom;
    this.llTo = llTo;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvFilter = tvFilter;
    this.tvFrom = tvFrom;
    this.tvLisStatus = tvLisStatus;
    this.tvTo = tvTo;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliverHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with true would return parent instead of the
    // FrameLayout root, and both bind's search and its cast would then use the wrong view.
    View root = inflater.inflate(R.layout.fragment_deliver_hall, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverHallBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported.
    int id;
    missingId: {
      // Lookups start here and follow field order. Example: a layout missing both car_filter and
      // empty_view reports car_filter, because its lookup runs first.
      id = R.id.car_filter;
      CarFilterDialog carFilter = ViewBindings.findChildViewById(rootView, id);
      if (carFilter == null) {
        break missingId;
      }

      id = R.id.cl_lis_status;
      ConstraintLayout clLisStatus = ViewBindings.findChildViewById(rootView, id);
      if (clLisStatus == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_lis_pause;
      ImageView ivLisPause = ViewBindings.findChildViewById(rootView, id);
      if (ivLisPause == null) {
        break missingId;
      }

      id = R.id.lav_lis_playing;
      LottieAnimationView lavLisPlaying = ViewBindings.findChildViewById(rootView, id);
      if (lavLisPlaying == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_from;
      LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.ll_to;
      LinearLayout llTo = ViewBindings.findChildViewById(rootView, id);
      if (llTo == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // The id is srl_refresh, not the sfl_refresh id the common list layout uses.
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_lis_status;
      TextView tvLisStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLisStatus == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentDeliverHallBinding((FrameLayout) rootView, carFilter, clLisStatus,
          emptyView, ivFilter, ivLisPause, lavLisPlaying, llFilter, llFrom, llTo, rvContent,
          srlRefresh, tvFilter, tvFrom, tvLisStatus, tvTo, vStatusBar);
    }
    // id holds the lookup that returned null. getResourceName throws Resources.NotFoundException
    // for an id with no name here, and that would replace this report.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without v_status_bar yields the fixed prefix followed by
    // package:id/v_status_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
