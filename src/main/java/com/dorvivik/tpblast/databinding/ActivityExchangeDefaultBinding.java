/*
 * Collects the views of the activity_exchange_default layout into one object: two EditText inputs,
 * a RecyclerView, a loading animation, a HeadView and several labels, images and containers.
 * inflate creates the tree and hands its root to bind. bind runs sixteen required lookups in a
 * fixed order plus one unchecked root cast. It either returns a binding with every field set or
 * throws, naming the first absent id. rootView and contentLayout point to the same view, so
 * changes made through either field act on the whole screen.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.widget.HeadView;
import com.dorvivik.tpblast.widget.lottieAnimationView.MyLottieAnimationView;

/**
 * Binding for activity_exchange_default. contentLayout is the root itself, and every other field
 * comes from a lookup that must succeed.
 */
public final class ActivityExchangeDefaultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final FrameLayout bottomBtnGroupLayout;

  @NonNull
  public final TextView nameLabelText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvNumExchange;

  @NonNull
  public final MyLottieAnimationView mDefaultTitleLoading;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView mExchangeDefaultRecyclerView;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final ImageView tvA;

  @NonNull
  public final EditText mInputNumEt;

  @NonNull
  public final LinearLayout goosPaymentLayout;

  @NonNull
  public final TextView mActionDefaultBtnTv;

  @NonNull
  public final EditText mInputNameEt;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final FrameLayout mInputNameFl;

  /**
   * Field names differ from the ids they come from. paymentAccount1 feeds mInputNumEt,
   * paymentAccount2 feeds mInputNameEt, tvVerification feeds mInputNameFl, goodsInfoBtn (a
   * HeadView) feeds headView, sponsorInfoBtn feeds iconImage, tvI feeds
   * mExchangeDefaultRecyclerView and tvM feeds mActionDefaultBtnTv. Trace a field to the XML by
   * its parameter name, not its field name.
   */
  public ActivityExchangeDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvB, @NonNull FrameLayout bottomBtnGroupLayout, @NonNull TextView tvD,
      @NonNull ConstraintLayout tvNumExchange1, @NonNull TextView tvNumExchange,
      @NonNull MyLottieAnimationView lottieAnimationView, @NonNull ImageView sponsorInfoBtn,
      @NonNull HeadView goodsInfoBtn, @NonNull RecyclerView tvI, @NonNull TextView tvK,
      @NonNull ImageView tvA, @NonNull EditText paymentAccount1,
      @NonNull LinearLayout goosPaymentLayout, @NonNull TextView tvM,
      @NonNull EditText paymentAccount2, @NonNull TextView tvVerificationCode,
      @NonNull FrameLayout tvVerification) {
    this.rootView = rootView;
    this.cardNameText = tvB;
    this.bottomBtnGroupLayout = bottomBtnGroupLayout;
    this.nameLabelText = tvD;
    // bind passes the same cast root for both the first and fifth arguments, so this equals
    // rootView.
    this.contentLayout = tvNumExchange1;
    this.tvNumExchange = tvNumExchange;
    this.mDefaultTitleLoading = lottieAnimationView;
    this.iconImage = sponsorInfoBtn;
    this.headView = goodsInfoBtn;
    this.mExchangeDefaultRecyclerView = tvI;
    this.currencyText = tvK;
    this.tvA = tvA;
    this.mInputNumEt = paymentAccount1;
    this.goosPaymentLayout = goosPaymentLayout;
    this.mActionDefaultBtnTv = tvM;
    this.mInputNameEt = paymentAccount2;
    this.tvVerificationCode = tvVerificationCode;
    this.mInputNameFl = tvVerification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind expects.
    // Manual attaching requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exchange_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // findViewById searches rootView and everything below it. The first null skips the
    // constructor, and id still names that view.
    missingId: {
      id = R.id.tvB;
      TextView tvB = rootView.findViewById(id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.bottom_btn_group_layout;
      FrameLayout bottomBtnGroupLayout = rootView.findViewById(id);
      if (bottomBtnGroupLayout == null) {
        break missingId;
      }

      id = R.id.tvD;
      TextView tvD = rootView.findViewById(id);
      if (tvD == null) {
        break missingId;
      }

      // This entry has no lookup and leaves id unchanged. If the root is not a ConstraintLayout,
      // the cast throws ClassCastException here, after only the first three lookups have been
      // checked, instead of the missing-view exception.
      ConstraintLayout tvNumExchange1 = (ConstraintLayout) rootView;

      // The view with id tvNumExchange is a separate TextView. It is not the local tvNumExchange1
      // above, which is the root.
      id = R.id.tvNumExchange;
      TextView tvNumExchange = rootView.findViewById(id);
      if (tvNumExchange == null) {
        break missingId;
      }

      id = R.id.exdefault_lottie_animation_view;
      MyLottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.sponsorInfoBtn;
      ImageView sponsorInfoBtn = rootView.findViewById(id);
      if (sponsorInfoBtn == null) {
        break missingId;
      }

      id = R.id.goodsInfoBtn;
      HeadView goodsInfoBtn = rootView.findViewById(id);
      if (goodsInfoBtn == null) {
        break missingId;
      }

      id = R.id.tvI;
      RecyclerView tvI = rootView.findViewById(id);
      if (tvI == null) {
        break missingId;
      }

      id = R.id.tvK;
      TextView tvK = rootView.findViewById(id);
      if (tvK == null) {
        break missingId;
      }

      id = R.id.tv_a;
      ImageView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.paymentAccount1;
      EditText paymentAccount1 = rootView.findViewById(id);
      if (paymentAccount1 == null) {
        break missingId;
      }

      id = R.id.goos_payment_layout;
      LinearLayout goosPaymentLayout = rootView.findViewById(id);
      if (goosPaymentLayout == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.paymentAccount2;
      EditText paymentAccount2 = rootView.findViewById(id);
      if (paymentAccount2 == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      TextView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvVerification;
      FrameLayout tvVerification = rootView.findViewById(id);
      if (tvVerification == null) {
        break missingId;
      }

      // tvNumExchange1 appears twice, once as rootView and once as contentLayout. Reordering these
      // arguments would shift every field assignment after it, because most neighbouring
      // parameters share types.
      return new ActivityExchangeDefaultBinding(tvNumExchange1, tvB, bottomBtnGroupLayout, tvD,
          tvNumExchange1, tvNumExchange, lottieAnimationView, sponsorInfoBtn, goodsInfoBtn, tvI,
          tvK, tvA, paymentAccount1, goosPaymentLayout, tvM, paymentAccount2, tvVerificationCode,
          tvVerification);
    }
    // getResourceName turns the recorded id into its full package:type/entry name for the message.
    // For example, a missing tvVerification reports that entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
