/*
 * Gives typed access to the dialog_virtual_check layout: a button, an icon image, message text and
 * an avatar ImageFilterView. Both inflate overloads end in bind, which looks up four children by
 * id in order. A missing child makes it throw with that id's resource name, so any binding bind
 * returns has every field non-null.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorvivik.tpblast.R;

public final class DialogVirtualCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView avatarImage;

  /**
   * Filled from the mainView id.
   */
  @NonNull
  public final MaterialButton checkButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  /**
   * Parameters follow the lookup order in bind, which differs from the order the fields are
   * declared in.
   */
  public DialogVirtualCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton checkButton, @NonNull ImageView iconImage,
      @NonNull TextView messageText, @NonNull ImageFilterView avatarImage) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVirtualCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVirtualCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_virtual_check, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVirtualCheckBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the failed lookup. For example, with iconImage present and
    // messageText absent, the message names messageText and avatarImage is never checked.
    missingId: {
      id = R.id.mainView;
      MaterialButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws.
      return new DialogVirtualCheckBinding((ConstraintLayout) rootView, checkButton, iconImage,
          messageText, avatarImage);
    }
    // Turns the failing id into its resource name so the error can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
