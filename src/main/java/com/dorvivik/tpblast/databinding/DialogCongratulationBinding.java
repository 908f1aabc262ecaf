/*
 * View binding for dialog_congratulation: inflate builds the layout and hands its root to bind,
 * which looks up the one required child, congratulation_close_layout, as a TextView and wraps it
 * with the root cast to ConstraintLayout.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvivik.tpblast.R;

/**
 * Holds the close button of dialog_congratulation, the box-claimed dialog.
 */
public final class DialogCongratulationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView closeLayout;

  public DialogCongratulationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeLayout) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout parameters, but attached by hand
    // and only when asked.
    View root = inflater.inflate(R.layout.dialog_congratulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.congratulation_close_layout;
      TextView closeLayout = rootView.findViewById(id);
      if (closeLayout == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails on this cast.
      return new DialogCongratulationBinding((ConstraintLayout) rootView, closeLayout);
    }
    // With a single lookup, the message can only name congratulation_close_layout, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
