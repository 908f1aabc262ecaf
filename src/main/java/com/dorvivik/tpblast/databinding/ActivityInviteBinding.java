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
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout invitedFriendsWrap;

  @NonNull
  public final LinearLayout invitationNoticeWrap;

  @NonNull
  public final ImageView invitedFriendsAvatar;

  @NonNull
  public final TextView invitedFriendsName;

  @NonNull
  public final ImageView invitationNoticeAvatar;

  @NonNull
  public final TextView invitationNoticeName;

  @NonNull
  public final HeadView inviteHeadView;

  @NonNull
  public final TextView inviteUserAge;

  @NonNull
  public final RadioGroup inviteTopTab;

  @NonNull
  public final TextView inviteUserMsg;

  @NonNull
  public final TextView inviteUserId;

  @NonNull
  public final TextView inviteUserName;

  @NonNull
  public final ViewPager2 inviteViewPager;

  @NonNull
  public final RadioButton rbInviteMember;

  @NonNull
  public final RadioButton rbMemberInvitation;

  @NonNull
  public final RadioButton rbInviteUser;

  /**
   * The constructor checks nothing, so a caller other than bind must pass non-null views itself.
   */
  public ActivityInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull LinearLayout invitedFriendsWrap, @NonNull LinearLayout invitationNoticeWrap,
      @NonNull ImageView invitedFriendsAvatar, @NonNull TextView invitedFriendsName,
      @NonNull ImageView invitationNoticeAvatar, @NonNull TextView invitationNoticeName,
      @NonNull HeadView inviteHeadView, @NonNull TextView inviteUserAge,
      @NonNull RadioGroup inviteTopTab, @NonNull TextView inviteUserMsg,
      @NonNull TextView inviteUserId, @NonNull TextView inviteUserName,
      @NonNull ViewPager2 inviteViewPager, @NonNull RadioButton rbInviteMember,
      @NonNull RadioButton rbMemberInvitation, @NonNull RadioButton rbInviteUser) {
    this.rootView = rootView;
    this.root = root;
    this.invitedFriendsWrap = invitedFriendsWrap;
    this.invitationNoticeWrap = invitationNoticeWrap;
    this.invitedFriendsAvatar = invitedFriendsAvatar;
    this.invitedFriendsName = invitedFriendsName;
    this.invitationNoticeAvatar = invitationNoticeAvatar;
    this.invitationNoticeName = invitationNoticeName;
    this.inviteHeadView = inviteHeadView;
    this.inviteUserAge = inviteUserAge;
    this.inviteTopTab = inviteTopTab;
    this.inviteUserMsg = inviteUserMsg;
    this.inviteUserId = inviteUserId;
    this.inviteUserName = inviteUserName;
    this.inviteViewPager = inviteViewPager;
    this.rbInviteMember = rbInviteMember;
    this.rbMemberInvitation = rbMemberInvitation;
    this.rbInviteUser = rbInviteUser;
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
      // This is the layout root under a second name, so root and rootView always refer to the same
      // object. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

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
      ImageView invitedFriendsAvatar = (ImageView) rootView.findViewById(id);
      if (invitedFriendsAvatar == null) {
        break missingId;
      }

      id = R.id.invited_friends_name;
      TextView invitedFriendsName = (TextView) rootView.findViewById(id);
      if (invitedFriendsName == null) {
        break missingId;
      }

      // The ID and field names differ here: the view with ID invitation_notice_icon is stored as
      // invitationNoticeAvatar.
      id = R.id.invitation_notice_icon;
      ImageView invitationNoticeAvatar = (ImageView) rootView.findViewById(id);
      if (invitationNoticeAvatar == null) {
        break missingId;
      }

      id = R.id.invitation_notice_name;
      TextView invitationNoticeName = (TextView) rootView.findViewById(id);
      if (invitationNoticeName == null) {
        break missingId;
      }

      id = R.id.invite_headView;
      // HeadView is an app widget, so this ID must be declared as a HeadView in the layout.
      HeadView inviteHeadView = (HeadView) rootView.findViewById(id);
      if (inviteHeadView == null) {
        break missingId;
      }

      id = R.id.inviteUserAge;
      TextView inviteUserAge = (TextView) rootView.findViewById(id);
      if (inviteUserAge == null) {
        break missingId;
      }

      id = R.id.inviteTopTab;
      RadioGroup inviteTopTab = (RadioGroup) rootView.findViewById(id);
      if (inviteTopTab == null) {
        break missingId;
      }

      id = R.id.inviteUserMsg;
      TextView inviteUserMsg = (TextView) rootView.findViewById(id);
      if (inviteUserMsg == null) {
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
      ViewPager2 inviteViewPager = (ViewPager2) rootView.findViewById(id);
      if (inviteViewPager == null) {
        break missingId;
      }

      id = R.id.rbInviteMember;
      RadioButton rbInviteMember = (RadioButton) rootView.findViewById(id);
      if (rbInviteMember == null) {
        break missingId;
      }

      id = R.id.rbMemberInvitation;
      RadioButton rbMemberInvitation = (RadioButton) rootView.findViewById(id);
      if (rbMemberInvitation == null) {
        break missingId;
      }

      id = R.id.rbInviteUser;
      RadioButton rbInviteUser = (RadioButton) rootView.findViewById(id);
      if (rbInviteUser == null) {
        break missingId;
      }

      // Passing rootView and root together gives the binding two fields that hold one view.
      return new ActivityInviteBinding((ConstraintLayout) rootView, root, invitedFriendsWrap,
          invitationNoticeWrap, invitedFriendsAvatar, invitedFriendsName, invitationNoticeAvatar,
          invitationNoticeName, inviteHeadView, inviteUserAge, inviteTopTab, inviteUserMsg,
          inviteUserId, inviteUserName, inviteViewPager, rbInviteMember, rbMemberInvitation,
          rbInviteUser);
    }
    // The message uses the full package:type/entry name. getResourceName throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
