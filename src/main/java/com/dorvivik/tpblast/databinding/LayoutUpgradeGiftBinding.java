/*
 * Binds the layout_upgrade_gift tree: a ConstraintLayout root with three Groups, two
 * StrokeTextViews, two ImageViews, a CountDownTimeView and a MyLottieAnimationView. bind looks up
 * these nine views in a fixed order and builds the binding. inflate reaches the same result from a
 * LayoutInflater. A missing view aborts with an exception naming its id, so a partial binding
 * never exists.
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
import com.dorvivik.tpblast.widget.StrokeTextView;
import com.dorvivik.tpblast.widget.countdowntime.CountDownTimeView;
import com.dorvivik.tpblast.widget.lottieAnimationView.MyLottieAnimationView;

public final class LayoutUpgradeGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyLottieAnimationView animation;

  @NonNull
  public final CountDownTimeView countDownView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Bound to R.id.gift_group1. A ConstraintLayout Group applies its visibility and elevation to
   * the views it references, so setting it affects several views at once.
   */
  @NonNull
  public final Group lottieViewGroup;

  /**
   * Bound to R.id.gift_group2.
   */
  @NonNull
  public final Group countdownGroup;

  /**
   * Bound to R.id.gift_group3. It is a Group like the two above, not a single view.
   */
  @NonNull
  public final Group mUpgradeBox;

  @NonNull
  public final StrokeTextView strokeText1;

  @NonNull
  public final StrokeTextView strokeText2;

  /**
   * The order is lottieViewGroup, countdownGroup, strokeText1, countDownView, image1, mUpgradeBox,
   * image2, strokeText2, animation, which matches the lookups in bind. The three Groups share a
   * type, so swapping any two of them would compile unnoticed.
   */
  public LayoutUpgradeGiftBinding(@NonNull ConstraintLayout rootView, @NonNull Group lottieViewGroup,
      @NonNull Group countdownGroup, @NonNull StrokeTextView strokeText1,
      @NonNull CountDownTimeView countDownView, @NonNull ImageView image1, @NonNull Group mUpgradeBox,
      @NonNull ImageView image2, @NonNull StrokeTextView strokeText2,
      @NonNull MyLottieAnimationView animation) {
    this.rootView = rootView;
    this.animation = animation;
    this.countDownView = countDownView;
    this.image1 = image1;
    this.image2 = image2;
    this.lottieViewGroup = lottieViewGroup;
    this.countdownGroup = countdownGroup;
    this.mUpgradeBox = mUpgradeBox;
    this.strokeText1 = strokeText1;
    this.strokeText2 = strokeText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upgrade_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradeGiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The nine lookups run in order, and a break leaves id at the failing one. For example, if
    // gift_image2 is missing, the first six lookups succeed and the exception names gift_image2.
    missingId: {
      id = R.id.gift_group1;
      Group lottieViewGroup = rootView.findViewById(id);
      if (lottieViewGroup == null) {
        break missingId;
      }

      id = R.id.gift_group2;
      Group countdownGroup = rootView.findViewById(id);
      if (countdownGroup == null) {
        break missingId;
      }

      id = R.id.gift_stroke_text1;
      StrokeTextView strokeText1 = rootView.findViewById(id);
      if (strokeText1 == null) {
        break missingId;
      }

      id = R.id.gift_count_down_view;
      CountDownTimeView countDownView = rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.gift_image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.gift_group3;
      Group mUpgradeBox = rootView.findViewById(id);
      if (mUpgradeBox == null) {
        break missingId;
      }

      id = R.id.gift_image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.gift_stroke_text2;
      StrokeTextView strokeText2 = rootView.findViewById(id);
      if (strokeText2 == null) {
        break missingId;
      }

      id = R.id.gift_animation;
      MyLottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutUpgradeGiftBinding((ConstraintLayout) rootView, lottieViewGroup, countdownGroup,
          strokeText1, countDownView, image1, mUpgradeBox, image2, strokeText2, animation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
