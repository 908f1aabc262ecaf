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
 * Holds typed references to every required view of the layout this class inflates, resolved once
 * in bind so callers avoid repeated lookups. Every field is non-null when the object comes from
 * bind or inflate. The constructor checks nothing, so direct callers must keep that rule
 * themselves.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout. getRoot returns it, and
   * every other view here was found within it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MyLottieAnimationView firstAnimation;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final MyLottieAnimationView secondAnimation;

  @NonNull
  public final CountClickView actionBtn2;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final GameProgress gameProgress;

  @NonNull
  public final MyTabLayout paperCategoryTabLayout;

  @NonNull
  public final ViewPager2 paperListViewpager;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final FrameLayout thirdFrameLayout;

  /**
   * userIcon, luckyDraw and adSmallNative are nested bindings over included sub-layouts, not plain
   * views. Their children are reached through them.
   */
  @NonNull
  public final LayoutUserIconBinding userIcon;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final FrameLayout fourthFrameLayout;

  @NonNull
  public final LayoutLuckyDrawBinding luckyDraw;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final FrameLayout fifthFrameLayout;

  @NonNull
  public final MyLottieAnimationView thirdAnimation;

  @NonNull
  public final PropView propView;

  @NonNull
  public final ImageView eighthImage;

  @NonNull
  public final ShowNumView actionBtn1;

  @NonNull
  public final AdSmallNativeBinding adSmallNative;

  @NonNull
  public final UpgradeGiftView upgradeGiftView;

  @NonNull
  public final MyLottieAnimationView fourthAnimation;

  @NonNull
  public final HeadView headView;

  /**
   * Only stores the references. The argument order must match the call in bind. Eight parameters
   * are ImageView and several more share a type, so a swapped pair would still compile and
   * silently bind the wrong view.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull MyLottieAnimationView firstAnimation,
      @NonNull FrameLayout firstFrameLayout, @NonNull LinearLayout firstLinearLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull LinearLayout secondLinearLayout, @NonNull FrameLayout secondFrameLayout,
      @NonNull Group group, @NonNull ImageView thirdImage,
      @NonNull MyLottieAnimationView secondAnimation, @NonNull CountClickView actionBtn2,
      @NonNull LinearLayout thirdLinearLayout, @NonNull ImageView fourthImage,
      @NonNull TextView firstText, @NonNull GameProgress gameProgress,
      @NonNull MyTabLayout paperCategoryTabLayout, @NonNull ViewPager2 paperListViewpager,
      @NonNull View view, @NonNull ImageView fifthImage, @NonNull TextView secondText,
      @NonNull ImageView sixthImage, @NonNull TextView thirdText,
      @NonNull FrameLayout thirdFrameLayout, @NonNull LayoutUserIconBinding userIcon,
      @NonNull LinearLayout fourthLinearLayout, @NonNull FrameLayout fourthFrameLayout,
      @NonNull LayoutLuckyDrawBinding luckyDraw, @NonNull ImageView seventhImage,
      @NonNull TextView fourthText, @NonNull FrameLayout fifthFrameLayout,
      @NonNull MyLottieAnimationView thirdAnimation, @NonNull PropView propView,
      @NonNull ImageView eighthImage, @NonNull ShowNumView actionBtn1,
      @NonNull AdSmallNativeBinding adSmallNative, @NonNull UpgradeGiftView upgradeGiftView,
      @NonNull MyLottieAnimationView fourthAnimation, @NonNull HeadView headView) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.firstAnimation = firstAnimation;
    this.firstFrameLayout = firstFrameLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.secondLinearLayout = secondLinearLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.group = group;
    this.thirdImage = thirdImage;
    this.secondAnimation = secondAnimation;
    this.actionBtn2 = actionBtn2;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthImage = fourthImage;
    this.firstText = firstText;
    this.gameProgress = gameProgress;
    this.paperCategoryTabLayout = paperCategoryTabLayout;
    this.paperListViewpager = paperListViewpager;
    this.view = view;
    this.fifthImage = fifthImage;
    this.secondText = secondText;
    this.sixthImage = sixthImage;
    this.thirdText = thirdText;
    this.thirdFrameLayout = thirdFrameLayout;
    this.userIcon = userIcon;
    this.fourthLinearLayout = fourthLinearLayout;
    this.fourthFrameLayout = fourthFrameLayout;
    this.luckyDraw = luckyDraw;
    this.seventhImage = seventhImage;
    this.fourthText = fourthText;
    this.fifthFrameLayout = fifthFrameLayout;
    this.thirdAnimation = thirdAnimation;
    this.propView = propView;
    this.eighthImage = eighthImage;
    this.actionBtn1 = actionBtn1;
    this.adSmallNative = adSmallNative;
    this.upgradeGiftView = upgradeGiftView;
    this.fourthAnimation = fourthAnimation;
    this.headView = headView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container. Its layout_ attributes are
   * ignored until it is added somewhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // and leaves attaching to the check below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException. With
    // false, parent may be null and the caller adds the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view by id beneath rootView. It fails with NullPointerException instead
   * of returning a partial binding. Lookups run in ascending id order, so when several views are
   * missing, the lowest id is the one reported.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any missing view breaks out to the error path. Reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.main_guideline_end;
      // findViewById also matches rootView itself and returns the first match in depth-first
      // order. A duplicated id binds whichever view comes first.
      Guideline guidelineEnd = (Guideline) rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.main_guideline_start;
      Guideline guidelineStart = (Guideline) rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.main_first_animation;
      // A view with the right id but the wrong class throws ClassCastException here, not the
      // missing-view error.
      MyLottieAnimationView firstAnimation = (MyLottieAnimationView) rootView.findViewById(id);
      if (firstAnimation == null) {
        break missingId;
      }

      id = R.id.main_first_frame_layout;
      FrameLayout firstFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (firstFrameLayout == null) {
        break missingId;
      }

      id = R.id.main_first_linear_layout;
      LinearLayout firstLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.main_first_image;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.main_second_image;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.main_second_linear_layout;
      LinearLayout secondLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.main_second_frame_layout;
      FrameLayout secondFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.main_group;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.main_third_image;
      ImageView thirdImage = (ImageView) rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.main_second_animation;
      MyLottieAnimationView secondAnimation = (MyLottieAnimationView) rootView.findViewById(id);
      if (secondAnimation == null) {
        break missingId;
      }

      id = R.id.main_action_btn2;
      CountClickView actionBtn2 = (CountClickView) rootView.findViewById(id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.main_third_linear_layout;
      LinearLayout thirdLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.main_fourth_image;
      ImageView fourthImage = (ImageView) rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.main_first_text;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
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
      // Kept as a plain View, so there is no cast and a view of any type with this id is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.main_fifth_image;
      ImageView fifthImage = (ImageView) rootView.findViewById(id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.main_second_text;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.main_sixth_image;
      ImageView sixthImage = (ImageView) rootView.findViewById(id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.main_third_text;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.main_third_frame_layout;
      FrameLayout thirdFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (thirdFrameLayout == null) {
        break missingId;
      }

      id = R.id.main_user_icon;
      // Only the presence of the included root is checked here. Looking up its contents is left to
      // LayoutUserIconBinding.bind.
      View userIconRoot = rootView.findViewById(id);
      if (userIconRoot == null) {
        break missingId;
      }
      LayoutUserIconBinding userIcon = LayoutUserIconBinding.bind(userIconRoot);

      id = R.id.main_fourth_linear_layout;
      LinearLayout fourthLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      id = R.id.main_fourth_frame_layout;
      FrameLayout fourthFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (fourthFrameLayout == null) {
        break missingId;
      }

      id = R.id.main_lucky_draw;
      // As with userIcon, only this root is checked before it is handed to the nested binding.
      View luckyDrawRoot = rootView.findViewById(id);
      if (luckyDrawRoot == null) {
        break missingId;
      }
      LayoutLuckyDrawBinding luckyDraw = LayoutLuckyDrawBinding.bind(luckyDrawRoot);

      id = R.id.main_seventh_image;
      ImageView seventhImage = (ImageView) rootView.findViewById(id);
      if (seventhImage == null) {
        break missingId;
      }

      id = R.id.main_fourth_text;
      TextView fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.main_fifth_frame_layout;
      FrameLayout fifthFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (fifthFrameLayout == null) {
        break missingId;
      }

      id = R.id.main_third_animation;
      MyLottieAnimationView thirdAnimation = (MyLottieAnimationView) rootView.findViewById(id);
      if (thirdAnimation == null) {
        break missingId;
      }

      id = R.id.main_prop_view;
      PropView propView = (PropView) rootView.findViewById(id);
      if (propView == null) {
        break missingId;
      }

      id = R.id.main_eighth_image;
      ImageView eighthImage = (ImageView) rootView.findViewById(id);
      if (eighthImage == null) {
        break missingId;
      }

      id = R.id.main_action_btn1;
      ShowNumView actionBtn1 = (ShowNumView) rootView.findViewById(id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.main_ad_small_native;
      // The nested ad binding receives this root. A failure inside it surfaces from that bind
      // call, not from the error path below.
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
      MyLottieAnimationView fourthAnimation = (MyLottieAnimationView) rootView.findViewById(id);
      if (fourthAnimation == null) {
        break missingId;
      }

      id = R.id.main_head_view;
      HeadView headView = (HeadView) rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      // The root cast is checked only here, after all lookups. A root that is not a
      // ConstraintLayout throws ClassCastException even when every child was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          firstAnimation, firstFrameLayout, firstLinearLayout, firstImage, secondImage,
          secondLinearLayout, secondFrameLayout, group, thirdImage, secondAnimation, actionBtn2,
          thirdLinearLayout, fourthImage, firstText, gameProgress, paperCategoryTabLayout,
          paperListViewpager, view, fifthImage, secondText, sixthImage, thirdText,
          thirdFrameLayout, userIcon, fourthLinearLayout, fourthFrameLayout, luckyDraw,
          seventhImage, fourthText, fifthFrameLayout, thirdAnimation, propView, eighthImage,
          actionBtn1, adSmallNative, upgradeGiftView, fourthAnimation, headView);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
