/*
 * Wraps the activity_exchange_record layout and exposes its title bar, two corner images, list and
 * refresh container as final fields. inflate builds the view tree detached, attaches it only on
 * request and hands it to bind. bind resolves five required children in order and fails at once
 * with the resource name of the first one that is absent.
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

public final class ActivityExchangeRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TitleView titleView;

  /**
   * Each field is assigned once here. bind, the only caller shown, supplies arguments in this
   * parameter order, not in field order.
   */
  public ActivityExchangeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull TitleView titleView, @NonNull ImageView rightImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.titleView = titleView;
    this.rightImage = rightImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent: the resulting root has no parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_record, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs. Any null lookup jumps past the return to the
    // error path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the children under rootView, so a view with
      // this id elsewhere in the window is not found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityExchangeRecordBinding((ConstraintLayout) rootView, backImage, titleView,
          rightImage, recyclerView, refreshLayout);
    }
    // Reached only when a view is missing. The message carries the full resource name, for example
    // ending in id/refreshLayout when only the refresh container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
