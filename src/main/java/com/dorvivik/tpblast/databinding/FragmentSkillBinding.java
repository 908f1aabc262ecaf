/*
 * Gives typed access to the views of the fragment_skill layout. inflate builds the view tree and
 * hands its root to bind. bind looks up the recycler, the refresh layout and the frame layout by
 * ID and wraps them, with the root, in one holder whose fields are final. bind stops at the first
 * ID it cannot find and throws a NullPointerException naming that resource, so a binding is built
 * only when all three views exist.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvivik.tpblast.R;

public final class FragmentSkillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout mSkillRefreshLayout;

  /**
   * Filled from the view with ID R.id.skill_frame_layout.
   */
  @NonNull
  public final FrameLayout mUpgradeEmptyIv;

  public FragmentSkillBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.mSkillRefreshLayout = refreshLayout;
    this.mUpgradeEmptyIv = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is done solely by the
    // addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path, with id still holding the
    // ID that was not found.
    missingId: {
      id = R.id.skill_recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skill_refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.skill_frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      return new FragmentSkillBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
          frameLayout);
    }
    // For example, if skill_refresh_layout is absent, id still holds that ID, the frame layout is
    // never looked up, and the message ends with the ID's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
