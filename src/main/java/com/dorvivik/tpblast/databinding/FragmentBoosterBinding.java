/*
 * Binds the fragment_booster layout, whose root is a SmartRefreshLayout containing the
 * RecyclerView booster_list. bind performs a single child lookup and throws directly when it
 * fails, without the labeled block the other bindings use. inflate builds the tree and delegates
 * to bind as elsewhere.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvivik.tpblast.R;

/**
 * Binding whose rootView and mBoosterRefresh fields hold the same SmartRefreshLayout. Only the list
 * is looked up as a child.
 */
public final class FragmentBoosterBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Filled from booster_list, the one child bind requires.
   */
  @NonNull
  public final RecyclerView boosterList;

  @NonNull
  public final SmartRefreshLayout mBoosterRefresh;

  /**
   * The third parameter is kept under the field name mBoosterRefresh.
   */
  public FragmentBoosterBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView boosterList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.boosterList = boosterList;
    this.mBoosterRefresh = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoosterBinding bind(@NonNull View rootView) {
    // The list is checked before the root is cast, so a layout missing booster_list fails with the
    // missing-id NullPointerException even if its root is of another type.
    RecyclerView boosterList = rootView.findViewById(R.id.booster_list);
    if (boosterList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.booster_list)));
    }

    // The root view itself is the refresh layout.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    // This cast repeats the one on refreshLayout for the same reference, so it cannot fail once
    // that one has passed.
    return new FragmentBoosterBinding((SmartRefreshLayout) rootView, boosterList, refreshLayout);
  }
}
