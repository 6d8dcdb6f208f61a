/*
 * Binds a placeholder layout with a NativeAdView root and the same six ids as
 * NoMediaNativeAdBinding, but holds every child as a plain View. inflate creates
 * R.layout.no_media_native_ad_placeholder and passes it to bind. bind throws a
 * NullPointerException naming the first of the six ids it does not find. Because the fields are
 * typed as View, any view class under these ids is accepted.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NoMediaNativeAdPlaceholderBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * Typed as View, so callers can change visibility or layout directly but need a cast for text or
   * image calls.
   */
  @NonNull
  public final View adAdvertiser;

  @NonNull
  public final View adAppIcon;

  @NonNull
  public final View adCallToAction;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final View adLabel;

  @NonNull
  public final View adMedia;

  private NoMediaNativeAdPlaceholderBinding(@NonNull NativeAdView rootView,
      @NonNull View adAdvertiser, @NonNull View adAppIcon, @NonNull View adCallToAction,
      @NonNull View adHeadline, @NonNull View adLabel, @NonNull View adMedia) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLabel = adLabel;
    this.adMedia = adMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoMediaNativeAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoMediaNativeAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the placeholder root. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.no_media_native_ad_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoMediaNativeAdPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup targets View, so these checks can fail only when a view is absent; none of the
      // child lookups can throw ClassCastException.
      id = R.id.ad_advertiser;
      View adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      View adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      View adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adLabel;
      View adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // Only this root cast can fail with ClassCastException, when the layout root is not a
      // NativeAdView.
      return new NoMediaNativeAdPlaceholderBinding((NativeAdView) rootView, adAdvertiser,
          adAppIcon, adCallToAction, adHeadline, adLabel, adMedia);
    }
    // Example: with ad_call_to_action absent, id is R.id.ad_call_to_action and the message names
    // id/ad_call_to_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
