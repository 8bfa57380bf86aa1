/*
 * Wraps the views of the order queuing layout in one object whose fields give typed, direct access
 * to them. Callers get an instance through either inflate method, which builds the layout and
 * hands it to bind, or they call bind on a view tree they already hold. bind looks up twelve child
 * views by id in a fixed order and stops at the first one that is absent. It throws instead of
 * returning a partial object, so every public field of a returned instance is non-null.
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

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.EmptyView;
import com.lihang.ShadowLayout;

public final class ActivityOrderQueuingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ShadowLayout slMyQueuing;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCancelQueuing;

  @NonNull
  public final TextView tvMyCar;

  @NonNull
  public final TextView tvMyCargo;

  @NonNull
  public final TextView tvMyCompany;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyNum;

  /**
   * Private, so bind is the only path that creates an instance, and bind calls this only after
   * every lookup has succeeded.
   */
  private ActivityOrderQueuingBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView rvContent,
      @NonNull ShadowLayout slMyQueuing, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction,
      @NonNull TextView tvCancelQueuing, @NonNull TextView tvMyCar, @NonNull TextView tvMyCargo,
      @NonNull TextView tvMyCompany, @NonNull TextView tvMyName, @NonNull TextView tvMyNum) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvContent = rvContent;
    this.slMyQueuing = slMyQueuing;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvCancelQueuing = tvCancelQueuing;
    this.tvMyCar = tvMyCar;
    this.tvMyCargo = tvMyCargo;
    this.tvMyCompany = tvMyCompany;
    this.tvMyName = tvMyName;
    this.tvMyNum = tvMyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderQueuingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the new tree is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderQueuingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it only supplies layout
    // parameters; attaching is done separately below, so the same root is returned in both cases.
    View root = inflater.inflate(R.layout.activity_order_queuing, parent, false);
    // With attachToParent true the parent must be non-null, since a null parent reaches
    // parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderQueuingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before the lookup, so when a break leaves the block, id still names
    // the view that failed, and views later in the order are never looked up. For example, if
    // sl_my_queuing is absent, empty_view and rv_content are found, id is R.id.sl_my_queuing at
    // the break, and srl_refresh onward are skipped.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sl_my_queuing;
      ShadowLayout slMyQueuing = ViewBindings.findChildViewById(rootView, id);
      if (slMyQueuing == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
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

      id = R.id.tv_cancel_queuing;
      TextView tvCancelQueuing = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelQueuing == null) {
        break missingId;
      }

      id = R.id.tv_my_car;
      TextView tvMyCar = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCar == null) {
        break missingId;
      }

      id = R.id.tv_my_cargo;
      TextView tvMyCargo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCargo == null) {
        break missingId;
      }

      id = R.id.tv_my_company;
      TextView tvMyCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCompany == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_my_num;
      TextView tvMyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast assumes the layout's root
      // is a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityOrderQueuingBinding((LinearLayout) rootView, emptyView, rvContent,
          slMyQueuing, srlRefresh, stvTitle, tvAction, tvCancelQueuing, tvMyCar, tvMyCargo,
          tvMyCompany, tvMyName, tvMyNum);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message shows which view is missing, for example the one ending in
    // id/sl_my_queuing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
