/*
 * Binds the ad_admob_big_native layout, whose root must be a NativeAdView, to fields for its text,
 * icon, media and card views. inflate builds the layout and hands it to bind. bind resolves each
 * child by id and stops at the first absent one with a NullPointerException naming it; otherwise
 * it builds the binding. The root appears twice, as rootView and nativeAdView, both the same
 * object.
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

public final class AdAdmobBigNativeBinding implements ViewBinding {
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
   * Holds the very instance stored in rootView, because bind passes one variable for both
   * constructor arguments.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView headlineView;

  /**
   * Arguments are stored unchecked; only bind ensures that they are non-null and that rootView and
   * nativeAdView match.
   */
  public AdAdmobBigNativeBinding(@NonNull NativeAdView rootView,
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
  public static AdAdmobBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobBigNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a non-null parent is required, since addView is called on it
    // without a check.
    View root = inflater.inflate(R.layout.ad_admob_big_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root may already sit in
    // parent.
    return bind(root);
  }

  @NonNull
  public static AdAdmobBigNativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // If admob_media_view is absent, id still holds R.id.admob_media_view at the break, the card
    // and headline are never looked up, and the message names admob_media_view.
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

      // The root is cast, not looked up, so there is no null check; a root of another class fails
      // here with ClassCastException, before the headline lookup runs.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.admob_headline_view;
      TextView headlineView = (TextView) rootView.findViewById(id);
      if (headlineView == null) {
        break missingId;
      }

      return new AdAdmobBigNativeBinding(nativeAdView, advertiserView, bodyView,
          callToActionView, iconView, mediaView, cardView, nativeAdView, headlineView);
    }
    // Reached only via a break; getResourceName gives a name of the form package:id/entry for the
    // last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
