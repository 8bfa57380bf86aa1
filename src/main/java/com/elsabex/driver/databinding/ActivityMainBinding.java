/*
 * Binds activity_main, a ConstraintLayout root with four named children that include a
 * BottomTabView and a NoScrollViewPager. inflate creates the view tree and passes it to bind. bind
 * must find all four ids before the private constructor runs, and it throws rather than return a
 * binding if any one is missing.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.NoScrollViewPager;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.BottomTabView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomTabView btvTab;

  @NonNull
  public final LinearLayout llPushVoice;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Only bind calls this, after every lookup has succeeded, so all four fields are non-null from
   * the start.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomTabView btvTab,
      @NonNull LinearLayout llPushVoice, @NonNull TextView tvMsg,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.btvTab = btvTab;
    this.llPushVoice = llPushVoice;
    this.tvMsg = tvMsg;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when asked, is done on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      // Checked in the order btv_tab, ll_push_voice, tv_msg, vp_content; the first absent id stops
      // the search and is the one named in the error.
      id = R.id.btv_tab;
      BottomTabView btvTab = ViewBindings.findChildViewById(rootView, id);
      if (btvTab == null) {
        break missingId;
      }

      id = R.id.ll_push_voice;
      LinearLayout llPushVoice = ViewBindings.findChildViewById(rootView, id);
      if (llPushVoice == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout, matching the return type of
      // getRoot.
      return new ActivityMainBinding((ConstraintLayout) rootView, btvTab, llPushVoice, tvMsg,
          vpContent);
    }
    // Example message: "Missing required view with ID: com.elsabex.driver:id/vp_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
