/*
 * Wraps the layout_prop_view tree so its 17 child views can be read as typed final fields. These
 * are four ConstraintLayout containers, four ImageView icons, three title and four subtitle
 * TextViews, a further TextView named mPropAutoNum and a MyLottieAnimationView. Both inflate
 * overloads end in bind. bind searches the tree once per id in a fixed order and hands the results
 * to the constructor. The first id that finds nothing stops the search and raises an exception
 * naming that id.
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
import com.dorvivik.tpblast.widget.lottieAnimationView.MyLottieAnimationView;

public final class LayoutPropViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to the view with id R.id.prop_animation.
   */
  @NonNull
  public final MyLottieAnimationView mPropLoading;

  @NonNull
  public final ConstraintLayout containerA;

  @NonNull
  public final ConstraintLayout containerB;

  @NonNull
  public final ConstraintLayout containerC;

  @NonNull
  public final ConstraintLayout containerD;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final TextView subtitle4;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Looked up by R.id.prop_title4. There is no title4 field, so this field is the only reference
   * to the view behind that id.
   */
  @NonNull
  public final TextView mPropAutoNum;

  /**
   * Parameter order differs from field order. Each icon is followed by its title and subtitle,
   * mPropAutoNum sits between icon4 and subtitle4, and mPropLoading comes last. bind passes
   * arguments in exactly this order. Many neighbouring parameters share a type, so swapping two of
   * them would still compile but would wire the wrong view into a field.
   */
  public LayoutPropViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerA, @NonNull ConstraintLayout containerB,
      @NonNull ConstraintLayout containerC, @NonNull ConstraintLayout containerD,
      @NonNull ImageView icon1, @NonNull TextView title1, @NonNull TextView subtitle1,
      @NonNull ImageView icon2, @NonNull TextView title2, @NonNull TextView subtitle2,
      @NonNull ImageView icon3, @NonNull TextView title3, @NonNull TextView subtitle3,
      @NonNull ImageView icon4, @NonNull TextView mPropAutoNum, @NonNull TextView subtitle4,
      @NonNull MyLottieAnimationView mPropLoading) {
    this.rootView = rootView;
    this.mPropLoading = mPropLoading;
    this.containerA = containerA;
    this.containerB = containerB;
    this.containerC = containerC;
    this.containerD = containerD;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.subtitle4 = subtitle4;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.mPropAutoNum = mPropAutoNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prop_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step stores the id before its lookup, so after a break, id names exactly the view that
    // was missing and every earlier lookup has succeeded. For example, if prop_icon3 is absent,
    // the first ten lookups succeed, id is left at R.id.prop_icon3, and the message ends with that
    // resource's name.
    missingId: {
      id = R.id.prop_container_a;
      // findViewById also checks rootView itself and returns the first match it finds in the tree,
      // so a duplicated id binds to the first occurrence. A match of another class fails the
      // assignment with a ClassCastException.
      ConstraintLayout containerA = rootView.findViewById(id);
      if (containerA == null) {
        break missingId;
      }

      id = R.id.prop_container_b;
      ConstraintLayout containerB = rootView.findViewById(id);
      if (containerB == null) {
        break missingId;
      }

      id = R.id.prop_container_c;
      ConstraintLayout containerC = rootView.findViewById(id);
      if (containerC == null) {
        break missingId;
      }

      id = R.id.prop_container_d;
      ConstraintLayout containerD = rootView.findViewById(id);
      if (containerD == null) {
        break missingId;
      }

      id = R.id.prop_icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.prop_title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.prop_subtitle1;
      TextView subtitle1 = rootView.findViewById(id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.prop_icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.prop_title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.prop_subtitle2;
      TextView subtitle2 = rootView.findViewById(id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.prop_icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.prop_title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.prop_subtitle3;
      TextView subtitle3 = rootView.findViewById(id);
      if (subtitle3 == null) {
        break missingId;
      }

      id = R.id.prop_icon4;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.prop_title4;
      TextView mPropAutoNum = rootView.findViewById(id);
      if (mPropAutoNum == null) {
        break missingId;
      }

      id = R.id.prop_subtitle4;
      TextView subtitle4 = rootView.findViewById(id);
      if (subtitle4 == null) {
        break missingId;
      }

      id = R.id.prop_animation;
      MyLottieAnimationView mPropLoading = rootView.findViewById(id);
      if (mPropLoading == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here, after all lookups have passed.
      return new LayoutPropViewBinding((ConstraintLayout) rootView, containerA, containerB,
          containerC, containerD, icon1, title1, subtitle1, icon2, title2, subtitle2, icon3,
          title3, subtitle3, icon4, mPropAutoNum, subtitle4, mPropLoading);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
