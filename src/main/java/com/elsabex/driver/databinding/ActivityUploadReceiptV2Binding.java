/*
 * Binds the activity_upload_receipt_v2 layout, rooted in a LinearLayout, to a title view, a
 * MyTabLayout and a ViewPager. inflate builds the tree and always hands its root to bind, which
 * resolves the three ids in order and returns an instance holding them, or throws naming the first
 * id it could not find.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.MyTabLayout;

public final class ActivityUploadReceiptV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final MyTabLayout tlTab;

  @NonNull
  public final ViewPager vpPager;

  private ActivityUploadReceiptV2Binding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleView stvTitle, @NonNull MyTabLayout tlTab, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tlTab = tlTab;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadReceiptV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadReceiptV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root, not the parent; the
    // parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_upload_receipt_v2, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; null with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadReceiptV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      // Assignment casts the lookup result, so a tl_tab view that is not a MyTabLayout throws
      // ClassCastException.
      MyTabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Only reached with all three views non-null; the root cast requires a LinearLayout root.
      return new ActivityUploadReceiptV2Binding((LinearLayout) rootView, stvTitle, tlTab, vpPager);
    }
    // With vp_pager missing, for example, the first two lookups succeed, id is left at vp_pager,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
