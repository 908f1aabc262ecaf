/*
 * Binds the seven required child views of the dialog_update layout, under a ConstraintLayout root,
 * into final fields. inflate creates the tree from the layout and calls bind. bind looks up each
 * id in order and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException holding the first missing resource name. Besides TextViews, the fields
 * include a FrameLayout and a LinearLayout, so those ids must name container views of exactly
 * those types or subclasses.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.dorvivik.tpblast.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView contentText;

  /**
   * Filled from update_size_text, which must be a FrameLayout for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final FrameLayout mForceActionFl;

  @NonNull
  public final ImageView updateImage;

  @NonNull
  public final TextView progressText;

  /**
   * Filled from update_progress_group and typed as LinearLayout, not as a ConstraintLayout Group.
   */
  @NonNull
  public final LinearLayout mUpdateLl;

  public DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView versionText, @NonNull TextView contentText, @NonNull FrameLayout mForceActionFl,
      @NonNull ImageView updateImage, @NonNull TextView progressText,
      @NonNull LinearLayout mUpdateLl) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.versionText = versionText;
    this.contentText = contentText;
    this.mForceActionFl = mForceActionFl;
    this.updateImage = updateImage;
    this.progressText = progressText;
    this.mUpdateLl = mUpdateLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link DialogUpdateBinding} by inflater, {@link ViewGroup}, and
   * attachToParent.
   * Automatically adds the new view to parent if attachToParent is true.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the root is attached by the addView below, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so leaving the block early reports exactly the first id
    // that returned null.
    missingId: {
      id = R.id.update_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.update_version_text;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.update_content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.update_size_text;
      FrameLayout mForceActionFl = rootView.findViewById(id);
      if (mForceActionFl == null) {
        break missingId;
      }

      id = R.id.update_image;
      ImageView updateImage = rootView.findViewById(id);
      if (updateImage == null) {
        break missingId;
      }

      id = R.id.update_progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.update_progress_group;
      LinearLayout mUpdateLl = rootView.findViewById(id);
      if (mUpdateLl == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all seven children were found, so a wrong root
      // type throws ClassCastException at this point.
      return new DialogUpdateBinding((ConstraintLayout) rootView, titleText, versionText,
          contentText, mForceActionFl, updateImage, progressText, mUpdateLl);
    }
    // For example, if update_content_text is absent, the title and version lookups succeeded and
    // the message names update_content_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
