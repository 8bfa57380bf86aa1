/*
 * Binds an inflated fragment_common_list tree to typed fields for a RecyclerView, a
 * SwipeRefreshLayout, an EmptyView and a bottom action area. inflate creates the tree and calls
 * bind, which finds each view by id in field order and throws on the first one absent. When every
 * view is found, bind stores them through the private constructor.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;
import com.elsabex.driver.widget.EmptyView;
import com.lihang.ShadowLayout;

/**
 * Holds the list, empty view and bottom action of R.layout.fragment_common_list, whose root is
 * a LinearLayout.
 */
public final class FragmentCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout sflRefresh;

  @NonNull
  public final ShadowLayout slBottomAction;

  @NonNull
  public final TextView tvBottomAction;

  @NonNull
  public final TextView tvBottomHint;

  /**
   * Reached only from bind after all six lookups succeed, so every field is non-null from here on.
   */
  private FragmentCommonListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout sflRefresh,
      @NonNull ShadowLayout slBottomAction, @NonNull TextView tvBottomAction,
      @NonNull TextView tvBottomHint) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvContent = rvContent;
    this.sflRefresh = sflRefresh;
    this.slBottomAction = slBottomAction;
    this.tvBottomAction = tvBottomAction;
    this.tvBottomHint = tvBottomHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout_ attributes have no container to be applied
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with true would return parent, not the new root, and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_common_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonListBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      // findChildViewById returns a View subtype, so EmptyView is a View. A view with id
      // empty_view of another class throws ClassCastException on this assignment.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sfl_refresh;
      // This layout uses the id sfl_refresh, while the deliver-hall binding expects srl_refresh.
      // Renaming either id in its XML requires changing the matching lookup.
      SwipeRefreshLayout sflRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sflRefresh == null) {
        break missingId;
      }

      id = R.id.sl_bottom_action;
      ShadowLayout slBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (slBottomAction == null) {
        break missingId;
      }

      id = R.id.tv_bottom_action;
      TextView tvBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAction == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentCommonListBinding((LinearLayout) rootView, emptyView, rvContent,
          sflRefresh, slBottomAction, tvBottomAction, tvBottomHint);
    }
    // id holds the lookup that returned null. Example: a layout without tv_bottom_hint throws with
    // the fixed prefix followed by package:id/tv_bottom_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
