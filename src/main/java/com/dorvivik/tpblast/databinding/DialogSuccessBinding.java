/*
 * Binds the twelve required children of the dialog_success layout, under a RelativeLayout root,
 * into final fields. The fields form three sets of Group, ImageView and ScrollingNum, followed by
 * an image, a title and a text. inflate builds the tree and delegates to bind. bind checks each id
 * in order and throws a NullPointerException with the resource name of the first id that is
 * missing.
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

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * ConstraintLayout Group bound to success_first_group; setting its visibility applies to all
   * views it references, so each set can be shown or hidden as one.
   */
  @NonNull
  public final Group mGoldGroup;

  @NonNull
  public final ImageView goldImage;

  /**
   * Read from coin_number_first_number, an id DialogOpenBoxBinding also binds; lookups search only
   * this binding's own tree.
   */
  @NonNull
  public final ScrollingNum mGoldNumTv;

  /**
   * Group bound to success_second_group, paired with jewelImage and mJewelNumTv.
   */
  @NonNull
  public final Group mJewelGroup;

  @NonNull
  public final ImageView jewelImage;

  @NonNull
  public final ScrollingNum mJewelNumTv;

  /**
   * Group bound to success_third_group, paired with propImage and propNumber.
   */
  @NonNull
  public final Group mPropGroup;

  @NonNull
  public final ImageView propImage;

  /**
   * Read from result_title_third_number as a ScrollingNum, while DialogOpenBoxBinding reads that
   * id as a TextView; the cast here only has to match the view in this layout.
   */
  @NonNull
  public final ScrollingNum propNumber;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView successTitle;

  /**
   * Filled from result_text_success_text, the same id DialogOpenBoxBinding binds as resultText.
   */
  @NonNull
  public final TextView successText;

  public DialogSuccessBinding(@NonNull RelativeLayout rootView, @NonNull Group mGoldGroup,
      @NonNull ImageView goldImage, @NonNull ScrollingNum mGoldNumTv, @NonNull Group mJewelGroup,
      @NonNull ImageView jewelImage, @NonNull ScrollingNum mJewelNumTv,
      @NonNull Group mPropGroup, @NonNull ImageView propImage, @NonNull ScrollingNum propNumber,
      @NonNull ImageView successImage, @NonNull TextView successTitle,
      @NonNull TextView successText) {
    this.rootView = rootView;
    this.mGoldGroup = mGoldGroup;
    this.goldImage = goldImage;
    this.mGoldNumTv = mGoldNumTv;
    this.mJewelGroup = mJewelGroup;
    this.jewelImage = jewelImage;
    this.mJewelNumTv = mJewelNumTv;
    this.mPropGroup = mPropGroup;
    this.propImage = propImage;
    this.propNumber = propNumber;
    this.successImage = successImage;
    this.successTitle = successTitle;
    this.successText = successText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link DialogSuccessBinding} by inflater, {@link ViewGroup}, and
   * attachToParent.
   * Automatically adds the new view to parent if attachToParent is true.
   */
  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attaching is done below, and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so a break leaves id naming the first view that was not
    // found.
    missingId: {
      id = R.id.success_first_group;
      Group mGoldGroup = rootView.findViewById(id);
      if (mGoldGroup == null) {
        break missingId;
      }

      id = R.id.success_first_image;
      ImageView goldImage = rootView.findViewById(id);
      if (goldImage == null) {
        break missingId;
      }

      id = R.id.coin_number_first_number;
      // The generic findViewById casts on assignment; a view of another type under this id throws
      // ClassCastException instead of the missing-id error.
      ScrollingNum mGoldNumTv = rootView.findViewById(id);
      if (mGoldNumTv == null) {
        break missingId;
      }

      id = R.id.success_second_group;
      Group mJewelGroup = rootView.findViewById(id);
      if (mJewelGroup == null) {
        break missingId;
      }

      id = R.id.success_second_image;
      ImageView jewelImage = rootView.findViewById(id);
      if (jewelImage == null) {
        break missingId;
      }

      id = R.id.success_second_number;
      ScrollingNum mJewelNumTv = rootView.findViewById(id);
      if (mJewelNumTv == null) {
        break missingId;
      }

      id = R.id.success_third_group;
      Group mPropGroup = rootView.findViewById(id);
      if (mPropGroup == null) {
        break missingId;
      }

      id = R.id.success_third_image;
      ImageView propImage = rootView.findViewById(id);
      if (propImage == null) {
        break missingId;
      }

      id = R.id.result_title_third_number;
      ScrollingNum propNumber = rootView.findViewById(id);
      if (propNumber == null) {
        break missingId;
      }

      id = R.id.success_image;
      ImageView successImage = rootView.findViewById(id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.success_title;
      TextView successTitle = rootView.findViewById(id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.result_text_success_text;
      TextView successText = rootView.findViewById(id);
      if (successText == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout and runs only after all twelve lookups succeed.
      return new DialogSuccessBinding((RelativeLayout) rootView, mGoldGroup, goldImage, mGoldNumTv,
          mJewelGroup, jewelImage, mJewelNumTv, mPropGroup, propImage, propNumber, successImage,
          successTitle, successText);
    }
    // For example, if success_second_group is missing, the three lookups for the first set
    // succeeded and the message names success_second_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
