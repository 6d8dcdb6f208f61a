/*
 * Loads one native ad into a slot on the screen. setNativeAd shows a shimmer, then either swaps
 * the inflated ad view in for it or hides the whole slot. populate binds the headline, advertiser,
 * button text, icon, rating and media to views found by ID before the ad is attached.
 */
package com.Lantavel.ArabicKeyboard.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.Lantavel.ArabicKeyboard.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import hindi.chat.keyboard.helper.beGone
import hindi.chat.keyboard.helper.beVisible

class NativeAdsHelper(private val activity: Activity) {

    /**
     * Shimmers while the ad at key loads, then shows it in containerLayout inflated from
     * layoutResId (a NativeAdView); on failure the whole slot (rootLayout) is hidden.
     */
    fun setNativeAd(
        rootLayout: View,
        shimmerLayout: ShimmerFrameLayout,
        containerLayout: FrameLayout,
        layoutResId: Int,
        key: String
    ) {
        // Loading state: the slot is shown, old ad content is hidden, and the shimmer runs until
        // one of the callbacks below ends it.
        rootLayout.beVisible()
        containerLayout.beGone()
        shimmerLayout.beVisible()
        shimmerLayout.startShimmer()
        AdLoader.Builder(activity, key)
            .forNativeAd { nativeAd ->
                val adView = activity.layoutInflater.inflate(layoutResId, containerLayout, false) as NativeAdView
                populate(nativeAd, adView)
                // Clears any ad view from an earlier call, so the slot holds only one.
                containerLayout.removeAllViews()
                containerLayout.addView(adView)
                shimmerLayout.stopShimmer()
                shimmerLayout.beGone()
                containerLayout.beVisible()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("NativeAdsHelper", "onAdFailedToLoad " + adError.code)
                    shimmerLayout.stopShimmer()
                    // Hiding the root also hides the shimmer and the container inside it.
                    rootLayout.beGone()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun populate(nativeAd: NativeAd, adView: NativeAdView) {
        // Each asset view is optional: a missing ID leaves that asset unset and skips its text.
        adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline)?.apply { text = nativeAd.headline }
        adView.advertiserView = adView.findViewById<TextView>(R.id.ad_advertiser)?.apply { text = nativeAd.advertiser }
        adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action)?.apply { text = nativeAd.callToAction }
        adView.iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)?.apply { setImageDrawable(nativeAd.icon?.drawable) }
        // A null star rating shows as 0 stars.
        adView.starRatingView = adView.findViewById<RatingBar>(R.id.ad_stars)?.apply { rating = nativeAd.starRating?.toFloat() ?: 0f }
        adView.mediaView = adView.findViewById(R.id.ad_media)
        // Called last, after every asset view is registered, so the ad is attached with its views
        // in place.
        adView.setNativeAd(nativeAd)
    }
}
