// Stand-in for the Google Mobile Ads SDK (not served): events of an AdLoader's load.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
