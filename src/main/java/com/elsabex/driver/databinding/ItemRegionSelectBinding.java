/*
 * Wraps the item_region_select layout, which has a LinearLayout root and three required children:
 * one ImageView and two TextViews. inflate builds the tree and passes its root to bind. bind looks
 * up each child by id and either returns a binding holding all three or throws, naming the missing
 * id.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;

public final class ItemRegionSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pciIvSelected;

  @NonNull
  public final TextView pciTvLatter;

  @NonNull
  public final TextView pciTvTitle;

  /**
   * Private, so every instance passes through bind's lookups, which keeps all three fields
   * non-null.
   */
  private ItemRegionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pciIvSelected, @NonNull TextView pciTvLatter,
      @NonNull TextView pciTvTitle) {
    this.rootView = rootView;
    this.pciIvSelected = pciIvSelected;
    this.pciTvLatter = pciTvLatter;
    this.pciTvTitle = pciTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; when attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_region_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out leaves it naming the failed lookup; the order
    // pci_iv_selected, pci_tv_latter, pci_tv_title decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.pci_iv_selected;
      ImageView pciIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (pciIvSelected == null) {
        break missingId;
      }

      id = R.id.pci_tv_latter;
      TextView pciTvLatter = ViewBindings.findChildViewById(rootView, id);
      if (pciTvLatter == null) {
        break missingId;
      }

      id = R.id.pci_tv_title;
      TextView pciTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (pciTvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all three children have been found.
      return new ItemRegionSelectBinding((LinearLayout) rootView, pciIvSelected, pciTvLatter,
          pciTvTitle);
    }
    // The exception text carries the resource name of the id last tried, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
