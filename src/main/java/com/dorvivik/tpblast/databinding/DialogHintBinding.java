/*
 * View binding for dialog_hint: inflate builds the layout and passes its root to bind, which finds
 * the image, the text and the close button by id and wraps them with the ConstraintLayout root.
 * The lookups stop at the first id that is not found, and a NullPointerException naming that id is
 * thrown.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvivik.tpblast.R;

/**
 * Holds the image, text and close button of dialog_hint.
 */
public final class DialogHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView closeButton;

  public DialogHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hintImage,
      @NonNull TextView hintText, @NonNull TextView closeButton) {
    this.rootView = rootView;
    this.hintImage = hintImage;
    this.hintText = hintText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout parameters, and attached by hand
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hint_image;
      ImageView hintImage = rootView.findViewById(id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // The close button is looked up as a TextView, so a view of another class under
      // hint_close_button fails with a ClassCastException.
      id = R.id.hint_close_button;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      return new DialogHintBinding((ConstraintLayout) rootView, hintImage, hintText, closeButton);
    }
    // id still holds the failed lookup. If hint_text is absent, hint_close_button is never
    // searched and the message names hint_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
