/*
 * Exposes the views of the dialog_gl_ad layout as final fields: a container, title and body text,
 * a close image, a shaped cover image and a MyLottieAnimationView. inflate and bind share one
 * path: inflate builds the tree and bind resolves each child by id in turn. A missing child stops
 * binding and throws with its resource name, so a caller gets either a complete instance from bind
 * or none.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.widget.lottieAnimationView.MyLottieAnimationView;

public final class DialogGlAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView adText;

  /**
   * Filled from the view whose id is mainView.
   */
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final AppCompatTextView adTitle;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final MyLottieAnimationView lottieView;

  /**
   * bind must pass arguments in this order. adText comes fifth here, though it is declared first
   * among the view fields.
   */
  public DialogGlAdBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull AppCompatTextView adTitle, @NonNull AppCompatImageView closeImage,
      @NonNull ShapeableImageView coverImage, @NonNull TextView adText,
      @NonNull MyLottieAnimationView lottieView) {
    this.rootView = rootView;
    this.adText = adText;
    this.adLayout = adLayout;
    this.adTitle = adTitle;
    this.closeImage = closeImage;
    this.coverImage = coverImage;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters; attaching waits for the flag check
    // below.
    View root = inflater.inflate(R.layout.dialog_gl_ad, parent, false);
    // With attachToParent true the caller must supply a parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlAdBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id unchanged, so the error path reports exactly the
    // view that was absent. For example, if the title was found but the close image was not, it
    // reports adCloseImage.
    missingId: {
      id = R.id.mainView;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adTitle;
      AppCompatTextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.adCloseImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.adText;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.lottieView;
      // The lookup's type comes from the assignment, so a view with this id of another type fails
      // with ClassCastException rather than giving null.
      MyLottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      return new DialogGlAdBinding((ConstraintLayout) rootView, adLayout, adTitle, closeImage,
          coverImage, adText, lottieView);
    }
    // Reached only on failure. The NullPointerException carries the resource name rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
