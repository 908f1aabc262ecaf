/*
 * Turns the login layout into typed view references for twenty-one child views plus the root.
 * inflate and inflateWithParent inflate the layout resource and pass its root to bind. bind finds
 * each child by resource ID in a fixed order, casts it to its declared type, and passes all of
 * them with the root to the constructor. The binding is returned only once every lookup has found
 * a view, so its final fields need no null checks. Many field names differ from the IDs they are
 * bound to, so the lookups in bind show which view each field holds.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.widget.TitleView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyCodeButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final ImageView googleLoginButton;

  @NonNull
  public final ImageView lineCodeFlg;

  @NonNull
  public final FrameLayout loginBg;

  /**
   * mUnLogin and mLoginCl are both ConstraintLayouts found inside the root, not the root itself,
   * which is held in rootView.
   */
  @NonNull
  public final ConstraintLayout mUnLogin;

  @NonNull
  public final ImageView facebookLoginButton;

  @NonNull
  public final ImageView sdkWxRegister;

  @NonNull
  public final TitleView titleName;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ConstraintLayout mLoginCl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ShapeableImageView mUserIcon;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView uidText;

  @NonNull
  public final ImageView weiboLogin;

  @NonNull
  public final TextView allLoginName;

  @NonNull
  public final TextView androidLoginName;

  @NonNull
  public final TextView googleLoginName;

  @NonNull
  public final TextView lineLoginName;

  /**
   * Stores the twenty-two views as given, without checks. bind verifies each one before calling
   * this.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copyCodeButton,
      @NonNull ImageView backButton, @NonNull TextView inviteCodeText,
      @NonNull ImageView googleLoginButton, @NonNull ImageView lineCodeFlg, @NonNull FrameLayout loginBg,
      @NonNull ConstraintLayout mUnLogin, @NonNull ImageView facebookLoginButton,
      @NonNull ImageView sdkWxRegister, @NonNull TitleView titleName, @NonNull TextView helpText,
      @NonNull ConstraintLayout mLoginCl, @NonNull TextView userName,
      @NonNull ShapeableImageView mUserIcon, @NonNull TextView userIdText,
      @NonNull TextView uidText, @NonNull ImageView weiboLogin,
      @NonNull TextView allLoginName, @NonNull TextView androidLoginName,
      @NonNull TextView googleLoginName, @NonNull TextView lineLoginName) {
    this.rootView = rootView;
    this.copyCodeButton = copyCodeButton;
    this.backButton = backButton;
    this.inviteCodeText = inviteCodeText;
    this.googleLoginButton = googleLoginButton;
    this.lineCodeFlg = lineCodeFlg;
    this.loginBg = loginBg;
    this.mUnLogin = mUnLogin;
    this.facebookLoginButton = facebookLoginButton;
    this.sdkWxRegister = sdkWxRegister;
    this.titleName = titleName;
    this.helpText = helpText;
    this.mLoginCl = mLoginCl;
    this.userName = userName;
    this.mUserIcon = mUserIcon;
    this.userIdText = userIdText;
    this.uidText = uidText;
    this.weiboLogin = weiboLogin;
    this.allLoginName = allLoginName;
    this.androidLoginName = androidLoginName;
    this.googleLoginName = googleLoginName;
    this.lineLoginName = lineLoginName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets the inflater derive LayoutParams for the parent's
    // type from the root's layout_ attributes, while leaving the view detached.
    View root = inflater.inflate(com.dorvivik.tpblast.R.layout.activity_login, parent, false);
    // Parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, and its layout_ attributes are not turned
    // into LayoutParams.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both android_code_flg and line_login_name
      // are missing, only android_code_flg appears in the message, because the first null breaks
      // out of the block.
      id = R.id.android_code_flg;
      // copyCodeButton holds the view with ID android_code_flg, and backButton below holds the one
      // with ID apple_code_flg.
      ImageView copyCodeButton = (ImageView) rootView.findViewById(id);
      if (copyCodeButton == null) {
        break missingId;
      }

      id = R.id.apple_code_flg;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // inviteCodeText is bound to get_login_code, and facebookLoginButton further down to
      // sdk_wx_login.
      id = R.id.get_login_code;
      TextView inviteCodeText = (TextView) rootView.findViewById(id);
      if (inviteCodeText == null) {
        break missingId;
      }

      id = R.id.google_code_flg;
      ImageView googleLoginButton = (ImageView) rootView.findViewById(id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.line_code_flg;
      ImageView lineCodeFlg = (ImageView) rootView.findViewById(id);
      if (lineCodeFlg == null) {
        break missingId;
      }

      id = R.id.login_bg;
      FrameLayout loginBg = (FrameLayout) rootView.findViewById(id);
      if (loginBg == null) {
        break missingId;
      }

      // loginBox backs mUnLogin, and user_layout further down backs mLoginCl.
      id = R.id.loginBox;
      ConstraintLayout mUnLogin = (ConstraintLayout) rootView.findViewById(id);
      if (mUnLogin == null) {
        break missingId;
      }

      id = R.id.sdk_wx_login;
      ImageView facebookLoginButton = (ImageView) rootView.findViewById(id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.sdk_wx_register;
      ImageView sdkWxRegister = (ImageView) rootView.findViewById(id);
      if (sdkWxRegister == null) {
        break missingId;
      }

      id = R.id.title_name;
      TitleView titleName = (TitleView) rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // helpText is bound to the view with ID tv_switch.
      id = R.id.tv_switch;
      TextView helpText = (TextView) rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.user_layout;
      ConstraintLayout mLoginCl = (ConstraintLayout) rootView.findViewById(id);
      if (mLoginCl == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      // ShapeableImageView comes from the Material components library. A view under user_photo of
      // another type throws ClassCastException rather than the missing-view error.
      ShapeableImageView mUserIcon = (ShapeableImageView) rootView.findViewById(id);
      if (mUserIcon == null) {
        break missingId;
      }

      // userIdText is bound to the ID version, and uidText below to visitor_login_title.
      id = R.id.version;
      TextView userIdText = (TextView) rootView.findViewById(id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.visitor_login_title;
      TextView uidText = (TextView) rootView.findViewById(id);
      if (uidText == null) {
        break missingId;
      }

      id = R.id.weibo_login;
      ImageView weiboLogin = (ImageView) rootView.findViewById(id);
      if (weiboLogin == null) {
        break missingId;
      }

      id = R.id.all_login_name;
      TextView allLoginName = (TextView) rootView.findViewById(id);
      if (allLoginName == null) {
        break missingId;
      }

      id = R.id.android_login_name;
      TextView androidLoginName = (TextView) rootView.findViewById(id);
      if (androidLoginName == null) {
        break missingId;
      }

      id = R.id.google_login_name;
      TextView googleLoginName = (TextView) rootView.findViewById(id);
      if (googleLoginName == null) {
        break missingId;
      }

      id = R.id.line_login_name;
      TextView lineLoginName = (TextView) rootView.findViewById(id);
      if (lineLoginName == null) {
        break missingId;
      }

      // The root is cast rather than looked up. It must be a ConstraintLayout, and the cast runs
      // only once all twenty-one lookups have succeeded.
      return new ActivityLoginBinding((ConstraintLayout) rootView, copyCodeButton, backButton,
          inviteCodeText, googleLoginButton, lineCodeFlg, loginBg, mUnLogin, facebookLoginButton, sdkWxRegister,
          titleName, helpText, mLoginCl, userName, mUserIcon, userIdText, uidText,
          weiboLogin, allLoginName, androidLoginName, googleLoginName, lineLoginName);
    }
    // getResourceName turns the ID of the failed lookup into a package:type/name string. A missing
    // weibo_login view gives a message ending in id/weibo_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
