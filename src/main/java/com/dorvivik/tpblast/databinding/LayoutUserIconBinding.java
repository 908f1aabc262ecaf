/*
 * View binding for layout_user_icon: inflate builds the layout and passes its root to bind, which
 * finds the single TextView user_id_text and wraps it with the root cast to ConstraintLayout.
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
 * Holds the user id of layout_user_icon, the main screen's user entry.
 */
public final class LayoutUserIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView userIdText;

  public LayoutUserIconBinding(@NonNull ConstraintLayout rootView, @NonNull TextView userIdText) {
    this.rootView = rootView;
    this.userIdText = userIdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout parameters, and attached by hand
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_id_text;
      TextView userIdText = rootView.findViewById(id);
      if (userIdText == null) {
        break missingId;
      }

      // A root of a class other than ConstraintLayout fails on this cast, even when the text view
      // is found.
      return new LayoutUserIconBinding((ConstraintLayout) rootView, userIdText);
    }
    // With one lookup, a failure always names user_id_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
