/*
 * Binds layout_head, a ConstraintLayout root with nine required children: five images, two texts
 * and two nested ConstraintLayouts. inflate builds the tree and passes its root to bind, which
 * fetches the children one by one in a fixed order. bind builds the holder only when all nine
 * exist. The first absent ID stops the search and is reported by resource name in a
 * NullPointerException.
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

import com.dorvivik.tpblast.R;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final TextView textOne;

  /**
   * Filled from R.id.view_icon_two, the only child ID here without the head_ prefix.
   */
  @NonNull
  public final ImageView iconTwo;

  /**
   * This field, mHeadSetting and mHeadClose are filled from head_icon_three, head_icon_four and
   * head_icon_five respectively.
   */
  @NonNull
  public final ImageView mHeadBg;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ImageView mHeadSetting;

  @NonNull
  public final ImageView mHeadClose;

  @NonNull
  public final TextView textTwo;

  public LayoutHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconOne,
      @NonNull TextView textOne, @NonNull ImageView iconTwo, @NonNull ImageView mHeadBg,
      @NonNull ConstraintLayout layoutOne, @NonNull ConstraintLayout layoutTwo,
      @NonNull ImageView mHeadSetting, @NonNull ImageView mHeadClose, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.iconOne = iconOne;
    this.textOne = textOne;
    this.iconTwo = iconTwo;
    this.mHeadBg = mHeadBg;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.mHeadSetting = mHeadSetting;
    this.mHeadClose = mHeadClose;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the explicit addView attaches the view, so a
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_icon_one;
      ImageView iconOne = rootView.findViewById(id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.head_text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.view_icon_two;
      ImageView iconTwo = rootView.findViewById(id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.head_icon_three;
      ImageView mHeadBg = rootView.findViewById(id);
      if (mHeadBg == null) {
        break missingId;
      }

      id = R.id.head_layout_one;
      ConstraintLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.head_layout_two;
      ConstraintLayout layoutTwo = rootView.findViewById(id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.head_icon_four;
      ImageView mHeadSetting = rootView.findViewById(id);
      if (mHeadSetting == null) {
        break missingId;
      }

      id = R.id.head_icon_five;
      ImageView mHeadClose = rootView.findViewById(id);
      if (mHeadClose == null) {
        break missingId;
      }

      id = R.id.head_text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the ConstraintLayout cast then requires
      // layout_head's root to be of that type.
      return new LayoutHeadBinding((ConstraintLayout) rootView, iconOne, textOne, iconTwo,
          mHeadBg, layoutOne, layoutTwo, mHeadSetting, mHeadClose, textTwo);
    }
    // For example, if head_layout_two is missing, the five earlier lookups have passed, id holds
    // head_layout_two, and head_icon_four, head_icon_five and head_text_two are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
