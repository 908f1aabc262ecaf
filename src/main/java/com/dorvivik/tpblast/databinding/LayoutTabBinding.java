/*
 * Gives typed access to the layout_tab tree, whose LinearLayout root holds ten required views.
 * These are four CheckedTextView tabs, two ConstraintLayout and two RelativeLayout containers, and
 * two ImageViews. inflate creates the tree and defers to bind. bind resolves each id once and
 * passes the views to the constructor, so callers read fields instead of searching. Any absent id
 * aborts binding with an exception that names it.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvivik.tpblast.R;

public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final RelativeLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final RelativeLayout container4;

  @NonNull
  public final ImageView icon1;

  /**
   * Comes from R.id.tab_icon2. The field name does not match the id, so look for tab_icon2 when
   * editing the layout.
   */
  @NonNull
  public final ImageView mBoosterDot;

  /**
   * CheckedTextView implements Checkable, so each tab carries its own checked flag alongside its
   * text.
   */
  @NonNull
  public final CheckedTextView tab1;

  @NonNull
  public final CheckedTextView tab2;

  @NonNull
  public final CheckedTextView tab3;

  @NonNull
  public final CheckedTextView tab4;

  /**
   * Parameters follow the lookup order in bind, not the field order: icon1 comes first, and
   * mBoosterDot sits between tab4 and container3. Several parameters share a type, so a reordering
   * that still compiles could silently swap views.
   */
  public LayoutTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon1,
      @NonNull ConstraintLayout container1, @NonNull RelativeLayout container2,
      @NonNull CheckedTextView tab1, @NonNull CheckedTextView tab2, @NonNull CheckedTextView tab3,
      @NonNull CheckedTextView tab4, @NonNull ImageView mBoosterDot, @NonNull ConstraintLayout container3,
      @NonNull RelativeLayout container4) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.icon1 = icon1;
    this.mBoosterDot = mBoosterDot;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was missing. Only a complete set of ten views reaches the return.
    missingId: {
      id = R.id.tab_icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.tab_container1;
      ConstraintLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.tab_container2;
      RelativeLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.tab_tab1;
      CheckedTextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_tab2;
      CheckedTextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_tab3;
      CheckedTextView tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_tab4;
      CheckedTextView tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab_icon2;
      ImageView mBoosterDot = rootView.findViewById(id);
      if (mBoosterDot == null) {
        break missingId;
      }

      id = R.id.tab_container3;
      ConstraintLayout container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.tab_container4;
      RelativeLayout container4 = rootView.findViewById(id);
      if (container4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutTabBinding((LinearLayout) rootView, icon1, container1, container2, tab1,
          tab2, tab3, tab4, mBoosterDot, container3, container4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
