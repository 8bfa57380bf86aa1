/*
 * Gives typed access to every view of an inflated dialog_unify_pay tree: a FrameLayout, image
 * views, LinearLayout panels, amount texts, ten digit cells, six password cells and a delete view.
 * inflate builds the tree without attaching it, optionally adds it to parent, then calls bind.
 * bind checks the ids one by one in field order and throws on the first missing one, so an
 * instance exists only when all views were found. Nothing in this class shows, hides or fills
 * these views; it only holds them.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;

/**
 * Holds the panels and keypad of R.layout.dialog_unify_pay, whose root is a LinearLayout.
 */
public final class DialogUnifyPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivPayNowAnim;

  @NonNull
  public final ImageView ivPayWayArrow;

  @NonNull
  public final ImageView ivPayWayIcon;

  @NonNull
  public final ImageView ivTopClose;

  /**
   * The LinearLayout panels are all required. A panel hidden with GONE in the layout still counts,
   * because findViewById does not depend on visibility, but one removed from the XML makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout llPayBiometric;

  @NonNull
  public final LinearLayout llPayNow;

  @NonNull
  public final LinearLayout llPayPwd;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final LinearLayout llSmsCode;

  @NonNull
  public final TextView tvBioPayAction;

  @NonNull
  public final TextView tvMoneyInfo;

  @NonNull
  public final TextView tvMoneyNum;

  /**
   * Ten digit cells, tvNum0 to tvNum9, each tied to the id with the same digit suffix.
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
  public final TextView tvPayWayContent;

  @NonNull
  public final TextView tvPhone;

  /**
   * tvPwd1 to tvPwd6 are six separate fields tied to tv_pwd_1 through tv_pwd_6; this class keeps
   * no array, count or index over them.
   */
  @NonNull
  public final TextView tvPwd1;

  @NonNull
  public final TextView tvPwd2;

  @NonNull
  public final TextView tvPwd3;

  @NonNull
  public final TextView tvPwd4;

  @NonNull
  public final TextView tvPwd5;

  @NonNull
  public final TextView tvPwd6;

  @NonNull
  public final TextView tvSendSms;

  @NonNull
  public final TextView tvTopAction;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Plain View type, so v_num_del may be any view class in the layout.
   */
  @NonNull
  public final View vNumDel;

  /**
   * Private, and called only from bind once all 35 lookups have succeeded. The argument order must
   * match the call in bind, and since most parameters are TextView, a swapped pair would compile
   * and bind the wrong views.
   */
  private DialogUnifyPayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView ivPayNowAnim, @NonNull ImageView ivPayWayArrow,
      @NonNull ImageView ivPayWayIcon, @NonNull ImageView ivTopClose,
      @NonNull LinearLayout llPayBiometric, @NonNull LinearLayout llPayNow,
      @NonNull LinearLayout llPayPwd, @NonNull LinearLayout llPayWay,
      @NonNull LinearLayout llSmsCode, @NonNull TextView tvBioPayAction,
      @NonNull TextView tvMoneyInfo, @NonNull TextView tvMoneyNum, @NonNull TextView tvNum0,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvNum5, @NonNull TextView tvNum6,
      @NonNull TextView tvNum7, @NonNull TextView tvNum8, @NonNull TextView tvNum9,
      @NonNull TextView tvPayWayContent, @NonNull TextView tvPhone, @NonNull TextView tvPwd1,
      @NonNull TextView tvPwd2, @NonNull TextView tvPwd3, @NonNull TextView tvPwd4,
      @NonNull TextView tvPwd5, @NonNull TextView tvPwd6, @NonNull TextView tvSendSms,
      @NonNull TextView tvTopAction, @NonNull TextView tvTopTitle, @NonNull View vNumDel) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivPayNowAnim = ivPayNowAnim;
    this.ivPayWayArrow = ivPayWayArrow;
    this.ivPayWayIcon = ivPayWayIcon;
    this.ivTopClose = ivTopClose;
    this.llPayBiometric = llPayBiometric;
    this.llPayNow = llPayNow;
    this.llPayPwd = llPayPwd;
    this.llPayWay = llPayWay;
    this.llSmsCode = llSmsCode;
    this.tvBioPayAction = tvBioPayAction;
    this.tvMoneyInfo = tvMoneyInfo;
    this.tvMoneyNum = tvMoneyNum;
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
    this.tvPayWayContent = tvPayWayContent;
    this.tvPhone = tvPhone;
    this.tvPwd1 = tvPwd1;
    this.tvPwd2 = tvPwd2;
    this.tvPwd3 = tvPwd3;
    this.tvPwd4 = tvPwd4;
    this.tvPwd5 = tvPwd5;
    this.tvPwd6 = tvPwd6;
    this.tvSendSms = tvSendSms;
    this.tvTopAction = tvTopAction;
    this.tvTopTitle = tvTopTitle;
    this.vNumDel = vNumDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object bind received, typed narrower than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static DialogUnifyPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a container, so its own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnifyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with true would return parent rather than the
    // new root and bind would then search the parent's tree.
    View root = inflater.inflate(R.layout.dialog_unify_pay, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      // The root joins parent after its existing children, using the layout params parent produced
      // during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnifyPayBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported.
    int id;
    // Each step stores its id before searching, and a null result breaks out of this block to the
    // throw after it. The block ends in a return, so the throw is reached only through a break.
    missingId: {
      id = R.id.fl_top;
      // When two descendants share an id, the one the search reaches first in child order is
      // returned.
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_pay_now_anim;
      // The generic result is cast to ImageView on assignment, so a subclass of ImageView passes.
      // A view of another class with this id throws ClassCastException instead of the missing-id
      // report.
      ImageView ivPayNowAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivPayNowAnim == null) {
        break missingId;
      }

      id = R.id.iv_pay_way_arrow;
      ImageView ivPayWayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWayArrow == null) {
        break missingId;
      }

      id = R.id.iv_pay_way_icon;
      ImageView ivPayWayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWayIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_close;
      ImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.ll_pay_biometric;
      LinearLayout llPayBiometric = ViewBindings.findChildViewById(rootView, id);
      if (llPayBiometric == null) {
        break missingId;
      }

      id = R.id.ll_pay_now;
      LinearLayout llPayNow = ViewBindings.findChildViewById(rootView, id);
      if (llPayNow == null) {
        break missingId;
      }

      id = R.id.ll_pay_pwd;
      LinearLayout llPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPayPwd == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.ll_sms_code;
      LinearLayout llSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_bio_pay_action;
      TextView tvBioPayAction = ViewBindings.findChildViewById(rootView, id);
      if (tvBioPayAction == null) {
        break missingId;
      }

      id = R.id.tv_money_info;
      TextView tvMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      // tv_money_num and tv_money_info are both TextView, so swapping the two ids in the layout
      // would bind without any error, just to the other view.
      TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      // R.id.tv_num_0 through tv_num_9 are the same constants the withdrawal binding looks up. The
      // search here is confined to this rootView, so the two trees never answer for each other.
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

      id = R.id.tv_pay_way_content;
      TextView tvPayWayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayContent == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Password cells are checked from 1 up to 6, so the lowest-numbered absent cell is the one
      // named.
      id = R.id.tv_pwd_1;
      TextView tvPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd1 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_2;
      TextView tvPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd2 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_3;
      TextView tvPwd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd3 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_4;
      TextView tvPwd4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd4 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_5;
      TextView tvPwd5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd5 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_6;
      TextView tvPwd6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd6 == null) {
        break missingId;
      }

      id = R.id.tv_send_sms;
      TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      id = R.id.tv_top_action;
      TextView tvTopAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAction == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.v_num_del;
      // Last lookup; once it passes, every local is non-null and the constructor runs.
      View vNumDel = ViewBindings.findChildViewById(rootView, id);
      if (vNumDel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogUnifyPayBinding((LinearLayout) rootView, flTop, ivPayNowAnim, ivPayWayArrow,
          ivPayWayIcon, ivTopClose, llPayBiometric, llPayNow, llPayPwd, llPayWay, llSmsCode,
          tvBioPayAction, tvMoneyInfo, tvMoneyNum, tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5,
          tvNum6, tvNum7, tvNum8, tvNum9, tvPayWayContent, tvPhone, tvPwd1, tvPwd2, tvPwd3, tvPwd4,
          tvPwd5, tvPwd6, tvSendSms, tvTopAction, tvTopTitle, vNumDel);
    }
    // id holds whichever lookup returned null. getResourceName throws Resources.NotFoundException
    // for an id with no name here, which would then replace this report.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without ll_sms_code yields the fixed prefix followed by
    // package:id/ll_sms_code. NullPointerException is unchecked, so callers of bind and inflate
    // need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
