/*
 * Holds typed references to the views of the dialog_game_box layout: an inner content container,
 * close and icon images, a title bar, a list and its refresh wrapper. An instance is made through
 * inflate into bind, or by calling bind directly on an existing root. bind resolves six children
 * by id in a fixed order, and any absent one stops creation with an exception that names it.
 * Several fields are filled from ids with a box prefix, so field names and layout ids do not match
 * one to one.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.widget.TitleView;

public final class DialogGameBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Inner container found by id, separate from rootView, which is the outer root of the layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * The argument order is contentLayout, closeImage, refreshLayout, iconImage, titleView,
   * recyclerView. It matches the lookup order in bind, not the field order.
   */
  public DialogGameBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView closeImage,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView iconImage,
      @NonNull TitleView titleView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.refreshLayout = refreshLayout;
    this.iconImage = iconImage;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the caller's flag alone decides whether the view is added to
    // parent.
    View root = inflater.inflate(R.layout.dialog_game_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameBoxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. When boxCloseImage and boxTitleView
    // are both missing, only boxCloseImage is reported.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.boxCloseImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.boxRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.boxIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.boxTitleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.boxRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. The root cast throws if the
      // root of the layout is not a ConstraintLayout.
      return new DialogGameBoxBinding((ConstraintLayout) rootView, contentLayout, closeImage,
          refreshLayout, iconImage, titleView, recyclerView);
    }
    // Turns the integer id left by the failed lookup back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
