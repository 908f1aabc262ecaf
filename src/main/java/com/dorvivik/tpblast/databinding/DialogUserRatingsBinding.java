/*
 * Binds the dialog_user_ratings layout, a FrameLayout root holding an icon and a ScaleRatingBar
 * from the ratingbar library. inflate builds the tree and hands it to bind. bind looks up the two
 * children in order and throws a NullPointerException with the resource name of the first one
 * missing.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.willy.ratingbar.ScaleRatingBar;
import com.dorvivik.tpblast.R;

public final class DialogUserRatingsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ratingIcon;

  /**
   * The view under rating_bar must be a ScaleRatingBar, or a subclass, for the assignment in bind
   * to succeed.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  public DialogUserRatingsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ratingIcon,
      @NonNull ScaleRatingBar ratingBar) {
    this.rootView = rootView;
    this.ratingIcon = ratingIcon;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link DialogUserRatingsBinding} by inflater, {@link ViewGroup}, and
   * attachToParent.
   * Automatically adds the new view to parent if attachToParent is true.
   */
  @NonNull
  public static DialogUserRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserRatingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports rating_icon if the icon is missing and
    // rating_bar otherwise.
    missingId: {
      id = R.id.rating_icon;
      ImageView ratingIcon = rootView.findViewById(id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new DialogUserRatingsBinding((FrameLayout) rootView, ratingIcon, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
