/*
 * Inflates the dialog_region_select layout and keeps direct references to its ten required child
 * views. Both inflate overloads end in bind, which looks up each child in a fixed order and builds
 * the holder only after every lookup succeeds. A missing view stops binding with a
 * NullPointerException naming the first absent id. The root must be a FrameLayout, because bind
 * casts it, and every field is set once and never changes.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.elsabex.driver.R;

public final class DialogRegionSelectBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type from View
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cpdIvCancel;

  @NonNull
  public final RecyclerView cpdRvCity;

  @NonNull
  public final RecyclerView cpdRvSelect;

  @NonNull
  public final TextView cpdTvSelectTitle;

  @NonNull
  public final TextView cpdTvTabHint;

  @NonNull
  public final TextView cpdTvTitle;

  @NonNull
  public final TabLayout cpdTyTab;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectedHint;

  private DialogRegionSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView cpdIvCancel,
      @NonNull RecyclerView cpdRvCity, @NonNull RecyclerView cpdRvSelect,
      @NonNull TextView cpdTvSelectTitle, @NonNull TextView cpdTvTabHint,
      @NonNull TextView cpdTvTitle, @NonNull TabLayout cpdTyTab, @NonNull TextView tvClearAll,
      @NonNull TextView tvConfirm, @NonNull TextView tvSelectedHint) {
    // Only bind calls this, and only with non-null lookup results, which is what backs the
    // @NonNull on every field.
    this.rootView = rootView;
    this.cpdIvCancel = cpdIvCancel;
    this.cpdRvCity = cpdRvCity;
    this.cpdRvSelect = cpdRvSelect;
    this.cpdTvSelectTitle = cpdTvSelectTitle;
    this.cpdTvTabHint = cpdTvTabHint;
    this.cpdTvTitle = cpdTvTitle;
    this.cpdTyTab = cpdTyTab;
    this.tvClearAll = tvClearAll;
    this.tvConfirm = tvConfirm;
    this.tvSelectedHint = tvSelectedHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so they give the root no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; the false keeps
    // the inflater from attaching, which the next step does by hand.
    View root = inflater.inflate(R.layout.dialog_region_select, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogRegionSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cpd_iv_cancel;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, so an id set
      // on the root would not be found.
      ImageView cpdIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cpdIvCancel == null) {
        break missingId;
      }

      id = R.id.cpd_rv_city;
      RecyclerView cpdRvCity = ViewBindings.findChildViewById(rootView, id);
      if (cpdRvCity == null) {
        break missingId;
      }

      id = R.id.cpd_rv_select;
      RecyclerView cpdRvSelect = ViewBindings.findChildViewById(rootView, id);
      if (cpdRvSelect == null) {
        break missingId;
      }

      id = R.id.cpd_tv_select_title;
      TextView cpdTvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpdTvSelectTitle == null) {
        break missingId;
      }

      id = R.id.cpd_tv_tab_hint;
      TextView cpdTvTabHint = ViewBindings.findChildViewById(rootView, id);
      if (cpdTvTabHint == null) {
        break missingId;
      }

      id = R.id.cpd_tv_title;
      TextView cpdTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpdTvTitle == null) {
        break missingId;
      }

      id = R.id.cpd_ty_tab;
      TabLayout cpdTyTab = ViewBindings.findChildViewById(rootView, id);
      if (cpdTyTab == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_selected_hint;
      TextView tvSelectedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedHint == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new DialogRegionSelectBinding((FrameLayout) rootView, cpdIvCancel, cpdRvCity,
          cpdRvSelect, cpdTvSelectTitle, cpdTvTabHint, cpdTvTitle, cpdTyTab, tvClearAll, tvConfirm,
          tvSelectedHint);
    }
    // id still holds the value set before the failed lookup: if cpd_rv_city and tv_confirm are
    // both absent, the block is left at cpd_rv_city and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
