/*
 * View binding for dialog_box_update. inflate inflates the layout and passes its root to bind,
 * which finds all seventeen child views by id and hands them, with the root, to the constructor.
 * The lookups run in a fixed order, from the close button to the confirm text, and the first one
 * that finds nothing ends the rest. The binding holds no other state: callers read its public
 * fields and use getRoot for the view to show.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvivik.tpblast.R;

/**
 * Holds the views of dialog_box_update: progress, the three task rows (text, button and its
 * background, done mark) and the confirm button.
 */
public final class DialogBoxUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final TextView mProgressTv;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final View mUserBtnBg;

  @NonNull
  public final TextView mUserBindBtn;

  @NonNull
  public final ImageView mUserBindOk;

  @NonNull
  public final TextView mLuckyDrawNumTv;

  @NonNull
  public final View mLuckyBtnBg;

  @NonNull
  public final TextView mLuckyDrawNumBtn;

  @NonNull
  public final ImageView mLuckyDrawNumOk;

  @NonNull
  public final TextView mOpenBoxTv;

  @NonNull
  public final View mOpenBtnBg;

  @NonNull
  public final TextView mOpenBoxBtn;

  @NonNull
  public final ImageView mOpenBoxOk;

  @NonNull
  public final FrameLayout mConfirmBtn;

  @NonNull
  public final View mConfirmBg;

  @NonNull
  public final TextView mConfirmTv;

  /**
   * The constructor stores the views as given and checks nothing itself. Only bind makes sure each
   * view was found under the root.
   */
  public DialogBoxUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mCloseBtn,
      @NonNull TextView mProgressTv, @NonNull ProgressBar mProgressBar, @NonNull View mUserBtnBg,
      @NonNull TextView mUserBindBtn, @NonNull ImageView mUserBindOk,
      @NonNull TextView mLuckyDrawNumTv, @NonNull View mLuckyBtnBg,
      @NonNull TextView mLuckyDrawNumBtn, @NonNull ImageView mLuckyDrawNumOk,
      @NonNull TextView mOpenBoxTv, @NonNull View mOpenBtnBg, @NonNull TextView mOpenBoxBtn,
      @NonNull ImageView mOpenBoxOk, @NonNull FrameLayout mConfirmBtn, @NonNull View mConfirmBg,
      @NonNull TextView mConfirmTv) {
    this.rootView = rootView;
    this.mCloseBtn = mCloseBtn;
    this.mProgressTv = mProgressTv;
    this.mProgressBar = mProgressBar;
    this.mUserBtnBg = mUserBtnBg;
    this.mUserBindBtn = mUserBindBtn;
    this.mUserBindOk = mUserBindOk;
    this.mLuckyDrawNumTv = mLuckyDrawNumTv;
    this.mLuckyBtnBg = mLuckyBtnBg;
    this.mLuckyDrawNumBtn = mLuckyDrawNumBtn;
    this.mLuckyDrawNumOk = mLuckyDrawNumOk;
    this.mOpenBoxTv = mOpenBoxTv;
    this.mOpenBtnBg = mOpenBtnBg;
    this.mOpenBoxBtn = mOpenBoxBtn;
    this.mOpenBoxOk = mOpenBoxOk;
    this.mConfirmBtn = mConfirmBtn;
    this.mConfirmBg = mConfirmBg;
    this.mConfirmTv = mConfirmTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets the root's layout parameters be made for that parent.
    // Attaching is done by hand, and only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_box_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxUpdateBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw. The
    // return inside the block is the only way out without an exception.
    missingId: {
      // findViewById checks the root itself and everything below it. The result is assigned to the
      // declared type, so a view of another class under this id fails with a ClassCastException
      // instead of the missing-id error.
      id = R.id.update_close_btn;
      ImageView mCloseBtn = rootView.findViewById(id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.update_progress_tv;
      TextView mProgressTv = rootView.findViewById(id);
      if (mProgressTv == null) {
        break missingId;
      }

      id = R.id.update_progress_bar;
      ProgressBar mProgressBar = rootView.findViewById(id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.update_user_btn_bg;
      View mUserBtnBg = rootView.findViewById(id);
      if (mUserBtnBg == null) {
        break missingId;
      }

      id = R.id.update_user_bind_btn;
      TextView mUserBindBtn = rootView.findViewById(id);
      if (mUserBindBtn == null) {
        break missingId;
      }

      id = R.id.update_user_bind_ok;
      ImageView mUserBindOk = rootView.findViewById(id);
      if (mUserBindOk == null) {
        break missingId;
      }

      id = R.id.update_lucky_draw_num_tv;
      TextView mLuckyDrawNumTv = rootView.findViewById(id);
      if (mLuckyDrawNumTv == null) {
        break missingId;
      }

      id = R.id.update_lucky_btn_bg;
      View mLuckyBtnBg = rootView.findViewById(id);
      if (mLuckyBtnBg == null) {
        break missingId;
      }

      id = R.id.update_lucky_draw_num_btn;
      TextView mLuckyDrawNumBtn = rootView.findViewById(id);
      if (mLuckyDrawNumBtn == null) {
        break missingId;
      }

      id = R.id.update_lucky_draw_num_ok;
      ImageView mLuckyDrawNumOk = rootView.findViewById(id);
      if (mLuckyDrawNumOk == null) {
        break missingId;
      }

      id = R.id.update_open_box_tv;
      TextView mOpenBoxTv = rootView.findViewById(id);
      if (mOpenBoxTv == null) {
        break missingId;
      }

      id = R.id.update_open_btn_bg;
      View mOpenBtnBg = rootView.findViewById(id);
      if (mOpenBtnBg == null) {
        break missingId;
      }

      id = R.id.update_open_box_btn;
      TextView mOpenBoxBtn = rootView.findViewById(id);
      if (mOpenBoxBtn == null) {
        break missingId;
      }

      id = R.id.update_open_box_ok;
      ImageView mOpenBoxOk = rootView.findViewById(id);
      if (mOpenBoxOk == null) {
        break missingId;
      }

      id = R.id.update_confirm_btn;
      FrameLayout mConfirmBtn = rootView.findViewById(id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.update_confirm_bg;
      View mConfirmBg = rootView.findViewById(id);
      if (mConfirmBg == null) {
        break missingId;
      }

      id = R.id.update_confirm_tv;
      TextView mConfirmTv = rootView.findViewById(id);
      if (mConfirmTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose top view is of another class
      // fails at this point, after every lookup has succeeded.
      return new DialogBoxUpdateBinding((ConstraintLayout) rootView, mCloseBtn, mProgressTv,
          mProgressBar, mUserBtnBg, mUserBindBtn, mUserBindOk, mLuckyDrawNumTv, mLuckyBtnBg,
          mLuckyDrawNumBtn, mLuckyDrawNumOk, mOpenBoxTv, mOpenBtnBg, mOpenBoxBtn, mOpenBoxOk,
          mConfirmBtn, mConfirmBg, mConfirmTv);
    }
    // If both update_progress_tv and update_confirm_tv are absent, the lookups stop at
    // update_progress_tv and only that name is reported. getResourceName gives it in the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate and bind see a NullPointerException carrying the resource name, not a
    // resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
