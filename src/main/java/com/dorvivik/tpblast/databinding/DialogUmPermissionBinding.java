/*
 * Gives typed access to the dialog_um_permission layout: confirm, message and title texts, a title
 * bar and a close image. Each lookup id has a permission prefix that the field names leave out.
 * inflate creates the tree, attaches it if asked, then calls bind. bind resolves the five children
 * in order and throws with the resource name of the first one it cannot find.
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
import com.dorvivik.tpblast.widget.TitleView;

public final class DialogUmPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TitleView titleView;

  /**
   * Arguments are matched by position, and three of them are TextView. bind must keep confirmText,
   * messageText and titleText in this order: swapping them would compile but fill the wrong
   * fields.
   */
  public DialogUmPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmText, @NonNull TextView messageText,
      @NonNull TextView titleText, @NonNull TitleView titleView, @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.messageText = messageText;
    this.titleText = titleText;
    this.titleView = titleView;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUmPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUmPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the choice to attach here rather than in the inflater.
    View root = inflater.inflate(R.layout.dialog_um_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUmPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the code after the block knows which lookup failed.
    missingId: {
      id = R.id.permissionConfirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.permissionMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.permissionTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.permissionTitleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.permissionCloseImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // Needs the root view to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new DialogUmPermissionBinding((ConstraintLayout) rootView, confirmText, messageText,
          titleText, titleView, closeImage);
    }
    // Runs only after a break. For example, if only permissionCloseImage is missing, every earlier
    // lookup succeeds and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
