/*
 * Wraps an existing view as a binding, with no child lookups and no inflate method. bind throws a
 * NullPointerException with message rootView for a null view; otherwise it returns a holder whose
 * getRoot gives back that view.
 */
package com.dorvivik.tpblast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutBoxRecordBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutBoxRecordBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoxRecordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBoxRecordBinding(rootView);
  }
}
