/*
 * Wraps an inflated activity_withdrawal tree so callers reach its card selector, amount texts,
 * digit cells and other views through final typed fields. inflate creates the tree and passes it
 * to bind. bind looks each id up in a fixed order, stops at the first one absent, and otherwise
 * hands every view to the private constructor. The fields are set once there and never reassigned,
 * so a binding stays tied to the tree it was built from, and a new tree needs a new bind call.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.elsabex.driver.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the card picker, amount and keypad views of R.layout.activity_withdrawal, whose root is
 * a LinearLayout.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectBankCard;

  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final RoundedImageView ivBankLogo;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyFull;

  /**
   * tvNum0 through tvNum9 are bound to tv_num_0 through tv_num_9 in the same order, so each
   * field's digit matches its id's suffix.
   */
  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvNumDot;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Declared as plain View, so whatever class the layout uses for v_gb is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vGb;

  /**
   * Private and reached only from bind, which has already found every view. Most arguments are
   * TextView, so two swapped arguments would still compile and silently bind the wrong views.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelectBankCard, @NonNull FrameLayout flDel,
      @NonNull RoundedImageView ivBankLogo, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction, @NonNull TextView tvBankCard, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyFull, @NonNull TextView tvNum0, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5, @NonNull TextView tvNum6, @NonNull TextView tvNum7,
      @NonNull TextView tvNum8, @NonNull TextView tvNum9, @NonNull TextView tvNumDot,
      @NonNull TextView tvSelectAll, @NonNull View vGb) {
    this.rootView = rootView;
    this.clSelectBankCard = clSelectBankCard;
    this.flDel = flDel;
    this.ivBankLogo = ivBankLogo;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvBankCard = tvBankCard;
    this.tvMoney = tvMoney;
    this.tvMoneyFull = tvMoneyFull;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvNumDot = tvNumDot;
    this.tvSelectAll = tvSelectAll;
    this.vGb = vGb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_ attributes get no container to build params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false whatever attachToParent says. Inflating with true would return
    // parent instead of the new root, and bind would then search the parent's tree.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      // addView without an index places the root after parent's existing children, keeping the
      // layout params parent generated during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block to
    // the throw below. The block ends in a return, so execution reaches the throw only through a
    // break.
    missingId: {
      id = R.id.cl_select_bank_card;
      // The generic result is cast to ConstraintLayout on assignment. A view with this id but of
      // another class therefore throws ClassCastException instead of reaching the missing-id
      // report.
      ConstraintLayout clSelectBankCard = ViewBindings.findChildViewById(rootView, id);
      if (clSelectBankCard == null) {
        break missingId;
      }

      id = R.id.fl_del;
      FrameLayout flDel = ViewBindings.findChildViewById(rootView, id);
      if (flDel == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      RoundedImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      // R.id.stv_title is the same constant the white-list guide binding uses. Each bind searches
      // only under its own rootView, so the shared id does not mix the two layouts.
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

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_full;
      TextView tvMoneyFull = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFull == null) {
        break missingId;
      }

      // The digit cells are checked from 0 up to 9, so when several are absent the lowest digit is
      // the one reported.
      id = R.id.tv_num_0;
      TextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num_4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num_5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num_6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num_7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num_8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num_9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tv_num_dot;
      TextView tvNumDot = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDot == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.v_gb;
      // View is the widest type findChildViewById returns, so this lookup fails only when no
      // descendant has the id.
      View vGb = ViewBindings.findChildViewById(rootView, id);
      if (vGb == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, clSelectBankCard, flDel,
          ivBankLogo, stvTitle, tvAction, tvBankCard, tvMoney, tvMoneyFull, tvNum0, tvNum1, tvNum2,
          tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNumDot, tvSelectAll, vGb);
    }
    // id holds the id of the lookup that returned null. getResourceName throws
    // Resources.NotFoundException if that id has no name in these resources, and that exception
    // then replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without tv_num_dot yields the fixed prefix followed by
    // package:id/tv_num_dot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
