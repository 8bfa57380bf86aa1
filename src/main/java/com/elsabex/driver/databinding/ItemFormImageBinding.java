package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;

/**
 * A view binding class for the layout file {@link R.layout#item_form_image}.
 * <p>
 * You should not instantiate this object directly; instead, you can use the
 * {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * method. However, in some cases you may need to use {@link #bind(View)}; this can be the case if you
 * obtain the view using some APIs like {@link ViewStub}.
 */
public final class ItemFormImageBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, unlike the LinearLayout roots of the other bindings.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once after a successful lookup, so it is never null.
   */
  @NonNull
  public final ImageView fiiIvDel;

  @NonNull
  public final ImageView fiiIvIcon;

  private ItemFormImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fiiIvDel,
      @NonNull ImageView fiiIvIcon) {
    this.rootView = rootView;
    this.fiiIvDel = fiiIvDel;
    this.fiiIvIcon = fiiIvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_form_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // fii_iv_del is checked before fii_iv_icon. If both are missing, only fii_iv_del is named.
    missingId: {
      id = R.id.fii_iv_del;
      ImageView fiiIvDel = ViewBindings.findChildViewById(rootView, id);
      if (fiiIvDel == null) {
        break missingId;
      }

      id = R.id.fii_iv_icon;
      ImageView fiiIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (fiiIvIcon == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after both
      // lookups pass.
      return new ItemFormImageBinding((ConstraintLayout) rootView, fiiIvDel, fiiIvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
