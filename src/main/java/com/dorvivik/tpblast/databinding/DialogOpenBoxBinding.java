/*
 * Binds the twelve required child views of the dialog_open_box layout, whose root must be a
 * RelativeLayout, into final fields. inflate creates the tree and passes it to bind. bind checks
 * each id in a fixed order and either returns a complete binding or throws a NullPointerException
 * naming the first id that was not found. Several fields use the custom widgets ScrollingNum and
 * MyLottieAnimationView. The views with those ids must therefore be of those types, or subtypes,
 * for the assignments in bind to succeed.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.widget.ScrollingNum;
import com.dorvivik.tpblast.widget.lottieAnimationView.MyLottieAnimationView;

public final class DialogOpenBoxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView boxBackground;

  /**
   * Filled from openbox_box_number; field names here differ from their layout ids, so an id rename
   * in the layout must be matched in bind.
   */
  @NonNull
  public final ScrollingNum mDiamondNum;

  @NonNull
  public final ImageView boxImage;

  /**
   * A ConstraintLayout Group, bound to openbox_box_group; changing a Group's visibility applies it
   * to every view the Group references.
   */
  @NonNull
  public final Group mGoldNumGroup;

  @NonNull
  public final ImageView coinImage;

  /**
   * Looked up by coin_number_first_number, an id DialogSuccessBinding also reads; each binding
   * searches only its own tree, so the shared id does not clash.
   */
  @NonNull
  public final ScrollingNum mGoldNumTv;

  @NonNull
  public final MyLottieAnimationView openAnimation;

  /**
   * Filled from the TextView with id openbox_hint_text.
   */
  @NonNull
  public final TextView mOpenGiftBtn;

  /**
   * Group bound to openbox_result_group.
   */
  @NonNull
  public final Group mPropContentGroup;

  @NonNull
  public final ImageView resultImage;

  /**
   * Read from result_title_third_number as a TextView, while DialogSuccessBinding reads that same
   * id as a ScrollingNum; each cast only has to match the view in its own layout.
   */
  @NonNull
  public final TextView mPropNumTv;

  /**
   * Filled from result_text_success_text, an id DialogSuccessBinding also binds.
   */
  @NonNull
  public final TextView resultText;

  public DialogOpenBoxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView boxBackground,
      @NonNull ScrollingNum mDiamondNum, @NonNull ImageView boxImage, @NonNull Group mGoldNumGroup,
      @NonNull ImageView coinImage, @NonNull ScrollingNum mGoldNumTv,
      @NonNull MyLottieAnimationView openAnimation, @NonNull TextView mOpenGiftBtn,
      @NonNull Group mPropContentGroup, @NonNull ImageView resultImage, @NonNull TextView mPropNumTv,
      @NonNull TextView resultText) {
    this.rootView = rootView;
    this.boxBackground = boxBackground;
    this.mDiamondNum = mDiamondNum;
    this.boxImage = boxImage;
    this.mGoldNumGroup = mGoldNumGroup;
    this.coinImage = coinImage;
    this.mGoldNumTv = mGoldNumTv;
    this.openAnimation = openAnimation;
    this.mOpenGiftBtn = mOpenGiftBtn;
    this.mPropContentGroup = mPropContentGroup;
    this.resultImage = resultImage;
    this.mPropNumTv = mPropNumTv;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater applies no container layout params to the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link DialogOpenBoxBinding} by inflater, {@link ViewGroup}, and
   * attachToParent.
   * Automatically adds the new view to parent if attachToParent is true.
   */
  @NonNull
  public static DialogOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens just below when requested, so
    // parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it naming the first view that
    // findViewById could not find.
    missingId: {
      id = R.id.openbox_box_background;
      ImageView boxBackground = rootView.findViewById(id);
      if (boxBackground == null) {
        break missingId;
      }

      id = R.id.openbox_box_number;
      // findViewById is generic, so the result is cast to ScrollingNum on assignment; a view of
      // another type under this id throws ClassCastException rather than the missing-id error.
      ScrollingNum mDiamondNum = rootView.findViewById(id);
      if (mDiamondNum == null) {
        break missingId;
      }

      id = R.id.openbox_box_image;
      ImageView boxImage = rootView.findViewById(id);
      if (boxImage == null) {
        break missingId;
      }

      id = R.id.openbox_box_group;
      Group mGoldNumGroup = rootView.findViewById(id);
      if (mGoldNumGroup == null) {
        break missingId;
      }

      id = R.id.openbox_coin_image;
      ImageView coinImage = rootView.findViewById(id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.coin_number_first_number;
      ScrollingNum mGoldNumTv = rootView.findViewById(id);
      if (mGoldNumTv == null) {
        break missingId;
      }

      id = R.id.openbox_open_animation;
      // The view under openbox_open_animation must be a MyLottieAnimationView for this assignment
      // to succeed.
      MyLottieAnimationView openAnimation = rootView.findViewById(id);
      if (openAnimation == null) {
        break missingId;
      }

      id = R.id.openbox_hint_text;
      TextView mOpenGiftBtn = rootView.findViewById(id);
      if (mOpenGiftBtn == null) {
        break missingId;
      }

      id = R.id.openbox_result_group;
      Group mPropContentGroup = rootView.findViewById(id);
      if (mPropContentGroup == null) {
        break missingId;
      }

      id = R.id.openbox_result_image;
      ImageView resultImage = rootView.findViewById(id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_title_third_number;
      TextView mPropNumTv = rootView.findViewById(id);
      if (mPropNumTv == null) {
        break missingId;
      }

      id = R.id.result_text_success_text;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout and runs only after all twelve lookups succeed.
      return new DialogOpenBoxBinding((RelativeLayout) rootView, boxBackground, mDiamondNum,
          boxImage, mGoldNumGroup, coinImage, mGoldNumTv, openAnimation, mOpenGiftBtn, mPropContentGroup,
          resultImage, mPropNumTv, resultText);
    }
    // Only reached via break; for example, if openbox_box_image is absent, the two earlier lookups
    // succeeded and the message names openbox_box_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
