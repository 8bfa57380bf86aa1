/*
 * Binds activity_order_evaluate: a LinearLayout root with thirteen named children. These include
 * an EditText, a TagFlowLayout, a CBRatingBar and a ShadowLayout alongside plain images, texts and
 * layouts. Either inflate overload builds the tree and calls bind, which checks each id in
 * alphabetical order. bind aborts on the first missing view and otherwise passes all thirteen to
 * the private constructor. The resulting fields are final and non-null, and getRoot gives the top
 * LinearLayout.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.cb.ratingbar.CBRatingBar;
import com.elsabex.driver.R;
import com.elsabex.driver.widget.flow.TagFlowLayout;
import com.lihang.ShadowLayout;

public final class ActivityOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TagFlowLayout flFlow;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final LinearLayout llBad;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final CBRatingBar rbRating;

  @NonNull
  public final ShadowLayout slMyQueuing;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGood;

  /**
   * Only bind calls this, once every view is found; the parameter order matches the call in bind,
   * so the layout, the fields and both places change together.
   */
  private ActivityOrderEvaluateBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TagFlowLayout flFlow, @NonNull ImageView ivBad, @NonNull ImageView ivGood,
      @NonNull LinearLayout llBad, @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llGood,
      @NonNull CBRatingBar rbRating, @NonNull ShadowLayout slMyQueuing,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvBad,
      @NonNull TextView tvGood) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flFlow = flFlow;
    this.ivBad = ivBad;
    this.ivGood = ivGood;
    this.llBad = llBad;
    this.llEvaluate = llEvaluate;
    this.llGood = llGood;
    this.rbRating = rbRating;
    this.slMyQueuing = slMyQueuing;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root keeps only the layout params from its layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind to search, while parent, if present,
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_order_evaluate, parent, false);
    // A true value needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      // The first id missing in this sequence ends the search; for a layout lacking both iv_good
      // and tv_bad, the error names iv_good.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // TagFlowLayout comes from the app's own widget.flow package; the result is cast to it, so a
      // view with this id of another class throws ClassCastException.
      id = R.id.fl_flow;
      TagFlowLayout flFlow = ViewBindings.findChildViewById(rootView, id);
      if (flFlow == null) {
        break missingId;
      }

      id = R.id.iv_bad;
      ImageView ivBad = ViewBindings.findChildViewById(rootView, id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.ll_bad;
      LinearLayout llBad = ViewBindings.findChildViewById(rootView, id);
      if (llBad == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      // CBRatingBar comes from the com.cb.ratingbar library and is resolved the same way as the
      // platform views.
      id = R.id.rb_rating;
      CBRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.sl_my_queuing;
      ShadowLayout slMyQueuing = ViewBindings.findChildViewById(rootView, id);
      if (slMyQueuing == null) {
        break missingId;
      }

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

      id = R.id.tv_bad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the cast requires the root to
      // be a LinearLayout.
      return new ActivityOrderEvaluateBinding((LinearLayout) rootView, etInput, flFlow, ivBad,
          ivGood, llBad, llEvaluate, llGood, rbRating, slMyQueuing, stvTitle, tvAction, tvBad,
          tvGood);
    }
    // Runs only on failure and turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
