/*
 * Gives typed access to the nine required child views of the dialog_setting layout, under a
 * ConstraintLayout root. The inflate overloads build the tree and delegate to bind, which checks
 * each id in turn. bind throws a NullPointerException naming the first absent id, so a binding is
 * never returned with a null field. Two CheckBox fields come from setting_sound_check_box and
 * setting_vibration_check_box, and settingTitle holds a TitleView, a custom widget.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.widget.TitleView;

public final class DialogSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox settingSoundCheckBox;

  /**
   * Filled from setting_icon_one; the following icon fields take setting_icon_two through
   * setting_icon_five in order.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView settingIconTwo;

  @NonNull
  public final ImageView settingIconThree;

  @NonNull
  public final ImageView settingIconFour;

  @NonNull
  public final ImageView settingIconFive;

  /**
   * The view under setting_title must be a TitleView, or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TitleView settingTitle;

  @NonNull
  public final CheckBox settingVibrationCheckBox;

  @NonNull
  public final ImageView settingArrow;

  /**
   * The parameter order must match the argument order used in bind, since four adjacent parameters
   * share the type ImageView and a swap would still compile.
   */
  public DialogSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox settingSoundCheckBox, @NonNull ImageView close,
      @NonNull ImageView settingIconTwo, @NonNull ImageView settingIconThree,
      @NonNull ImageView settingIconFour, @NonNull ImageView settingIconFive,
      @NonNull TitleView settingTitle, @NonNull CheckBox settingVibrationCheckBox,
      @NonNull ImageView settingArrow) {
    this.rootView = rootView;
    this.settingSoundCheckBox = settingSoundCheckBox;
    this.close = close;
    this.settingIconTwo = settingIconTwo;
    this.settingIconThree = settingIconThree;
    this.settingIconFour = settingIconFour;
    this.settingIconFive = settingIconFive;
    this.settingTitle = settingTitle;
    this.settingVibrationCheckBox = settingVibrationCheckBox;
    this.settingArrow = settingArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link DialogSettingBinding} by inflater, {@link ViewGroup}, and
   * attachToParent.
   * Automatically adds the new view to parent if attachToParent is true.
   */
  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to size the root; the view is attached by the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the one just tried, so the first failure
    // decides which name the exception reports.
    missingId: {
      id = R.id.setting_sound_check_box;
      CheckBox settingSoundCheckBox = rootView.findViewById(id);
      if (settingSoundCheckBox == null) {
        break missingId;
      }

      id = R.id.setting_icon_one;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.setting_icon_two;
      ImageView settingIconTwo = rootView.findViewById(id);
      if (settingIconTwo == null) {
        break missingId;
      }

      id = R.id.setting_icon_three;
      ImageView settingIconThree = rootView.findViewById(id);
      if (settingIconThree == null) {
        break missingId;
      }

      id = R.id.setting_icon_four;
      ImageView settingIconFour = rootView.findViewById(id);
      if (settingIconFour == null) {
        break missingId;
      }

      id = R.id.setting_icon_five;
      ImageView settingIconFive = rootView.findViewById(id);
      if (settingIconFive == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TitleView settingTitle = rootView.findViewById(id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.setting_vibration_check_box;
      CheckBox settingVibrationCheckBox = rootView.findViewById(id);
      if (settingVibrationCheckBox == null) {
        break missingId;
      }

      id = R.id.setting_arrow;
      ImageView settingArrow = rootView.findViewById(id);
      if (settingArrow == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a wrong root type surfaces only when every
      // child id was found.
      return new DialogSettingBinding((ConstraintLayout) rootView, settingSoundCheckBox, close,
          settingIconTwo, settingIconThree, settingIconFour, settingIconFive, settingTitle,
          settingVibrationCheckBox, settingArrow);
    }
    // For example, if setting_icon_three is missing, the three earlier lookups succeeded and the
    // exception names setting_icon_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
