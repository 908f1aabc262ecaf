/*
 * Holds typed references to the views of the dialog_network_error layout. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up four required children by id and
 * returns a binding only when all four exist. Otherwise it throws a NullPointerException carrying
 * the resource name of the first missing id. The root must be a ConstraintLayout, and every field
 * is final and set once by the constructor, so a binding stays tied to the tree it was built from.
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
import com.dorvivik.tpblast.R;
import androidx.viewbinding.ViewBinding;

public final class DialogNetworkErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView tvMessage;

  /**
   * Filled from the view with id neterr_error_code; field names here do not match their layout
   * ids, so renaming an id in the layout means editing the matching lookup in bind.
   */
  @NonNull
  public final TextView mLeftBtn;

  /**
   * Filled from the view with id title, looked up last in bind.
   */
  @NonNull
  public final TextView btnRight;

  public DialogNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorImage, @NonNull TextView tvMessage, @NonNull TextView mLeftBtn,
      @NonNull TextView btnRight) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.tvMessage = tvMessage;
    this.mLeftBtn = mLeftBtn;
    this.btnRight = btnRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater applies no container layout params to the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link DialogNetworkErrorBinding} by inflater, {@link ViewGroup},
   * and attachToParent.
   * Automatically adds the new view to parent if attachToParent is true.
   */
  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first id whose
    // lookup returned null, and the code after the block reports that one.
    missingId: {
      id = R.id.error_image_close_icon;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.neterr_error_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.neterr_error_code;
      TextView mLeftBtn = rootView.findViewById(id);
      if (mLeftBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, after all
      // four child lookups have already passed.
      return new DialogNetworkErrorBinding((ConstraintLayout) rootView, errorImage, tvMessage,
          mLeftBtn, btnRight);
    }
    // Reached only through a break; for example, if neterr_error_message is absent,
    // error_image_close_icon was found first and the message names neterr_error_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
