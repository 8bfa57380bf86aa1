/*
 * Holds the activity_wallet_money layout's title view and five TextViews in final fields. The
 * inflate overloads build the tree and pass its root to bind. bind finds each view by id and
 * throws a NullPointerException naming the first id not found, otherwise handing the full set to
 * the private constructor, so a binding never holds a null field. The root must be a LinearLayout
 * because bind casts it.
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

public final class ActivityWalletMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvActionCz;

  @NonNull
  public final TextView tvActionTx;

  @NonNull
  public final TextView tvMoneyDj;

  @NonNull
  public final TextView tvMoneyFull;

  @NonNull
  public final TextView tvMoneyFullKey;

  /**
   * Five of the six view arguments are TextViews, so only their order tells them apart; it must
   * match the call at the end of bind.
   */
  private ActivityWalletMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvActionCz,
      @NonNull TextView tvActionTx, @NonNull TextView tvMoneyDj, @NonNull TextView tvMoneyFull,
      @NonNull TextView tvMoneyFullKey) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tvActionCz = tvActionCz;
    this.tvActionTx = tvActionTx;
    this.tvMoneyDj = tvMoneyDj;
    this.tvMoneyFull = tvMoneyFull;
    this.tvMoneyFullKey = tvMoneyFullKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached, and its layout attributes get no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root instead of parent; attachToParent then
    // decides whether the next line adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletMoneyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_cz;
      TextView tvActionCz = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCz == null) {
        break missingId;
      }

      id = R.id.tv_action_tx;
      TextView tvActionTx = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTx == null) {
        break missingId;
      }

      id = R.id.tv_money_dj;
      TextView tvMoneyDj = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDj == null) {
        break missingId;
      }

      // tv_money_full and tv_money_full_key are distinct ids, each checked on its own; with both
      // missing, only tv_money_full is reported, since it is looked up first.
      id = R.id.tv_money_full;
      TextView tvMoneyFull = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFull == null) {
        break missingId;
      }

      id = R.id.tv_money_full_key;
      TextView tvMoneyFullKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFullKey == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the LinearLayout cast is the last point at
      // which bind can fail.
      return new ActivityWalletMoneyBinding((LinearLayout) rootView, stvTitle, tvActionCz,
          tvActionTx, tvMoneyDj, tvMoneyFull, tvMoneyFullKey);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
