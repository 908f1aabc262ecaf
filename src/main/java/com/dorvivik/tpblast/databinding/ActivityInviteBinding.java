package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.widget.HeadView;

/**
 * Holds the views of the activity_invite layout. Every field is non-null because bind throws
 * before construction if any lookup fails.
 */
public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout invitedFriendsWrap;

  @NonNull
  public final LinearLayout invitationNoticeWrap;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView inviteUserId;

  @NonNull
  public final TextView inviteUserName;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioButton thirdRadioButton;

  /**
   * The constructor checks nothing, so a caller other than bind must pass non-null views itself.
   */
  public ActivityInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull LinearLayout invitedFriendsWrap, @NonNull LinearLayout invitationNoticeWrap,
      @NonNull ImageView firstImage, @NonNull TextView secondText,
      @NonNull ImageView secondImage, @NonNull TextView firstText,
      @NonNull HeadView headView, @NonNull TextView thirdText,
      @NonNull RadioGroup radioGroup, @NonNull TextView fourthText,
      @NonNull TextView inviteUserId, @NonNull TextView inviteUserName,
      @NonNull ViewPager2 pager, @NonNull RadioButton firstRadioButton,
      @NonNull RadioButton secondRadioButton, @NonNull RadioButton thirdRadioButton) {
    this.rootView = rootView;
    this.container = container;
    this.invitedFriendsWrap = invitedFriendsWrap;
    this.invitationNoticeWrap = invitationNoticeWrap;
    this.firstImage = firstImage;
    this.secondText = secondText;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.headView = headView;
    this.thirdText = thirdText;
    this.radioGroup = radioGroup;
    this.fourthText = fourthText;
    this.inviteUserId = inviteUserId;
    this.inviteUserName = inviteUserName;
    this.pager = pager;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root rather than the parent, while the
    // parent still shapes its layout params.
    View root = inflater.inflate(com.dorvivik.tpblast.R.layout.activity_invite, parent, false);
    // When attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into params.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID of the first view that
    // was not found.
    missingId: {
      // This is the layout root under a second name, so container and rootView always refer to the same
      // object. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.invited_friends_wrap;
      // Each cast needs the layout to declare the view with this type or a subclass. A mismatch
      // throws ClassCastException instead of the missing-view error.
      LinearLayout invitedFriendsWrap = (LinearLayout) rootView.findViewById(id);
      if (invitedFriendsWrap == null) {
        break missingId;
      }

      id = R.id.invitation_notice_wrap;
      LinearLayout invitationNoticeWrap = (LinearLayout) rootView.findViewById(id);
      if (invitationNoticeWrap == null) {
        break missingId;
      }

      id = R.id.invited_friends_avatar;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.invited_friends_name;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // The ID and field names differ here: the view with ID invitation_notice_icon is stored as
      // secondImage.
      id = R.id.invitation_notice_icon;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.invitation_notice_name;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.invite_headView;
      // HeadView is an app widget, so this ID must be declared as a HeadView in the layout.
      HeadView headView = (HeadView) rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.inviteUserAge;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.inviteTopTab;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.inviteUserMsg;
      TextView fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.inviteUserId;
      TextView inviteUserId = (TextView) rootView.findViewById(id);
      if (inviteUserId == null) {
        break missingId;
      }

      id = R.id.inviteUserName;
      TextView inviteUserName = (TextView) rootView.findViewById(id);
      if (inviteUserName == null) {
        break missingId;
      }

      id = R.id.inviteViewPager;
      ViewPager2 pager = (ViewPager2) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rbInviteMember;
      RadioButton firstRadioButton = (RadioButton) rootView.findViewById(id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_button2;
      RadioButton secondRadioButton = (RadioButton) rootView.findViewById(id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.rbInviteUser;
      RadioButton thirdRadioButton = (RadioButton) rootView.findViewById(id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      // Passing rootView and container together gives the binding two fields that hold one view.
      return new ActivityInviteBinding((ConstraintLayout) rootView, container, invitedFriendsWrap,
          invitationNoticeWrap, firstImage, secondText, secondImage,
          firstText, headView, thirdText, radioGroup, fourthText,
          inviteUserId, inviteUserName, pager, firstRadioButton, secondRadioButton,
          thirdRadioButton);
    }
    // The message uses the full package:type/entry name. getResourceName throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
