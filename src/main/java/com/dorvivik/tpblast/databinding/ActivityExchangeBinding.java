/*
 * Holds direct references to the views of the activity_exchange layout so an activity can reach
 * them without repeated lookups. inflate builds the view tree and passes its root to bind. bind
 * checks that every required view is present and packs them into one object with final fields.
 * getRoot returns the top ConstraintLayout for setContentView or a parent container. A missing
 * view stops binding with an exception instead of leaving a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.widget.HeadView;
import com.dorvivik.tpblast.widget.lottieAnimationView.MyLottieAnimationView;

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mExChangeRecyclerView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final MyLottieAnimationView mExchangeLoading;

  @NonNull
  public final ImageView tvHistory;

  @NonNull
  public final TextView mListEmpty;

  @NonNull
  public final FrameLayout ySmallFl;

  /**
   * Parameters are named after layout ids and fields after their use: goosRecyclerview becomes
   * mExChangeRecyclerView, lottieAnimationView becomes mExchangeLoading and tvNotice becomes
   * mListEmpty. Search by id when tracing a field back to the XML.
   */
  public ActivityExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goosRecyclerview, @NonNull HeadView headView,
      @NonNull ImageView ivAdd, @NonNull MyLottieAnimationView lottieAnimationView,
      @NonNull ImageView tvHistory, @NonNull TextView tvNotice, @NonNull FrameLayout ySmallFl) {
    this.rootView = rootView;
    this.mExChangeRecyclerView = goosRecyclerview;
    this.headView = headView;
    this.ivAdd = ivAdd;
    this.mExchangeLoading = lottieAnimationView;
    this.tvHistory = tvHistory;
    this.mListEmpty = tvNotice;
    this.ySmallFl = ySmallFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root tag are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent,
    // and bind needs that root. Attaching is then done by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // findViewById searches rootView and all its descendants. The first null jumps past the
    // constructor call, and id still holds the id of the view that was not found.
    missingId: {
      id = R.id.goos_recyclerview;
      RecyclerView goosRecyclerview = rootView.findViewById(id);
      if (goosRecyclerview == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.exchange_lottie_animation_view;
      MyLottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_history;
      ImageView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.exchange_y_small_fl;
      FrameLayout ySmallFl = rootView.findViewById(id);
      if (ySmallFl == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose top element is not a ConstraintLayout
      // passes all seven lookups and then fails here with ClassCastException.
      return new ActivityExchangeBinding((ConstraintLayout) rootView, goosRecyclerview, headView,
          ivAdd, lottieAnimationView, tvHistory, tvNotice, ySmallFl);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // tv_notice is absent, the message ends with that entry's full resource name rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
