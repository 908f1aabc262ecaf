/*
 * Turns the friends-record layout into typed view references. inflate and inflateWithParent build
 * the view tree from the layout resource and pass its root to bind. bind finds eight child views
 * by resource ID and hands them to the constructor, together with the root. Every field is final
 * and set once. bind returns a binding only after every lookup has found a view, so callers can
 * read any field without a null check.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.widget.TitleView;

public final class ActivityFriendsRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RadioButton activeRadioButton;

  @NonNull
  public final RadioButton inactiveRadioButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView ivFollowSurprise;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TitleView title;

  /**
   * Stores each argument as given, with no lookup or null check of its own. The non-null guarantee
   * comes from bind, which checks each view before calling this.
   */
  public ActivityFriendsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull RadioButton activeRadioButton,
      @NonNull RadioButton inactiveRadioButton, @NonNull ImageView backButton,
      @NonNull ImageView ivFollowSurprise, @NonNull RadioGroup radioGroup,
      @NonNull ViewPager2 pager, @NonNull TitleView title) {
    this.rootView = rootView;
    this.content = content;
    this.activeRadioButton = activeRadioButton;
    this.inactiveRadioButton = inactiveRadioButton;
    this.backButton = backButton;
    this.ivFollowSurprise = ivFollowSurprise;
    this.radioGroup = radioGroup;
    this.pager = pager;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsRecordBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets the inflater build LayoutParams of the parent's type
    // from the root's layout_ attributes, without adding the view yet.
    View root = inflater.inflate(com.dorvivik.tpblast.R.layout.activity_friends_record, parent, false);
    // Attaching is done by hand after inflation. Parent must then be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no type to build LayoutParams from. The root comes back
    // detached and without params from its layout_ attributes.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Field names and IDs differ here: activeRadioButton holds the view with ID
      // firstRadioButton, and inactiveRadioButton holds the one with ID follow_tab_surprise.
      id = com.dorvivik.tpblast.R.id.firstRadioButton;
      RadioButton activeRadioButton = (RadioButton) rootView.findViewById(id);
      if (activeRadioButton == null) {
        break missingId;
      }

      id = com.dorvivik.tpblast.R.id.follow_tab_surprise;
      RadioButton inactiveRadioButton = (RadioButton) rootView.findViewById(id);
      if (inactiveRadioButton == null) {
        break missingId;
      }

      // backButton is bound to the ImageView with ID iv_follow_present.
      id = com.dorvivik.tpblast.R.id.iv_follow_present;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = com.dorvivik.tpblast.R.id.iv_follow_surprise;
      ImageView ivFollowSurprise = (ImageView) rootView.findViewById(id);
      if (ivFollowSurprise == null) {
        break missingId;
      }

      id = com.dorvivik.tpblast.R.id.rg_friends_select;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = com.dorvivik.tpblast.R.id.viewPager;
      ViewPager2 pager = (ViewPager2) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = com.dorvivik.tpblast.R.id.title;
      TitleView title = (TitleView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityFriendsRecordBinding((ConstraintLayout) rootView, content,
          activeRadioButton, inactiveRadioButton, backButton, ivFollowSurprise, radioGroup,
          pager, title);
    }
    // Each step sets id before its null check, so id still names the failed lookup. For a missing
    // title view, getResourceName yields a package:type/name string ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
