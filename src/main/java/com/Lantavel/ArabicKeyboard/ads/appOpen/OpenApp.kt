/*
 * Shows an app-open ad whenever the process comes to the foreground. The constructor registers for
 * activity callbacks and for process lifecycle events, and starts the first load. The activity
 * callbacks keep currentActivity at the latest started or resumed activity, and a process ON_START
 * triggers showAdIfAvailable. Each ad is shown once behind a loading dialog, then dropped and a
 * fresh one fetched, so a foreground with no ad ready only starts a load.
 */
package com.Lantavel.ArabicKeyboard.ads.appOpen

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.Lantavel.ArabicKeyboard.GlobalClass
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.ads.InterstitialClass
import com.Lantavel.ArabicKeyboard.ads.showLoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Shows an app-open ad each time the app comes to the foreground, unless an interstitial is up.
 */
class OpenApp(private val globalClass: GlobalClass) : Application.ActivityLifecycleCallbacks,
    LifecycleEventObserver {
    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    private var isLoading = false
    private var isShowingAd = false

    init {
        globalClass.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        fetchAd()
    }

    private fun fetchAd() {
        // Skips while a load is running or an ad is waiting, so at most one ad is held or loading
        // at a time.
        if (isLoading || appOpenAd != null) return
        isLoading = true
        AppOpenAd.load(globalClass, globalClass.getString(R.string.admob_app_open), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    isLoading = false
                    this@OpenApp.appOpenAd = appOpenAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failed load leaves appOpenAd null; the next foreground retries through
                    // showAdIfAvailable.
                    isLoading = false
                    Log.d("OpenApp", "onAdFailedToLoad " + loadAdError.code)
                }
            })
    }

    private fun showAdIfAvailable() {
        val activity = currentActivity ?: return
        // Never stacks over another full-screen ad: its own, one from OnDemandInterstitial, or one
        // while InterstitialClass.adShown is set.
        if (isShowingAd || interstitialShown || InterstitialClass.adShown) return
        val ad = appOpenAd ?: return fetchAd()
        isShowingAd = true
        val dialog: Dialog = showLoadingDialog(activity)
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = finishShowing(dialog)
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = finishShowing(dialog)
        }
        // The loading dialog stays up for one second before the ad is shown over it.
        Handler(Looper.getMainLooper()).postDelayed({ ad.show(activity) }, 1000)
    }

    private fun finishShowing(dialog: Dialog) {
        // Dropped after one showing, whether dismissed or failed, and the next one is fetched
        // right away.
        appOpenAd = null
        isShowingAd = false
        dialog.dismiss()
        fetchAd()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) showAdIfAvailable()
    }

    override fun onActivityStarted(activity: Activity) {
        // Not updated while an ad shows, so the activity the ad was shown from stays current.
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Forgetting a destroyed activity keeps it from being held or used to show an ad.
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        /**
         * True while an interstitial is on screen, so no app-open ad is shown over it.
         */
        var interstitialShown = false
    }
}
