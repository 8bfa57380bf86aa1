/*
 * Binds the slide puzzle layout, exposing its Puzzle view, SlideBar and tips TextView under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and passes the root to
 * bind, which resolves every child by id. If any required child is not found, bind throws instead
 * of returning a partly filled binding.
 */
package com.elsabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsabex.driver.R;
import com.elsabex.driver.widget.puzzle.Puzzle;
import com.elsabex.driver.widget.puzzle.SlideBar;

public final class LayoutSlidePuzzleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Puzzle puzzle;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final TextView tipsText;

  private LayoutSlidePuzzleBinding(@NonNull ConstraintLayout rootView, @NonNull Puzzle puzzle,
      @NonNull SlideBar slideBar, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.puzzle = puzzle;
    this.slideBar = slideBar;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlidePuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlidePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent's layout params apply without adding the view
    // twice; addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_slide_puzzle, parent, false);
    // Passing true with a null parent fails at addView, so callers attaching must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidePuzzleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order and each sets id first; on the first null, breaking out
    // leaves that id for the exception.
    missingId: {
      id = R.id.puzzle;
      Puzzle puzzle = ViewBindings.findChildViewById(rootView, id);
      if (puzzle == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      SlideBar slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a ConstraintLayout or
      // the cast throws.
      return new LayoutSlidePuzzleBinding((ConstraintLayout) rootView, puzzle, slideBar, tipsText);
    }
    // The resource name makes the error readable, e.g. "Missing required view with ID:
    // com.elsabex.driver:id/slide_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
