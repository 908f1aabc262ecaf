/*
 * Holds direct references to the views of the activity_main layout, built either by bind from a
 * view tree that is already inflated or by inflate, which inflates that layout and then calls
 * bind. bind looks up each required view by id in a fixed order. It stops at the first one absent
 * and turns that id into a resource name for a NullPointerException. Only when every lookup
 * succeeds does it call the constructor, which stores the views in public final fields. Three
 * entries are included layouts, kept as nested bindings rather than plain views.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvivik.tpblast.widget.CountClickView;
import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.widget.GameProgress;
import com.dorvivik.tpblast.widget.HeadView;
import com.dorvivik.tpblast.widget.MyTabLayout;
import com.dorvivik.tpblast.widget.PropView;
import com.dorvivik.tpblast.widget.ShowNumView;
import com.dorvivik.tpblast.widget.UpgradeGiftView;
import com.dorvivik.tpblast.widget.lottieAnimationView.MyLottieAnimationView;

/**
 * No field is reassigned after construction, so an instance stays tied to the single view tree
 * that bind received.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to ConstraintLayout only after all child lookups
   * have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MyLottieAnimationView progressAnimation;

  @NonNull
  public final FrameLayout playAreaLayout;

  @NonNull
  public final LinearLayout exchangeButton;

  @NonNull
  public final ImageView moneyIcon;

  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final LinearLayout inviteButton;

  @NonNull
  public final FrameLayout bulletLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView boxListIcon;

  @NonNull
  public final MyLottieAnimationView cannonAnimation;

  @NonNull
  public final CountClickView actionBtn2;

  @NonNull
  public final LinearLayout boxListButton;

  @NonNull
  public final ImageView boxHistoryIcon;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final GameProgress gameProgress;

  @NonNull
  public final MyTabLayout paperCategoryTabLayout;

  @NonNull
  public final ViewPager2 paperListViewpager;

  /**
   * Typed as plain View because bind stores the view_icon_two lookup without a cast, so any widget
   * class in the layout satisfies it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView goldIcon;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final ImageView targetImage;

  @NonNull
  public final TextView boxListText;

  @NonNull
  public final FrameLayout cannonLayout;

  /**
   * Binding for the included layout whose root carries main_user_icon; views inside that layout
   * are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutUserIconBinding userIcon;

  @NonNull
  public final LinearLayout boxHistoryButton;

  @NonNull
  public final FrameLayout paperListLayout;

  /**
   * Nested binding wrapping the view found by main_lucky_draw, built the same way as userIcon.
   */
  @NonNull
  public final LayoutLuckyDrawBinding luckyDraw;

  @NonNull
  public final ImageView cannonImage;

  @NonNull
  public final TextView boxHistoryText;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final MyLottieAnimationView goldAnimation;

  @NonNull
  public final PropView propView;

  @NonNull
  public final ImageView panelImage;

  @NonNull
  public final ShowNumView actionBtn1;

  /**
   * Nested binding wrapping the view found by main_ad_small_native; its inner views live on that
   * binding.
   */
  @NonNull
  public final AdSmallNativeBinding adSmallNative;

  @NonNull
  public final UpgradeGiftView upgradeGiftView;

  @NonNull
  public final MyLottieAnimationView upgradeGiftAnimation;

  @NonNull
  public final HeadView headView;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull MyLottieAnimationView progressAnimation,
      @NonNull FrameLayout playAreaLayout, @NonNull LinearLayout exchangeButton,
      @NonNull ImageView moneyIcon, @NonNull ImageView inviteIcon,
      @NonNull LinearLayout inviteButton, @NonNull FrameLayout bulletLayout,
      @NonNull Group group, @NonNull ImageView boxListIcon,
      @NonNull MyLottieAnimationView cannonAnimation, @NonNull CountClickView actionBtn2,
      @NonNull LinearLayout boxListButton, @NonNull ImageView boxHistoryIcon,
      @NonNull TextView moneyText, @NonNull GameProgress gameProgress,
      @NonNull MyTabLayout paperCategoryTabLayout, @NonNull ViewPager2 paperListViewpager,
      @NonNull View view, @NonNull ImageView goldIcon, @NonNull TextView inviteText,
      @NonNull ImageView targetImage, @NonNull TextView boxListText,
      @NonNull FrameLayout cannonLayout, @NonNull LayoutUserIconBinding userIcon,
      @NonNull LinearLayout boxHistoryButton, @NonNull FrameLayout paperListLayout,
      @NonNull LayoutLuckyDrawBinding luckyDraw, @NonNull ImageView cannonImage,
      @NonNull TextView boxHistoryText, @NonNull FrameLayout nativeAdLayout,
      @NonNull MyLottieAnimationView goldAnimation, @NonNull PropView propView,
      @NonNull ImageView panelImage, @NonNull ShowNumView actionBtn1,
      @NonNull AdSmallNativeBinding adSmallNative, @NonNull UpgradeGiftView upgradeGiftView,
      @NonNull MyLottieAnimationView upgradeGiftAnimation, @NonNull HeadView headView) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.progressAnimation = progressAnimation;
    this.playAreaLayout = playAreaLayout;
    this.exchangeButton = exchangeButton;
    this.moneyIcon = moneyIcon;
    this.inviteIcon = inviteIcon;
    this.inviteButton = inviteButton;
    this.bulletLayout = bulletLayout;
    this.group = group;
    this.boxListIcon = boxListIcon;
    this.cannonAnimation = cannonAnimation;
    this.actionBtn2 = actionBtn2;
    this.boxListButton = boxListButton;
    this.boxHistoryIcon = boxHistoryIcon;
    this.moneyText = moneyText;
    this.gameProgress = gameProgress;
    this.paperCategoryTabLayout = paperCategoryTabLayout;
    this.paperListViewpager = paperListViewpager;
    this.view = view;
    this.goldIcon = goldIcon;
    this.inviteText = inviteText;
    this.targetImage = targetImage;
    this.boxListText = boxListText;
    this.cannonLayout = cannonLayout;
    this.userIcon = userIcon;
    this.boxHistoryButton = boxHistoryButton;
    this.paperListLayout = paperListLayout;
    this.luckyDraw = luckyDraw;
    this.cannonImage = cannonImage;
    this.boxHistoryText = boxHistoryText;
    this.nativeAdLayout = nativeAdLayout;
    this.goldAnimation = goldAnimation;
    this.propView = propView;
    this.panelImage = panelImage;
    this.actionBtn1 = actionBtn1;
    this.adSmallNative = adSmallNative;
    this.upgradeGiftView = upgradeGiftView;
    this.upgradeGiftAnimation = upgradeGiftAnimation;
    this.headView = headView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root element produce no LayoutParams, and the root
   * is left unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent generate matching
    // LayoutParams for the root, while leaving the actual add to the step below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root may already be
    // attached to parent.
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing id, or a ClassCastException if a
   * found view, or the root itself, is not of the expected class.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Lookups run in this fixed order, so when two views are missing only the earlier one is
    // reported. For example, if main_guideline_end is present but main_guideline_start is absent,
    // id still holds R.id.main_guideline_start when the break leaves the block, and the message
    // names it.
    missingId: {
      id = R.id.main_guideline_end;
      // findViewById searches rootView and all its descendants; if an id appears more than once,
      // whichever match it returns is the one kept.
      Guideline guidelineEnd = (Guideline) rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.main_guideline_start;
      Guideline guidelineStart = (Guideline) rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      // Ids here are ordinal while fields are descriptive: main_first_animation fills
      // progressAnimation, main_second_animation fills cannonAnimation, main_third_animation fills
      // goldAnimation and main_fourth_animation fills upgradeGiftAnimation, so match views to
      // layout entries by id, not by name.
      id = R.id.main_first_animation;
      MyLottieAnimationView progressAnimation = (MyLottieAnimationView) rootView.findViewById(id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.main_first_frame_layout;
      FrameLayout playAreaLayout = (FrameLayout) rootView.findViewById(id);
      if (playAreaLayout == null) {
        break missingId;
      }

      // The same ordinal pattern applies to the linear layouts: first is exchangeButton, second
      // inviteButton, third boxListButton and fourth boxHistoryButton.
      id = R.id.main_first_linear_layout;
      LinearLayout exchangeButton = (LinearLayout) rootView.findViewById(id);
      if (exchangeButton == null) {
        break missingId;
      }

      // Images follow it too: first moneyIcon, second inviteIcon, third boxListIcon, fourth
      // boxHistoryIcon, fifth goldIcon, sixth targetImage, seventh cannonImage and eighth
      // panelImage.
      id = R.id.main_first_image;
      ImageView moneyIcon = (ImageView) rootView.findViewById(id);
      if (moneyIcon == null) {
        break missingId;
      }

      id = R.id.main_second_image;
      ImageView inviteIcon = (ImageView) rootView.findViewById(id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.main_second_linear_layout;
      LinearLayout inviteButton = (LinearLayout) rootView.findViewById(id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.main_second_frame_layout;
      FrameLayout bulletLayout = (FrameLayout) rootView.findViewById(id);
      if (bulletLayout == null) {
        break missingId;
      }

      id = R.id.main_group;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.main_third_image;
      ImageView boxListIcon = (ImageView) rootView.findViewById(id);
      if (boxListIcon == null) {
        break missingId;
      }

      id = R.id.main_second_animation;
      MyLottieAnimationView cannonAnimation = (MyLottieAnimationView) rootView.findViewById(id);
      if (cannonAnimation == null) {
        break missingId;
      }

      id = R.id.main_action_btn2;
      CountClickView actionBtn2 = (CountClickView) rootView.findViewById(id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.main_third_linear_layout;
      LinearLayout boxListButton = (LinearLayout) rootView.findViewById(id);
      if (boxListButton == null) {
        break missingId;
      }

      id = R.id.main_fourth_image;
      ImageView boxHistoryIcon = (ImageView) rootView.findViewById(id);
      if (boxHistoryIcon == null) {
        break missingId;
      }

      id = R.id.main_first_text;
      TextView moneyText = (TextView) rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.main_game_progress;
      GameProgress gameProgress = (GameProgress) rootView.findViewById(id);
      if (gameProgress == null) {
        break missingId;
      }

      id = R.id.main_paper_category_tab_layout;
      MyTabLayout paperCategoryTabLayout = (MyTabLayout) rootView.findViewById(id);
      if (paperCategoryTabLayout == null) {
        break missingId;
      }

      id = R.id.main_paper_list_viewpager;
      ViewPager2 paperListViewpager = (ViewPager2) rootView.findViewById(id);
      if (paperListViewpager == null) {
        break missingId;
      }

      id = R.id.view_icon_two;
      // No cast is applied, so this lookup can fail only by being absent, never on type.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.main_fifth_image;
      ImageView goldIcon = (ImageView) rootView.findViewById(id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.main_second_text;
      TextView inviteText = (TextView) rootView.findViewById(id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.main_sixth_image;
      ImageView targetImage = (ImageView) rootView.findViewById(id);
      if (targetImage == null) {
        break missingId;
      }

      id = R.id.main_third_text;
      TextView boxListText = (TextView) rootView.findViewById(id);
      if (boxListText == null) {
        break missingId;
      }

      id = R.id.main_third_frame_layout;
      FrameLayout cannonLayout = (FrameLayout) rootView.findViewById(id);
      if (cannonLayout == null) {
        break missingId;
      }

      // The included layout's root is found first and checked for null, because
      // LayoutUserIconBinding.bind is handed that root rather than rootView.
      id = R.id.main_user_icon;
      View userIconRoot = rootView.findViewById(id);
      if (userIconRoot == null) {
        break missingId;
      }
      // Nested binding is built here, midway through the sequence, so the lookups after it run
      // only once it returns.
      LayoutUserIconBinding userIcon = LayoutUserIconBinding.bind(userIconRoot);

      id = R.id.main_fourth_linear_layout;
      LinearLayout boxHistoryButton = (LinearLayout) rootView.findViewById(id);
      if (boxHistoryButton == null) {
        break missingId;
      }

      id = R.id.main_fourth_frame_layout;
      FrameLayout paperListLayout = (FrameLayout) rootView.findViewById(id);
      if (paperListLayout == null) {
        break missingId;
      }

      id = R.id.main_lucky_draw;
      // Same pattern as the user icon: locate the included root by id, check it for null, then
      // pass it to its own binding's bind.
      View luckyDrawRoot = rootView.findViewById(id);
      if (luckyDrawRoot == null) {
        break missingId;
      }
      LayoutLuckyDrawBinding luckyDraw = LayoutLuckyDrawBinding.bind(luckyDrawRoot);

      id = R.id.main_seventh_image;
      ImageView cannonImage = (ImageView) rootView.findViewById(id);
      if (cannonImage == null) {
        break missingId;
      }

      id = R.id.main_fourth_text;
      TextView boxHistoryText = (TextView) rootView.findViewById(id);
      if (boxHistoryText == null) {
        break missingId;
      }

      id = R.id.main_fifth_frame_layout;
      FrameLayout nativeAdLayout = (FrameLayout) rootView.findViewById(id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.main_third_animation;
      MyLottieAnimationView goldAnimation = (MyLottieAnimationView) rootView.findViewById(id);
      if (goldAnimation == null) {
        break missingId;
      }

      id = R.id.main_prop_view;
      PropView propView = (PropView) rootView.findViewById(id);
      if (propView == null) {
        break missingId;
      }

      id = R.id.main_eighth_image;
      ImageView panelImage = (ImageView) rootView.findViewById(id);
      if (panelImage == null) {
        break missingId;
      }

      id = R.id.main_action_btn1;
      ShowNumView actionBtn1 = (ShowNumView) rootView.findViewById(id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.main_ad_small_native;
      // The small native ad container is resolved the same way, its root passed to
      // AdSmallNativeBinding.bind.
      View adSmallNativeRoot = rootView.findViewById(id);
      if (adSmallNativeRoot == null) {
        break missingId;
      }
      AdSmallNativeBinding adSmallNative = AdSmallNativeBinding.bind(adSmallNativeRoot);

      id = R.id.main_upgrade_gift_view;
      UpgradeGiftView upgradeGiftView = (UpgradeGiftView) rootView.findViewById(id);
      if (upgradeGiftView == null) {
        break missingId;
      }

      id = R.id.main_fourth_animation;
      MyLottieAnimationView upgradeGiftAnimation = (MyLottieAnimationView) rootView.findViewById(id);
      if (upgradeGiftAnimation == null) {
        break missingId;
      }

      id = R.id.main_head_view;
      HeadView headView = (HeadView) rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup has passed, so a root of the
      // wrong class is detected last.
      return new ActivityMainBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          progressAnimation, playAreaLayout, exchangeButton, moneyIcon, inviteIcon,
          inviteButton, bulletLayout, group, boxListIcon, cannonAnimation, actionBtn2,
          boxListButton, boxHistoryIcon, moneyText, gameProgress, paperCategoryTabLayout,
          paperListViewpager, view, goldIcon, inviteText, targetImage, boxListText,
          cannonLayout, userIcon, boxHistoryButton, paperListLayout, luckyDraw,
          cannonImage, boxHistoryText, nativeAdLayout, goldAnimation, propView, panelImage,
          actionBtn1, adSmallNative, upgradeGiftView, upgradeGiftAnimation, headView);
    }
    // Reached only through a break. The label and this String can share the name missingId because
    // Java keeps statement labels apart from variable names.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields package:type/entry, so a missing head view gives the message "Missing
    // required view with ID: com.dorvivik.tpblast:id/main_head_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
