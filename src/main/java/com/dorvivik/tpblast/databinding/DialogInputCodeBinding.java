/*
 * Binds the dialog_input_code layout: a close image, title text, an icon image, a code entry field
 * and a confirm text. Both inflate overloads build the tree and pass it to bind. bind checks five
 * ids in turn and either builds the binding or throws naming the first id it could not find. The
 * binding only stores references and adds no behavior of its own.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivik.tpblast.R;

public final class DialogInputCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Text entry field for the code, filled from the codeInput id.
   */
  @NonNull
  public final EditText mInputCodeEt;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the lookup order in bind: closeImage, titleText, iconImage, mInputCodeEt,
   * confirmText.
   */
  public DialogInputCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull EditText mInputCodeEt, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.mInputCodeEt = mInputCodeEt;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_code, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputCodeBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id still set to that lookup. For a layout
    // lacking codeInput, the message names codeInput even if confirmText is also absent.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // titleText is resolved from the mainView id.
      id = R.id.mainView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText mInputCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (mInputCodeEt == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new DialogInputCodeBinding((ConstraintLayout) rootView, closeImage, titleText,
          iconImage, mInputCodeEt, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
