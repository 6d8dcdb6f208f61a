// Stand-in for the Google Mobile Ads SDK (not served): the size of an anchored adaptive banner,
// which the stand-in never shows.
package com.google.android.gms.ads

import android.content.Context

class AdSize {
    companion object {
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize = AdSize()
    }
}
