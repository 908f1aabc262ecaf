/*
 * Wraps a given view as a binding, without looking up children or offering inflate. bind throws a
 * NullPointerException with message rootView when passed null; otherwise it returns a holder whose
 * getRoot returns that view.
 */
package com.dorvivik.tpblast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutInviteEntranceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutInviteEntranceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteEntranceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutInviteEntranceBinding(rootView);
  }
}
