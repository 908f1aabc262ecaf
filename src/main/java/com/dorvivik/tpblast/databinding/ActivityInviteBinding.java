/*
 * Turns the invite layout into typed view references for sixteen child views plus the root.
 * inflate and inflateWithParent inflate the layout resource and pass its root to bind. bind casts
 * the root, finds each child by resource ID in a fixed order, and passes everything to the
 * constructor. The root is stored in both rootView and container. A binding is returned only once
 * every lookup has found a view, so its final fields can be read without null checks.
 */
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

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built through bind, this is the layout root itself, the same view getRoot returns, not a
   * child of it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout invitedFriendsWrap;

  @NonNull
  public final LinearLayout invitationNoticeWrap;

  @NonNull
  public final ImageView invitedFriendsAvatar;

  @NonNull
  public final TextView invitedFriendsName;

  @NonNull
  public final ImageView invitationNoticeIcon;

  @NonNull
  public final TextView invitationNoticeName;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView inviteUserAge;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView inviteUserMsg;

  @NonNull
  public final TextView inviteUserId;

  @NonNull
  public final TextView inviteUserName;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RadioButton rbInviteMember;

  @NonNull
  public final RadioButton rbInviteLink;

  @NonNull
  public final RadioButton rbInviteUser;

  /**
   * Copies the eighteen arguments into final fields without checking them. bind is the path that
   * verifies each view exists before calling this.
   */
  public ActivityInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull LinearLayout invitedFriendsWrap, @NonNull LinearLayout invitationNoticeWrap,
      @NonNull ImageView invitedFriendsAvatar, @NonNull TextView invitedFriendsName,
      @NonNull ImageView invitationNoticeIcon, @NonNull TextView invitationNoticeName,
      @NonNull HeadView headView, @NonNull TextView inviteUserAge,
      @NonNull RadioGroup radioGroup, @NonNull TextView inviteUserMsg,
      @NonNull TextView inviteUserId, @NonNull TextView inviteUserName,
      @NonNull ViewPager2 pager, @NonNull RadioButton rbInviteMember,
      @NonNull RadioButton rbInviteLink, @NonNull RadioButton rbInviteUser) {
    this.rootView = rootView;
    this.container = container;
    this.invitedFriendsWrap = invitedFriendsWrap;
    this.invitationNoticeWrap = invitationNoticeWrap;
    this.invitedFriendsAvatar = invitedFriendsAvatar;
    this.invitedFriendsName = invitedFriendsName;
    this.invitationNoticeIcon = invitationNoticeIcon;
    this.invitationNoticeName = invitationNoticeName;
    this.headView = headView;
    this.inviteUserAge = inviteUserAge;
    this.radioGroup = radioGroup;
    this.inviteUserMsg = inviteUserMsg;
    this.inviteUserId = inviteUserId;
    this.inviteUserName = inviteUserName;
    this.pager = pager;
    this.rbInviteMember = rbInviteMember;
    this.rbInviteLink = rbInviteLink;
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
    // Passing parent with attaching off lets the inflater derive LayoutParams for the parent's
    // type from the root's layout_ attributes, while leaving the view detached.
    View root = inflater.inflate(com.dorvivik.tpblast.R.layout.activity_invite, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no type to build LayoutParams from. The root is returned
    // detached and without params from its layout_ attributes.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This is the layout root under a second name, so container and rootView always refer to the same
      // object. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The root cast comes before this first lookup, so a root of the wrong type fails before any
      // missing child can be reported.
      id = R.id.invited_friends_wrap;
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

      id = R.id.invitation_notice_icon;
      ImageView invitationNoticeIcon = (ImageView) rootView.findViewById(id);
      if (invitationNoticeIcon == null) {
        break missingId;
      }

      id = R.id.invitation_notice_name;
      TextView invitationNoticeName = (TextView) rootView.findViewById(id);
      if (invitationNoticeName == null) {
        break missingId;
      }

      // The view found under invite_headView is cast to the app's HeadView class. A view of
      // another class throws ClassCastException instead of the missing-view error.
      id = R.id.invite_headView;
      HeadView headView = (HeadView) rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.inviteUserAge;
      TextView inviteUserAge = (TextView) rootView.findViewById(id);
      if (inviteUserAge == null) {
        break missingId;
      }

      // radioGroup is looked up under the ID inviteTopTab, and pager below under inviteViewPager.
      id = R.id.inviteTopTab;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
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
      ViewPager2 pager = (ViewPager2) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rbInviteMember;
      RadioButton rbInviteMember = (RadioButton) rootView.findViewById(id);
      if (rbInviteMember == null) {
        break missingId;
      }

      // rbInviteLink is bound to the view with ID radio_button2.
      id = R.id.radio_button2;
      RadioButton rbInviteLink = (RadioButton) rootView.findViewById(id);
      if (rbInviteLink == null) {
        break missingId;
      }

      id = R.id.rbInviteUser;
      RadioButton rbInviteUser = (RadioButton) rootView.findViewById(id);
      if (rbInviteUser == null) {
        break missingId;
      }

      // Passing rootView and container together gives the binding two fields that hold one view.
      return new ActivityInviteBinding((ConstraintLayout) rootView, container, invitedFriendsWrap,
          invitationNoticeWrap, invitedFriendsAvatar, invitedFriendsName, invitationNoticeIcon,
          invitationNoticeName, headView, inviteUserAge, radioGroup, inviteUserMsg,
          inviteUserId, inviteUserName, pager, rbInviteMember, rbInviteLink,
          rbInviteUser);
    }
    // id was set by the step that failed, and getResourceName turns it into a package:type/name
    // string. If inviteUserAge is missing, the message ends in id/inviteUserAge.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException. A found view of the wrong type surfaces
    // as ClassCastException from its cast instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
