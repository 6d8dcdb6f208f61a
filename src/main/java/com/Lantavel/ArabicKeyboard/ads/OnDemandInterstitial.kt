/*
 * Keeps at most one loaded interstitial in a process-wide instance. loadInterstitialAd stores the
 * ad and its closing callback. showOnDemandInterstitialAd takes the ad out and shows it, so each
 * load serves one show.
 */
package com.Lantavel.ArabicKeyboard.ads

import android.app.Activity
import android.util.Log
import com.Lantavel.ArabicKeyboard.ads.appOpen.OpenApp
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * One interstitial loaded ahead and shown once, on demand.
 */
class OnDemandInterstitial {
    private var interstitialAd: InterstitialAd? = null
    private var onClosed: (() -> Unit)? = null

    fun loadInterstitialAd(
        activity: Activity,
        adId: String,
        onLoaded: () -> Unit,
        onFailed: () -> Unit,
        onClosed: () -> Unit
    ) {
        // Stored before loading, so a later load replaces the callback of an earlier one, even if
        // that earlier ad is still unused.
        this.onClosed = onClosed
        InterstitialAd.load(activity, adId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                this@OnDemandInterstitial.interstitialAd = interstitialAd
                onLoaded()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // A failed load also drops any ad loaded earlier.
                interstitialAd = null
                Log.d("OnDemandInterstitial", "onAdFailedToLoad " + adError.code)
                onFailed()
            }
        })
    }

    /**
     * Without a loaded ad the action runs at once; otherwise after the ad closes or fails to show.
     */
    fun showOnDemandInterstitialAd(activity: Activity, action: () -> Unit) {
        val ad = interstitialAd ?: return action()
        // Cleared before showing, so a second call before the next load runs its action at once
        // instead of reusing this ad.
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // While this is true, OpenApp holds back its app-open ad; both paths below set it
                // back to false.
                OpenApp.interstitialShown = true
            }

            override fun onAdDismissedFullScreenContent() {
                OpenApp.interstitialShown = false
                // onClosed runs only on dismiss, not when the ad fails to show, and always before
                // the action.
                onClosed?.invoke()
                action()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                OpenApp.interstitialShown = false
                action()
            }
        }
        ad.show(activity)
    }

    companion object {
        @Volatile
        private var instance: OnDemandInterstitial? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside stops two threads from both creating one.
         */
        fun getInstance(): OnDemandInterstitial =
            instance ?: synchronized(this) {
                instance ?: OnDemandInterstitial().also { instance = it }
            }
    }
}
