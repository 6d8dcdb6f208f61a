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
     * Shimmers while the ad at adUnitId loads, then shows it in container inflated from
     * layoutRes (a NativeAdView); on failure the whole slot (rootLayout) is hidden.
     */
    fun setNativeAd(
        rootLayout: View,
        shimmer: ShimmerFrameLayout,
        container: FrameLayout,
        layoutRes: Int,
        adUnitId: String
    ) {
        rootLayout.beVisible()
        container.beGone()
        shimmer.beVisible()
        shimmer.startShimmer()
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                if (activity.isFinishing || activity.isDestroyed) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                val adView = activity.layoutInflater.inflate(layoutRes, container, false) as NativeAdView
                populate(nativeAd, adView)
                container.removeAllViews()
                container.addView(adView)
                shimmer.stopShimmer()
                shimmer.beGone()
                container.beVisible()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("NativeAdsHelper", "onAdFailedToLoad " + adError.code)
                    shimmer.stopShimmer()
                    rootLayout.beGone()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun populate(nativeAd: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline)?.apply { text = nativeAd.headline }
        adView.advertiserView = adView.findViewById<TextView>(R.id.ad_advertiser)?.apply { text = nativeAd.advertiser }
        adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action)?.apply { text = nativeAd.callToAction }
        adView.iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)?.apply { setImageDrawable(nativeAd.icon?.drawable) }
        adView.starRatingView = adView.findViewById<RatingBar>(R.id.ad_stars)?.apply { rating = nativeAd.starRating?.toFloat() ?: 0f }
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.setNativeAd(nativeAd)
    }
}
