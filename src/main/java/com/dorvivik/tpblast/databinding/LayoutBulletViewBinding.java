/*
 * Binds layout_bullet_view, a ConstraintLayout holding a Group, two images and two
 * MyLottieAnimationView instances. inflate creates the tree and hands it to bind, which fetches
 * the five children in a fixed order. bind builds the holder only when every one of them exists.
 * The first ID not found ends the lookup and is reported by resource name in a
 * NullPointerException, so later IDs are never checked.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.widget.lottieAnimationView.MyLottieAnimationView;

public final class LayoutBulletViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.bullet_group; a ConstraintLayout Group applies shared properties such as
   * visibility to the views it references.
   */
  @NonNull
  public final Group mBulletGroup2;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final MyLottieAnimationView animationOne;

  @NonNull
  public final MyLottieAnimationView animationTwo;

  public LayoutBulletViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group mBulletGroup2,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull MyLottieAnimationView animationOne, @NonNull MyLottieAnimationView animationTwo) {
    this.rootView = rootView;
    this.mBulletGroup2 = mBulletGroup2;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.animationOne = animationOne;
    this.animationTwo = animationTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBulletViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBulletViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call, so the inflater only derives layout params from
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bullet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBulletViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bullet_group;
      Group mBulletGroup2 = rootView.findViewById(id);
      if (mBulletGroup2 == null) {
        break missingId;
      }

      id = R.id.bullet_image_one;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.bullet_image_two;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.bullet_animation_one;
      // findViewById is generic, so the result is cast to MyLottieAnimationView on assignment; a
      // view of another class under this ID throws ClassCastException instead of reaching the null
      // check.
      MyLottieAnimationView animationOne = rootView.findViewById(id);
      if (animationOne == null) {
        break missingId;
      }

      id = R.id.bullet_animation_two;
      MyLottieAnimationView animationTwo = rootView.findViewById(id);
      if (animationTwo == null) {
        break missingId;
      }

      return new LayoutBulletViewBinding((ConstraintLayout) rootView, mBulletGroup2, imageOne, imageTwo,
          animationOne, animationTwo);
    }
    // For example, with the group and both images present but bullet_animation_one missing, id
    // holds bullet_animation_one here and bullet_animation_two is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
