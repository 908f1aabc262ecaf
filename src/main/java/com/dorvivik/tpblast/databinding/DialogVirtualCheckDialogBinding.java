/*
 * Binds the dialog_virtual_check_dialog layout, whose root must be a LinearLayout, to three
 * required children: a MaterialButton, an image and a text. inflate creates the tree and passes it
 * to bind. bind looks up each id in order and throws a NullPointerException naming the first
 * missing one, so a returned binding always has every field set.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorvivik.tpblast.R;

public final class DialogVirtualCheckDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from confirm_button_message_text, which must name a MaterialButton for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView checkImage;

  /**
   * Filled from check_text_title_text.
   */
  @NonNull
  public final TextView checkText;

  public DialogVirtualCheckDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull ImageView checkImage,
      @NonNull TextView checkText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.checkImage = checkImage;
    this.checkText = checkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVirtualCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link DialogVirtualCheckDialogBinding} by inflater,
   * {@link ViewGroup}, and attachToParent.
   * Automatically adds the new view to parent if attachToParent is true.
   */
  @NonNull
  public static DialogVirtualCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; the explicit addView below attaches the root, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_virtual_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVirtualCheckDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the first missing id to the exception below
    // the block.
    missingId: {
      id = R.id.confirm_button_message_text;
      MaterialButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.vcheck_check_image;
      ImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.check_text_title_text;
      TextView checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all three children were found and throws
      // ClassCastException for any other root type.
      return new DialogVirtualCheckDialogBinding((LinearLayout) rootView, confirmButton, checkImage,
          checkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
