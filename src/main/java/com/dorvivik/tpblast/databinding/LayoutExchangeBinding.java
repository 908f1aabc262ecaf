/*
 * Holds an already inflated view as a binding, without child lookups or an inflate method. bind
 * rejects null with a NullPointerException whose message is rootView; otherwise it returns a
 * holder whose getRoot gives back that same view.
 */
package com.dorvivik.tpblast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutExchangeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutExchangeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutExchangeBinding(rootView);
  }
}
