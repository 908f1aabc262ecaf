/*
 * Gathers the views of the activity_exchange_wechat layout into one object: a ShapeableImageView,
 * an EditText, a RecyclerView, a loading animation, a HeadView, two ImageViews, two FrameLayouts
 * and several TextViews. inflate creates the tree and passes its root to bind. bind makes sixteen
 * required lookups in a fixed order with one unchecked root cast among them. It returns a binding
 * with every field set or throws, naming the first missing id. rootView and contentLayout are the
 * same view.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.widget.HeadView;
import com.dorvivik.tpblast.widget.lottieAnimationView.MyLottieAnimationView;

/**
 * Binding for activity_exchange_wechat. contentLayout is the root itself, and every other field comes
 * from a required lookup.
 */
public final class ActivityExchangeWechatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView mActionBtnTv;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ShapeableImageView mAddWeChatQr;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ImageView tvB;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView mExchangeWeChatRecyclerView;

  @NonNull
  public final EditText mInputCode;

  @NonNull
  public final MyLottieAnimationView mLoading;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvN1;

  @NonNull
  public final TextView tvNotic2;

  /**
   * It shares its field name with ActivityExchangeBinding.ySmallFl but is found by the separate
   * wechat_y_small_fl id.
   */
  @NonNull
  public final FrameLayout ySmallFl;

  /**
   * Most parameters keep id-derived names while the fields are renamed. copy_hint_text,
   * copy_hint_text_layout and copy_hint_text1 feed mActionBtnTv, topFrame and footerText.
   * iv_header feeds mAddWeChatQr, and levelText and pointText feed nameText and amountText. tv_a
   * feeds historyIcon, and tv_c, tv_d, tv_e and tv_e1 feed headView, mExchangeWeChatRecyclerView,
   * mInputCode and mLoading.
   */
  public ActivityExchangeWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copyHintText, @NonNull FrameLayout copyHintTextLayout,
      @NonNull TextView copyHintText1, @NonNull ShapeableImageView ivHeader,
      @NonNull TextView levelText, @NonNull TextView pointText, @NonNull TextView statusText,
      @NonNull ImageView tvA, @NonNull ImageView tvB, @NonNull HeadView tvC,
      @NonNull RecyclerView tvD, @NonNull EditText tvE, @NonNull MyLottieAnimationView tvE1,
      @NonNull ConstraintLayout tvLayout, @NonNull TextView tvN1, @NonNull TextView tvNotic2,
      @NonNull FrameLayout ySmallFl) {
    this.rootView = rootView;
    this.mActionBtnTv = copyHintText;
    this.topFrame = copyHintTextLayout;
    this.footerText = copyHintText1;
    this.mAddWeChatQr = ivHeader;
    this.nameText = levelText;
    this.amountText = pointText;
    this.statusText = statusText;
    this.historyIcon = tvA;
    this.tvB = tvB;
    this.headView = tvC;
    this.mExchangeWeChatRecyclerView = tvD;
    this.mInputCode = tvE;
    this.mLoading = tvE1;
    this.contentLayout = tvLayout;
    this.tvN1 = tvN1;
    this.tvNotic2 = tvNotic2;
    this.ySmallFl = ySmallFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root comes back for bind. A true attachToParent then
    // needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.activity_exchange_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeWechatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Each lookup searches rootView and its descendants. The first null skips construction with id
    // still holding that view's id.
    missingId: {
      id = R.id.copy_hint_text;
      TextView copyHintText = rootView.findViewById(id);
      if (copyHintText == null) {
        break missingId;
      }

      id = R.id.copy_hint_text_layout;
      FrameLayout copyHintTextLayout = rootView.findViewById(id);
      if (copyHintTextLayout == null) {
        break missingId;
      }

      id = R.id.copy_hint_text1;
      TextView copyHintText1 = rootView.findViewById(id);
      if (copyHintText1 == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.pointText;
      TextView pointText = rootView.findViewById(id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_a;
      ImageView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_b;
      ImageView tvB = rootView.findViewById(id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_c;
      HeadView tvC = rootView.findViewById(id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tv_d;
      RecyclerView tvD = rootView.findViewById(id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tv_e;
      EditText tvE = rootView.findViewById(id);
      if (tvE == null) {
        break missingId;
      }

      id = R.id.tv_e1;
      MyLottieAnimationView tvE1 = rootView.findViewById(id);
      if (tvE1 == null) {
        break missingId;
      }

      // This entry has no lookup and does not touch id. It runs after thirteen successful lookups,
      // so a root that is not a ConstraintLayout throws ClassCastException here, before tvN1,
      // tvNotic2 and wechat_y_small_fl are checked.
      ConstraintLayout tvLayout = (ConstraintLayout) rootView;

      id = R.id.tvN1;
      TextView tvN1 = rootView.findViewById(id);
      if (tvN1 == null) {
        break missingId;
      }

      id = R.id.tvNotic2;
      TextView tvNotic2 = rootView.findViewById(id);
      if (tvNotic2 == null) {
        break missingId;
      }

      id = R.id.wechat_y_small_fl;
      FrameLayout ySmallFl = rootView.findViewById(id);
      if (ySmallFl == null) {
        break missingId;
      }

      // tvLayout is passed twice, filling both rootView and contentLayout. Neighbouring parameters
      // often share a type, so a swapped argument would still compile and bind the wrong view.
      return new ActivityExchangeWechatBinding(tvLayout, copyHintText,
          copyHintTextLayout, copyHintText1, ivHeader, levelText, pointText, statusText, tvA, tvB,
          tvC, tvD, tvE, tvE1, tvLayout, tvN1, tvNotic2, ySmallFl);
    }
    // getResourceName expands the recorded id into its full package:type/entry name. A missing
    // tv_e1, for example, is reported by that entry name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
