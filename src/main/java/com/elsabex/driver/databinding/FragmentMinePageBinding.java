/*
 * Wraps one inflated copy of the fragment_mine_page layout and exposes 35 of its descendant views
 * as typed, non-null public fields. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which resolves
 * every id under the root and only then builds the instance through the private constructor. A
 * single missing id makes bind throw before any instance exists, so a binding object never holds a
 * partial set of views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;
import com.elsabex.driver.widget.TreeIndicator;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sunfusheng.marqueeview.MarqueeView;

public final class FragmentMinePageBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the view passed to bind, cast to LinearLayout, so
   * the layout's top element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is assigned exactly once, in the constructor, and bind creates the instance
   * only after every lookup has returned a view, so none of these fields is null on a live
   * binding.
   */
  @NonNull
  public final FrameLayout fl400;

  @NonNull
  public final FrameLayout flCarrier;

  @NonNull
  public final FrameLayout flMsg;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final FrameLayout flSuggest;

  @NonNull
  public final FrameLayout flWx;

  /**
   * RoundedImageView, like MarqueeView, ShadowLayout and TreeIndicator below, is not a platform
   * class; the layout must use that class or a subclass at its id, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final LinearLayout llCardOpinion;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llVerifyBlue;

  @NonNull
  public final LinearLayout llVerifyNullBottom;

  @NonNull
  public final LinearLayout llVerifyNullTop;

  @NonNull
  public final LinearLayout llVerifyOrg;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llWalletAction;

  @NonNull
  public final MarqueeView mvCardOpinion;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final ShadowLayout slCardInfo;

  /**
   * The srl_refresh, tv_action and v_status_bar ids also appear in the other bindings here;
   * lookups search only under the root given to bind, so the same id in another layout never
   * resolves into this object.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TreeIndicator trIndicator;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvMoneyDj;

  @NonNull
  public final TextView tvMoneyFull;

  @NonNull
  public final TextView tvMsgUnread;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVerifyTextBlue;

  @NonNull
  public final TextView tvVerifyTextNullBottom;

  @NonNull
  public final TextView tvVerifyTextNullTop;

  @NonNull
  public final TextView tvVerifyTextOrg;

  @NonNull
  public final TextView tvWalletCz;

  @NonNull
  public final TextView tvWalletTx;

  @NonNull
  public final TextView tvWx;

  /**
   * Declared as plain View, so whatever class sits at v_status_bar is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Only bind calls this, and the arguments are positional; many share a type (fourteen
   * TextViews), so two of them passed in swapped order would still compile and bind the wrong
   * views.
   */
  private FragmentMinePageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl400,
      @NonNull FrameLayout flCarrier, @NonNull FrameLayout flMsg, @NonNull FrameLayout flSetting,
      @NonNull FrameLayout flSuggest, @NonNull FrameLayout flWx,
      @NonNull RoundedImageView ivUserIcon, @NonNull LinearLayout llCardInfo,
      @NonNull LinearLayout llCardOpinion, @NonNull LinearLayout llUser,
      @NonNull LinearLayout llVerifyBlue, @NonNull LinearLayout llVerifyNullBottom,
      @NonNull LinearLayout llVerifyNullTop, @NonNull LinearLayout llVerifyOrg,
      @NonNull LinearLayout llWallet, @NonNull LinearLayout llWalletAction,
      @NonNull MarqueeView mvCardOpinion, @NonNull RecyclerView rvCard,
      @NonNull ShadowLayout slCardInfo, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TreeIndicator trIndicator, @NonNull TextView tvAction, @NonNull TextView tvCarInfo,
      @NonNull TextView tvMoneyDj, @NonNull TextView tvMoneyFull, @NonNull TextView tvMsgUnread,
      @NonNull TextView tvUserName, @NonNull TextView tvVerifyTextBlue,
      @NonNull TextView tvVerifyTextNullBottom, @NonNull TextView tvVerifyTextNullTop,
      @NonNull TextView tvVerifyTextOrg, @NonNull TextView tvWalletCz, @NonNull TextView tvWalletTx,
      @NonNull TextView tvWx, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.fl400 = fl400;
    this.flCarrier = flCarrier;
    this.flMsg = flMsg;
    this.flSetting = flSetting;
    this.flSuggest = flSuggest;
    this.flWx = flWx;
    this.ivUserIcon = ivUserIcon;
    this.llCardInfo = llCardInfo;
    this.llCardOpinion = llCardOpinion;
    this.llUser = llUser;
    this.llVerifyBlue = llVerifyBlue;
    this.llVerifyNullBottom = llVerifyNullBottom;
    this.llVerifyNullTop = llVerifyNullTop;
    this.llVerifyOrg = llVerifyOrg;
    this.llWallet = llWallet;
    this.llWalletAction = llWalletAction;
    this.mvCardOpinion = mvCardOpinion;
    this.rvCard = rvCard;
    this.slCardInfo = slCardInfo;
    this.srlRefresh = srlRefresh;
    this.trIndicator = trIndicator;
    this.tvAction = tvAction;
    this.tvCarInfo = tvCarInfo;
    this.tvMoneyDj = tvMoneyDj;
    this.tvMoneyFull = tvMoneyFull;
    this.tvMsgUnread = tvMsgUnread;
    this.tvUserName = tvUserName;
    this.tvVerifyTextBlue = tvVerifyTextBlue;
    this.tvVerifyTextNullBottom = tvVerifyTextNullBottom;
    this.tvVerifyTextNullTop = tvVerifyTextNullTop;
    this.tvVerifyTextOrg = tvVerifyTextOrg;
    this.tvWalletCz = tvWalletCz;
    this.tvWalletTx = tvWalletTx;
    this.tvWx = tvWx;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Returns the same LinearLayout on every call; the covariant return type lets callers use
   * LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the LayoutInflater cannot build layout params for the root, so the root's own
   * layout_width and layout_height attributes take no effect until it is added to a parent.
   */
  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because inflating with attachToRoot set
    // would return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_mine_page, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view still throws with the root already added to
    // the parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, for example one inflated elsewhere, as long as it is a
   * LinearLayout holding all 35 ids below; it does not inflate anything itself.
   */
  @NonNull
  public static FragmentMinePageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    // The id variable is declared outside the labelled block so that after a break it still holds
    // the id whose lookup failed, which the code after the block turns into the error message.
    missingId: {
      id = R.id.fl_400;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class at fl_400 throws ClassCastException here rather than the
      // missing-view error.
      FrameLayout fl400 = ViewBindings.findChildViewById(rootView, id);
      if (fl400 == null) {
        break missingId;
      }

      id = R.id.fl_carrier;
      FrameLayout flCarrier = ViewBindings.findChildViewById(rootView, id);
      if (flCarrier == null) {
        break missingId;
      }

      id = R.id.fl_msg;
      FrameLayout flMsg = ViewBindings.findChildViewById(rootView, id);
      if (flMsg == null) {
        break missingId;
      }

      id = R.id.fl_setting;
      FrameLayout flSetting = ViewBindings.findChildViewById(rootView, id);
      if (flSetting == null) {
        break missingId;
      }

      id = R.id.fl_suggest;
      FrameLayout flSuggest = ViewBindings.findChildViewById(rootView, id);
      if (flSuggest == null) {
        break missingId;
      }

      id = R.id.fl_wx;
      FrameLayout flWx = ViewBindings.findChildViewById(rootView, id);
      if (flWx == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      RoundedImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_card_info;
      LinearLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCardInfo == null) {
        break missingId;
      }

      id = R.id.ll_card_opinion;
      LinearLayout llCardOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llCardOpinion == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_verify_blue;
      LinearLayout llVerifyBlue = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyBlue == null) {
        break missingId;
      }

      id = R.id.ll_verify_null_bottom;
      LinearLayout llVerifyNullBottom = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyNullBottom == null) {
        break missingId;
      }

      id = R.id.ll_verify_null_top;
      LinearLayout llVerifyNullTop = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyNullTop == null) {
        break missingId;
      }

      id = R.id.ll_verify_org;
      LinearLayout llVerifyOrg = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyOrg == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.ll_wallet_action;
      LinearLayout llWalletAction = ViewBindings.findChildViewById(rootView, id);
      if (llWalletAction == null) {
        break missingId;
      }

      id = R.id.mv_card_opinion;
      MarqueeView mvCardOpinion = ViewBindings.findChildViewById(rootView, id);
      if (mvCardOpinion == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.sl_card_info;
      ShadowLayout slCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (slCardInfo == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tr_indicator;
      TreeIndicator trIndicator = ViewBindings.findChildViewById(rootView, id);
      if (trIndicator == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_money_dj;
      TextView tvMoneyDj = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDj == null) {
        break missingId;
      }

      id = R.id.tv_money_full;
      TextView tvMoneyFull = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFull == null) {
        break missingId;
      }

      id = R.id.tv_msg_unread;
      TextView tvMsgUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgUnread == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_verify_text_blue;
      TextView tvVerifyTextBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTextBlue == null) {
        break missingId;
      }

      id = R.id.tv_verify_text_null_bottom;
      TextView tvVerifyTextNullBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTextNullBottom == null) {
        break missingId;
      }

      id = R.id.tv_verify_text_null_top;
      TextView tvVerifyTextNullTop = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTextNullTop == null) {
        break missingId;
      }

      id = R.id.tv_verify_text_org;
      TextView tvVerifyTextOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTextOrg == null) {
        break missingId;
      }

      id = R.id.tv_wallet_cz;
      TextView tvWalletCz = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCz == null) {
        break missingId;
      }

      id = R.id.tv_wallet_tx;
      TextView tvWalletTx = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTx == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The root's own type is checked only by this cast, after all child lookups, so a root that
      // is not a LinearLayout but holds every id fails here with ClassCastException.
      return new FragmentMinePageBinding((LinearLayout) rootView, fl400, flCarrier, flMsg,
          flSetting, flSuggest, flWx, ivUserIcon, llCardInfo, llCardOpinion, llUser, llVerifyBlue,
          llVerifyNullBottom, llVerifyNullTop, llVerifyOrg, llWallet, llWalletAction, mvCardOpinion,
          rvCard, slCardInfo, srlRefresh, trIndicator, tvAction, tvCarInfo, tvMoneyDj, tvMoneyFull,
          tvMsgUnread, tvUserName, tvVerifyTextBlue, tvVerifyTextNullBottom, tvVerifyTextNullTop,
          tvVerifyTextOrg, tvWalletCz, tvWalletTx, tvWx, vStatusBar);
    }
    // getResourceName turns the stored int back into its package:type/entry name, so a missing
    // ll_user gives a message ending in id/ll_user; if ll_user and tv_wx are both absent, only
    // ll_user is reported because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise; unless a caller catches
    // it, binding a layout that lacks a required id ends the call here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
