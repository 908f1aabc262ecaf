/*
 * Binds the ad_admob_small_native layout in the same way as the big native binding, with the same
 * admob_ ids; only the inflated layout resource differs. inflate produces the view tree and calls
 * bind, which finds each child in order and throws a NullPointerException naming the first missing
 * id. The NativeAdView root is exposed both as rootView and as nativeAdView.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorvivik.tpblast.R;

public final class AdAdmobSmallNativeBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView advertiserView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView callToActionView;

  @NonNull
  public final ShapeableImageView iconView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final CardView cardView;

  /**
   * Same object as rootView; bind supplies the cast root for both fields.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView headlineView;

  /**
   * Nothing is validated here; callers other than bind must supply non-null views themselves.
   */
  public AdAdmobSmallNativeBinding(@NonNull NativeAdView rootView,
      @NonNull TextView advertiserView, @NonNull TextView bodyView,
      @NonNull TextView callToActionView, @NonNull ShapeableImageView iconView,
      @NonNull MediaView mediaView, @NonNull CardView cardView,
      @NonNull NativeAdView nativeAdView, @NonNull TextView headlineView) {
    this.rootView = rootView;
    this.advertiserView = advertiserView;
    this.bodyView = bodyView;
    this.callToActionView = callToActionView;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.cardView = cardView;
    this.nativeAdView = nativeAdView;
    this.headlineView = headlineView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdmobSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to derive LayoutParams for the root; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.ad_admob_small_native, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobSmallNativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Lookups stop at the first null. For instance, a layout lacking admob_body_view leaves id at
    // R.id.admob_body_view, skips every later lookup, and reports only that id.
    missingId: {
      id = R.id.admob_advertiser_view;
      TextView advertiserView = (TextView) rootView.findViewById(id);
      if (advertiserView == null) {
        break missingId;
      }

      id = R.id.admob_body_view;
      TextView bodyView = (TextView) rootView.findViewById(id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.admob_call_to_action_view;
      TextView callToActionView = (TextView) rootView.findViewById(id);
      if (callToActionView == null) {
        break missingId;
      }

      id = R.id.admob_icon_view;
      ShapeableImageView iconView = (ShapeableImageView) rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.admob_media_view;
      MediaView mediaView = (MediaView) rootView.findViewById(id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.admob_card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // Because the root is cast rather than found, a non-NativeAdView root throws
      // ClassCastException here instead of the NullPointerException used for missing children.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.admob_headline_view;
      TextView headlineView = (TextView) rootView.findViewById(id);
      if (headlineView == null) {
        break missingId;
      }

      return new AdAdmobSmallNativeBinding(nativeAdView, advertiserView, bodyView,
          callToActionView, iconView, mediaView, cardView, nativeAdView, headlineView);
    }
    // The final assignment to id decides which view the message names, which is why each
    // assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
