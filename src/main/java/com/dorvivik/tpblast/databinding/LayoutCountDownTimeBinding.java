/*
 * Binds layout_count_down_time, a LinearLayout whose three required TextViews are looked up by
 * countdown_text_one, countdown_text_two and countdown_text_three, in that order. inflate creates
 * the tree and calls bind. bind returns a holder only when all three are found; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvivik.tpblast.R;

public final class LayoutCountDownTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  public LayoutCountDownTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the later addView is the sole attach step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_count_down_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countdown_text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.countdown_text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.countdown_text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of another type surfaces as
      // ClassCastException only once every ID was found.
      return new LayoutCountDownTimeBinding((LinearLayout) rootView, textOne, textTwo, textThree);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the exception message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
