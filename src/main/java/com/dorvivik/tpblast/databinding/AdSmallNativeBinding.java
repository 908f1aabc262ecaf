/*
 * View binding for ad_small_native: inflate builds the layout and passes its root to bind, which
 * casts that root to FrameLayout and wraps it without looking up any child.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvivik.tpblast.R;

/**
 * Holds the root of ad_small_native, the frame the main screen's small native ad is shown in.
 */
public final class AdSmallNativeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public AdSmallNativeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent so its root's layout parameters suit that parent,
    // then attached by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSmallNativeBinding bind(@NonNull View rootView) {
    return new AdSmallNativeBinding((FrameLayout) rootView);
  }
}
