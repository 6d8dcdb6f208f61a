// Stand-in for the Google Mobile Ads SDK (not served): the assets of a native ad.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

abstract class NativeAd {
    abstract val headline: String?
    abstract val advertiser: String?
    abstract val callToAction: String?
    abstract val icon: Image?
    abstract val starRating: Double?

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
