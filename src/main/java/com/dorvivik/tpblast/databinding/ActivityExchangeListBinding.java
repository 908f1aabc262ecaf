/*
 * Binds the views of the activity_exchange_list layout into typed final fields, so callers can
 * reach them without repeated lookups. Callers can inflate the layout through either inflate
 * overload, which both end in bind, or call bind on a root that is already inflated. bind looks up
 * each required child in a fixed order. It either returns a filled instance or throws an exception
 * naming the first id it could not find. An instance holds only references, and the constructor
 * sets each one once.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.widget.TitleView;

public final class ActivityExchangeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container: the field has the m prefix, while the constructor parameter and the view id
   * are both named refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TitleView titleView;

  /**
   * The parameter order differs from the field order, so bind must pass arguments in exactly this
   * sequence. Swapping two ImageView arguments, such as backImage and rightImage, would still
   * compile.
   */
  public ActivityExchangeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull TitleView titleView, @NonNull ImageView rightImage,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout listLayout,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.titleView = titleView;
    this.rightImage = rightImage;
    this.recyclerView = recyclerView;
    this.listLayout = listLayout;
    this.mRefreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters without
    // attaching the view. Attaching happens once, below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_exchange_list, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves it on the first
    // missing view. If backImage is present but titleView and recyclerView are both absent, the
    // message names titleView.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityExchangeListBinding((ConstraintLayout) rootView, backImage, titleView,
          rightImage, recyclerView, listLayout, refreshLayout);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
