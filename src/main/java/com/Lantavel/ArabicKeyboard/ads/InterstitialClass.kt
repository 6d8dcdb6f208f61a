/*
 * Loads and shows one AdMob interstitial through a lazily created shared instance.
 * loadInterstitialAd fetches an ad when the network is up and attaches the full-screen callbacks.
 * showInterstitialAdNew shows a loading dialog, shows the ad a second later and stores the
 * caller's action in onCloseCallback. On dismissal or show failure, the callbacks run that action,
 * dismiss the dialog, clear adShown, reload, and set delayForNextAd to now plus fireBaseDelayTime
 * seconds. The companion flags are shared by every caller, and OpenApp.interstitialShown is kept
 * in step with whether an ad is on screen.
 */
package com.Lantavel.ArabicKeyboard.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.ads.appOpen.OpenApp
import com.Lantavel.ArabicKeyboard.helper.isNetworkConnected
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.concurrent.TimeUnit

class InterstitialClass {
    /**
     * Nulled after dismissal, so show calls run the action directly until a reload succeeds.
     */
    var mInterstitialAd: InterstitialAd? = null
        private set
    /**
     * Seconds added to the current time to form delayForNextAd; replaced on every load call.
     */
    var fireBaseDelayTime: Long = 10

    fun loadInterstitialAd(context: Activity, adTime: Long) {
        fireBaseDelayTime = adTime
        // With no network nothing is requested and mInterstitialAd keeps its previous value.
        if (context.isNetworkConnected()) {
            val adUnitId = context.getString(R.string.interstitial_id)
            InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        OpenApp.interstitialShown = false
                        // Both branches run the pending close action so a waiting caller
                        // continues; counter only increments until it reaches 2.
                        if (counter == 2) {
                            onCloseCallback?.invoke()
                        } else {
                            counter += 1
                            onCloseCallback?.invoke()
                            Log.d("loaded_interstitial", "onAdFailedToLoad " + adError.code)
                        }
                        adShown = false
                        myDialog?.dismiss()

                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                        mInterstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    onCloseCallback?.invoke()
                                    OpenApp.interstitialShown = false
                                    mInterstitialAd = null
                                    Log.e("loaded_interstitial", "Reloaded___KRWE")
                                    adShown = false
                                    myDialog?.dismiss()
                                    // The reload reuses the Activity captured by this callback and
                                    // passes fireBaseDelayTime back unchanged.
                                    loadInterstitialAd(
                                        context,
                                        fireBaseDelayTime
                                    ) // Reload the ad
                                    // Example: a dismissal at 1,700,000,000,000 ms with
                                    // fireBaseDelayTime 10 gives delayForNextAd = 1,700,000,010
                                    // seconds.
                                    delayForNextAd = TimeUnit.MILLISECONDS.toSeconds(
                                        System.currentTimeMillis()
                                    )
                                    delayForNextAd += fireBaseDelayTime
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    OpenApp.interstitialShown = false
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    onCloseCallback?.invoke()
                                    adShown = false
                                    myDialog?.dismiss()
                                    // A failed show reloads as well, but mInterstitialAd is not
                                    // cleared here.
                                    loadInterstitialAd(context, fireBaseDelayTime)
                                    delayForNextAd = TimeUnit.MILLISECONDS.toSeconds(
                                        System.currentTimeMillis()
                                    )
                                    delayForNextAd += fireBaseDelayTime
                                }

                                override fun onAdShowedFullScreenContent() {
                                    OpenApp.interstitialShown = true

                                    super.onAdShowedFullScreenContent()
                                    Log.d("loaded_interstitial", "onAdShowedFullScreenContent")
                                    // Clearing adShown once the ad is visible lets a later show
                                    // call go through; the dialog closes after a 200 ms delay.
                                    adShown = false
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        myDialog?.dismiss()
                                    }, 200)
                                }
                            }
                        Log.e("Interstitial____", "AdLoaded____")
                    }
                })
        }
    }

    fun showInterstitialAdNew(activity: Activity, onAction: (() -> Unit)? = null) {

        if (mInterstitialAd != null) {
            // While an ad is pending, a second call only replaces onCloseCallback, so the earlier
            // action is not run.
            if (!adShown) {
                adShown = true
                myDialog = showLoadingDialog(activity)
                Handler(activity.mainLooper).postDelayed({
                    mInterstitialAd?.show(activity)
                }, 1000)
            }
            // The wrapper clears itself after running so each action fires at most once; it is
            // assigned before the 1 s delayed show can trigger callbacks.
            onCloseCallback = {
                onAction?.invoke()
                onCloseCallback = null
            }

        } else {
            Log.d("loaded_interstitial", "showInterstitialAdNew: ")
            // Without a loaded ad the action runs immediately and no load is started here.
            onAction?.invoke()
        }
    }

    companion object {
        @Volatile
        private var instance: InterstitialClass? = null
        var onCloseCallback: (() -> Unit)? = null
        var counter = 0
        fun getInstance(): InterstitialClass {
            return instance ?: synchronized(this) {
                instance ?: InterstitialClass().also { instance = it }
            }
        }

        var adShown = false
        var delayForNextAd: Long = 0
    }
}
