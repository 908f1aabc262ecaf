/*
 * View binding for dialog_lucky_draw: inflate builds the layout and passes its root to bind, which
 * finds six views by id in a fixed order, from the wheel to the loading bar, and hands them with
 * the ConstraintLayout root to the constructor. The first lookup that finds nothing ends bind with
 * a NullPointerException naming that id.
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
import com.dorvivik.tpblast.widget.luckyDraw.WheelSurfView;

/**
 * Holds the wheel, close button and spin button (icon, text, loading) of dialog_lucky_draw.
 */
public final class DialogLuckyDrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WheelSurfView wheelView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout mLuckyDrawAction;

  @NonNull
  public final ImageView mActionBtnIv;

  @NonNull
  public final TextView mActionBtnTv;

  @NonNull
  public final ProgressBar mLoading;

  public DialogLuckyDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelSurfView wheelView, @NonNull ImageView btnClose,
      @NonNull FrameLayout mLuckyDrawAction, @NonNull ImageView mActionBtnIv,
      @NonNull TextView mActionBtnTv, @NonNull ProgressBar mLoading) {
    this.rootView = rootView;
    this.wheelView = wheelView;
    this.btnClose = btnClose;
    this.mLuckyDrawAction = mLuckyDrawAction;
    this.mActionBtnIv = mActionBtnIv;
    this.mActionBtnTv = mActionBtnTv;
    this.mLoading = mLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent so the root's layout parameters fit it. It is
    // attached by hand and only when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lucky_wheel_view;
      // The wheel is typed as WheelSurfView, so the layout must declare that class under
      // lucky_wheel_view, or the assignment throws a ClassCastException.
      WheelSurfView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.lucky_btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lucky_draw_action;
      // The spin button is this FrameLayout. Its icon, text and loading bar are looked up below,
      // each by its own id.
      FrameLayout mLuckyDrawAction = rootView.findViewById(id);
      if (mLuckyDrawAction == null) {
        break missingId;
      }

      id = R.id.lucky_action_btn_iv;
      ImageView mActionBtnIv = rootView.findViewById(id);
      if (mActionBtnIv == null) {
        break missingId;
      }

      id = R.id.lucky_action_btn_tv;
      TextView mActionBtnTv = rootView.findViewById(id);
      if (mActionBtnTv == null) {
        break missingId;
      }

      id = R.id.lucky_loading;
      ProgressBar mLoading = rootView.findViewById(id);
      if (mLoading == null) {
        break missingId;
      }

      // The constructor takes the views in lookup order and checks nothing itself.
      return new DialogLuckyDrawBinding((ConstraintLayout) rootView, wheelView, btnClose,
          mLuckyDrawAction, mActionBtnIv, mActionBtnTv, mLoading);
    }
    // A layout without lucky_action_btn_tv stops here with that name, and lucky_loading is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
