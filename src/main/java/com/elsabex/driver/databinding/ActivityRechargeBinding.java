/*
 * Binds the twelve views of the recharge layout: three image views, a title view and eight text
 * views, three of which have a partner field with the Copy suffix. Instances come only from bind,
 * reached directly or through either inflate method, which builds the layout first. bind resolves
 * each id in the order the fields are declared and throws NullPointerException naming the first id
 * it cannot find, so every public field of a returned instance is non-null.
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

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView bankCard;

  @NonNull
  public final ImageView phoneBank;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvHykBank;

  /**
   * Each Copy field comes from its own id, here tv_hyk_bank_copy, separate from the id behind
   * tvHykBank; the same holds for the card and name pairs.
   */
  @NonNull
  public final TextView tvHykBankCopy;

  @NonNull
  public final TextView tvHykCard;

  @NonNull
  public final TextView tvHykCardCopy;

  @NonNull
  public final TextView tvHykName;

  @NonNull
  public final TextView tvHykNameCopy;

  @NonNull
  public final TextView tvUserCard;

  /**
   * Private: the only caller is bind, after all twelve views have been found.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView bankCard, @NonNull ImageView phoneBank,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView text1, @NonNull TextView tvHykBank,
      @NonNull TextView tvHykBankCopy, @NonNull TextView tvHykCard,
      @NonNull TextView tvHykCardCopy, @NonNull TextView tvHykName,
      @NonNull TextView tvHykNameCopy, @NonNull TextView tvUserCard) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bankCard = bankCard;
    this.phoneBank = phoneBank;
    this.stvTitle = stvTitle;
    this.text1 = text1;
    this.tvHykBank = tvHykBank;
    this.tvHykBankCopy = tvHykBankCopy;
    this.tvHykCard = tvHykCard;
    this.tvHykCardCopy = tvHykCardCopy;
    this.tvHykName = tvHykName;
    this.tvHykNameCopy = tvHykNameCopy;
    this.tvUserCard = tvUserCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so nothing is attached and no container
    // supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added below,
    // which requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // The id variable is set before every lookup, so a break leaves it naming the failed view. For
    // example, with tv_hyk_card missing, the first seven views are found, id is R.id.tv_hyk_card
    // at the break, and the four views after it are skipped.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bank_card;
      ImageView bankCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.phone_bank;
      ImageView phoneBank = ViewBindings.findChildViewById(rootView, id);
      if (phoneBank == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_hyk_bank;
      TextView tvHykBank = ViewBindings.findChildViewById(rootView, id);
      if (tvHykBank == null) {
        break missingId;
      }

      id = R.id.tv_hyk_bank_copy;
      TextView tvHykBankCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvHykBankCopy == null) {
        break missingId;
      }

      id = R.id.tv_hyk_card;
      TextView tvHykCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHykCard == null) {
        break missingId;
      }

      id = R.id.tv_hyk_card_copy;
      TextView tvHykCardCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvHykCardCopy == null) {
        break missingId;
      }

      id = R.id.tv_hyk_name;
      TextView tvHykName = ViewBindings.findChildViewById(rootView, id);
      if (tvHykName == null) {
        break missingId;
      }

      id = R.id.tv_hyk_name_copy;
      TextView tvHykNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvHykNameCopy == null) {
        break missingId;
      }

      id = R.id.tv_user_card;
      TextView tvUserCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCard == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityRechargeBinding((LinearLayout) rootView, arrow, bankCard, phoneBank,
          stvTitle, text1, tvHykBank, tvHykBankCopy, tvHykCard, tvHykCardCopy, tvHykName,
          tvHykNameCopy, tvUserCard);
    }
    // getResourceName gives the full name, such as one ending in id/tv_hyk_card, so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
