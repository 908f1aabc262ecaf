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

import com.dorvivik.tpblast.widget.ScrollingNum;

/**
 * Typed holder for a layout with a RelativeLayout root: three sets of group, image and number,
 * plus a success image, title and text. All fields are final and set once.
 */
public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ScrollingNum firstNumber;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ScrollingNum secondNumber;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ScrollingNum thirdNumber;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final TextView successText;

  public DialogSuccessBinding(@NonNull RelativeLayout rootView, @NonNull Group firstGroup,
      @NonNull ImageView firstImage, @NonNull ScrollingNum firstNumber, @NonNull Group secondGroup,
      @NonNull ImageView secondImage, @NonNull ScrollingNum secondNumber,
      @NonNull Group thirdGroup, @NonNull ImageView thirdImage, @NonNull ScrollingNum thirdNumber,
      @NonNull ImageView successImage, @NonNull TextView successTitle,
      @NonNull TextView successText) {
    this.rootView = rootView;
    this.firstGroup = firstGroup;
    this.firstImage = firstImage;
    this.firstNumber = firstNumber;
    this.secondGroup = secondGroup;
    this.secondImage = secondImage;
    this.secondNumber = secondNumber;
    this.thirdGroup = thirdGroup;
    this.thirdImage = thirdImage;
    this.thirdNumber = thirdNumber;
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
    // Same as inflate(inflater, null, false): the root is detached and has no layout params
    // derived from a parent.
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
    // attachToParent is handled by adding after inflation, not by the inflater. That way bind
    // always receives the inflated root itself, never the parent.
    View root = inflater.inflate(2131492944, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so a break leaves the first missing view's
    // ID for the message below.
    missingId: {
      id = 2131296784;
      Group firstGroup = rootView.findViewById(id);
      if (firstGroup == null) {
        break missingId;
      }

      id = 2131296789;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131296790;
      ScrollingNum firstNumber = rootView.findViewById(id);
      if (firstNumber == null) {
        break missingId;
      }

      id = 2131296848;
      Group secondGroup = rootView.findViewById(id);
      if (secondGroup == null) {
        break missingId;
      }

      id = 2131296851;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131296852;
      ScrollingNum secondNumber = rootView.findViewById(id);
      if (secondNumber == null) {
        break missingId;
      }

      id = 2131296923;
      Group thirdGroup = rootView.findViewById(id);
      if (thirdGroup == null) {
        break missingId;
      }

      id = 2131296927;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131296928;
      // The declared type decides the cast. A view with this ID that is not a ScrollingNum throws
      // ClassCastException here.
      ScrollingNum thirdNumber = rootView.findViewById(id);
      if (thirdNumber == null) {
        break missingId;
      }

      id = 2131296939;
      ImageView successImage = rootView.findViewById(id);
      if (successImage == null) {
        break missingId;
      }

      id = 2131296975;
      TextView successTitle = rootView.findViewById(id);
      if (successTitle == null) {
        break missingId;
      }

      id = 2131296977;
      TextView successText = rootView.findViewById(id);
      if (successText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new DialogSuccessBinding((RelativeLayout) rootView, firstGroup, firstImage, firstNumber,
          secondGroup, secondImage, secondNumber, thirdGroup, thirdImage, thirdNumber, successImage,
          successTitle, successText);
    }
    // Only the first missing view is reported. Once it is added, others later in the order may
    // then surface.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
