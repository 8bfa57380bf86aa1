/*
 * Inflates the dialog_swipe_captcha layout and keeps references to a close ImageView, a hint
 * TextView and the app's own Puzzle and SlideBar views. Each inflate overload builds the tree and
 * passes it to bind. bind resolves the four children in a fixed order and either returns a filled
 * holder or throws NullPointerException naming the first missing id. The root must be a
 * LinearLayout.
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
import com.elsabex.driver.widget.puzzle.Puzzle;
import com.elsabex.driver.widget.puzzle.SlideBar;

public final class DialogSwipeCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView scdIvClose;

  @NonNull
  public final Puzzle scdPuzzle;

  @NonNull
  public final SlideBar scdSlide;

  @NonNull
  public final TextView scdTvHint;

  private DialogSwipeCaptchaBinding(@NonNull LinearLayout rootView, @NonNull ImageView scdIvClose,
      @NonNull Puzzle scdPuzzle, @NonNull SlideBar scdSlide, @NonNull TextView scdTvHint) {
    this.rootView = rootView;
    this.scdIvClose = scdIvClose;
    this.scdPuzzle = scdPuzzle;
    this.scdSlide = scdSlide;
    this.scdTvHint = scdTvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwipeCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give it no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwipeCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; the false leaves attaching to the next step.
    View root = inflater.inflate(R.layout.dialog_swipe_captcha, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwipeCaptchaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.scd_iv_close;
      ImageView scdIvClose = ViewBindings.findChildViewById(rootView, id);
      if (scdIvClose == null) {
        break missingId;
      }

      id = R.id.scd_puzzle;
      // The generic lookup casts to Puzzle on assignment, so the layout must put a Puzzle or
      // subclass under this id; the same holds for SlideBar below.
      Puzzle scdPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (scdPuzzle == null) {
        break missingId;
      }

      id = R.id.scd_slide;
      SlideBar scdSlide = ViewBindings.findChildViewById(rootView, id);
      if (scdSlide == null) {
        break missingId;
      }

      id = R.id.scd_tv_hint;
      TextView scdTvHint = ViewBindings.findChildViewById(rootView, id);
      if (scdTvHint == null) {
        break missingId;
      }

      // Built only when every lookup found a view; the cast throws if the root is not a
      // LinearLayout.
      return new DialogSwipeCaptchaBinding((LinearLayout) rootView, scdIvClose, scdPuzzle, scdSlide,
          scdTvHint);
    }
    // Names the first absent id in lookup order: if scd_puzzle and scd_tv_hint are both missing,
    // only scd_puzzle is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
