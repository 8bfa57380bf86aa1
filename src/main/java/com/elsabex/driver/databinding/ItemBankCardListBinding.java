/*
 * Binds the item_bank_card_list layout into one object so callers get typed references to fourteen
 * child views instead of looking each up by id. Either inflate overload inflates the layout and
 * hands its root to bind, and bind can also be called on a view already inflated from that layout.
 * bind looks up each child id in a fixed order and either builds the instance with every child or
 * throws on the first one it cannot find, so a constructed binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBankCardListBinding implements ViewBinding {
  /**
   * Top element of the layout and the value getRoot returns; bind casts the passed view to
   * LinearLayout, so the layout's root must be one or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled only from a lookup in bind that returned non-null, so code holding
   * a binding can read these views without null checks.
   */
  @NonNull
  public final ConstraintLayout clBankCard;

  @NonNull
  public final ImageView ivBankBg;

  @NonNull
  public final RoundedImageView ivBankLogo;

  @NonNull
  public final LinearLayout llAddBank;

  @NonNull
  public final ShadowLayout slAddCard;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvDot3;

  @NonNull
  public final TextView tvDotNum;

  @NonNull
  public final View vBottomMargin;

  @NonNull
  public final View vLogoBg;

  @NonNull
  public final View vTopMargin;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor just stores them.
   */
  private ItemBankCardListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBankCard, @NonNull ImageView ivBankBg,
      @NonNull RoundedImageView ivBankLogo, @NonNull LinearLayout llAddBank,
      @NonNull ShadowLayout slAddCard, @NonNull TextView tvBankName, @NonNull TextView tvCardType,
      @NonNull TextView tvDot1, @NonNull TextView tvDot2, @NonNull TextView tvDot3,
      @NonNull TextView tvDotNum, @NonNull View vBottomMargin, @NonNull View vLogoBg,
      @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.clBankCard = clBankCard;
    this.ivBankBg = ivBankBg;
    this.ivBankLogo = ivBankLogo;
    this.llAddBank = llAddBank;
    this.slAddCard = slAddCard;
    this.tvBankName = tvBankName;
    this.tvCardType = tvCardType;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvDot3 = tvDot3;
    this.tvDotNum = tvDotNum;
    this.vBottomMargin = vBottomMargin;
    this.vLogoBg = vLogoBg;
    this.vTopMargin = vTopMargin;
  }

  /**
   * Returns the same view that was passed to bind, which for the inflate overloads is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached; a caller
   * that needs it on screen must add it to a parent itself.
   */
  @NonNull
  public static ItemBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.item_bank_card_list, parent, false);
    // Attaching by hand keeps root as the returned view; attachToParent true needs a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.cl_bank_card;
      // ViewBindings.findChildViewById searches the views beneath rootView; the lookups run in
      // field order, so when several ids are absent the earliest one in this order is the one
      // reported.
      ConstraintLayout clBankCard = ViewBindings.findChildViewById(rootView, id);
      if (clBankCard == null) {
        break missingId;
      }

      id = R.id.iv_bank_bg;
      ImageView ivBankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBankBg == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      RoundedImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.ll_add_bank;
      LinearLayout llAddBank = ViewBindings.findChildViewById(rootView, id);
      if (llAddBank == null) {
        break missingId;
      }

      id = R.id.sl_add_card;
      ShadowLayout slAddCard = ViewBindings.findChildViewById(rootView, id);
      if (slAddCard == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_dot_1;
      TextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }

      id = R.id.tv_dot_2;
      TextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tv_dot_3;
      TextView tvDot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot3 == null) {
        break missingId;
      }

      id = R.id.tv_dot_num;
      TextView tvDotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDotNum == null) {
        break missingId;
      }

      id = R.id.v_bottom_margin;
      View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMargin == null) {
        break missingId;
      }

      id = R.id.v_logo_bg;
      View vLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (vLogoBg == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ItemBankCardListBinding((LinearLayout) rootView, clBankCard, ivBankBg, ivBankLogo,
          llAddBank, slAddCard, tvBankName, tvCardType, tvDot1, tvDot2, tvDot3, tvDotNum,
          vBottomMargin, vLogoBg, vTopMargin);
    }
    // Example: if tv_dot_2 is absent, the first eight lookups succeed, id holds R.id.tv_dot_2 at
    // the break, and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
