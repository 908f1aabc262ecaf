/*
 * Binds the dialog_verify layout and exposes a close image, title and message texts, a code image
 * and a refresh image. Control runs from inflate to bind, or straight to bind for an existing
 * root. bind resolves five children in a set order and either returns the full binding or throws
 * naming the first id not found.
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
import androidx.viewbinding.ViewBindings;

import com.dorvivik.tpblast.R;

public final class DialogVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from the rightImage id.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView codeImage;

  /**
   * Resolved from the confirmText id.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order matches the lookups in bind. closeImage, codeImage and refreshImage share
   * a type, so reordering them would compile without any error.
   */
  public DialogVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView titleText, @NonNull TextView messageText, @NonNull ImageView codeImage,
      @NonNull ImageView refreshImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.codeImage = codeImage;
    this.refreshImage = refreshImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached; the caller's flag alone decides whether it is added to parent.
    View root = inflater.inflate(R.layout.dialog_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still set, so the thrown message names that view.
    // If codeImage is absent, refreshImage is never looked up.
    missingId: {
      id = R.id.rightImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.codeImage;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.refreshImage;
      ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new DialogVerifyBinding((ConstraintLayout) rootView, closeImage, titleText,
          messageText, codeImage, refreshImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
