/*
 * Binds the views of activity_exchange_history: a TitleView, two ImageViews, a RadioGroup with
 * three RadioButtons, a ViewPager2 and an inner ConstraintLayout. inflate creates the tree and
 * passes its root to bind. bind looks up nine required views in order and either returns a binding
 * with every field set or throws, naming the first missing id. Unlike the other exchange bindings,
 * this one casts the root only after every lookup has passed.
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

public final class ActivityExchangeHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This comes from a lookup, not from the root. It is a separate view from rootView unless the
   * root itself carries the constraint_layout id, because findViewById checks the view it is
   * called on first.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final TitleView titleLayout;

  @NonNull
  public final RadioButton tvAll;

  @NonNull
  public final RadioButton tvFailed;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RadioButton waitAudit;

  /**
   * Three parameters are renamed on the way in: ivShare becomes shareIcon, rgClassification
   * becomes tabGroup and vpContainer becomes viewPager. The rest keep their id-derived names.
   */
  public ActivityExchangeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull RadioGroup rgClassification, @NonNull TitleView titleLayout,
      @NonNull RadioButton tvAll, @NonNull RadioButton tvFailed, @NonNull ViewPager2 vpContainer,
      @NonNull RadioButton waitAudit) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.shareIcon = ivShare;
    this.tabGroup = rgClassification;
    this.titleLayout = titleLayout;
    this.tvAll = tvAll;
    this.tvFailed = tvFailed;
    this.viewPager = vpContainer;
    this.waitAudit = waitAudit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind. Attaching is
    // then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exchange_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Lookups search rootView and all its descendants. The first null skips construction, leaving
    // id set to that view's id.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rgClassification;
      RadioGroup rgClassification = rootView.findViewById(id);
      if (rgClassification == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAll;
      RadioButton tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvFailed;
      RadioButton tvFailed = rootView.findViewById(id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      ViewPager2 vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      id = R.id.waitAudit;
      RadioButton waitAudit = rootView.findViewById(id);
      if (waitAudit == null) {
        break missingId;
      }

      // The unchecked cast runs only after all nine views are found. A root that is not a
      // ConstraintLayout then throws ClassCastException, not the missing-view exception.
      return new ActivityExchangeHistoryBinding((ConstraintLayout) rootView, constraintLayout,
          ivBack, ivShare, rgClassification, titleLayout, tvAll, tvFailed, vpContainer, waitAudit);
    }
    // getResourceName expands the recorded id into its full package:type/entry name, so a missing
    // vpContainer, for example, is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
