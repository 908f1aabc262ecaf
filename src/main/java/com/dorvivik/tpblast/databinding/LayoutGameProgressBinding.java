/*
 * Binds layout_game_progress, a ConstraintLayout with a ProgressBar, an image and a StrokeTextView
 * for progress text. inflate builds the tree and passes its root to bind. bind looks up
 * progress_bar, progress_icon and progress_text in that order and builds the holder only if all
 * three exist. Otherwise the first missing ID is named in a NullPointerException.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.widget.StrokeTextView;

public final class LayoutGameProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final StrokeTextView progressText;

  public LayoutGameProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ImageView icon,
      @NonNull StrokeTextView progressText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.icon = icon;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress_text;
      // The generic lookup is cast to StrokeTextView on assignment, so a view of another class
      // under progress_text throws ClassCastException before the null check.
      StrokeTextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      return new LayoutGameProgressBinding((ConstraintLayout) rootView, progressBar, icon,
          progressText);
    }
    // id here is the ID that failed; for example, it is progress_icon when the bar exists but the
    // icon does not, which leaves progress_text unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
