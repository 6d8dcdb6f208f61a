/*
 * Shows a splash screen whose loading animation is swapped for a Get Started button after a delay,
 * while remoteAds fetches remote config and, depending on its flags, prepares app-open,
 * interstitial and native ads. Tapping the button locks it for a second and calls
 * startNextActivity, which asks the on-demand interstitial singleton to show an ad and picks the
 * next screen only inside that call's callback. The destination depends on the fromKeyboard intent
 * extra, a first-run preference, the Android version, permission checks, a stored notification
 * flag and whether the input method is selected. Every branch that routes also finishes this
 * activity, and pressing back closes the whole task.
 */
package com.Lantavel.ArabicKeyboard.activity

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button

import com.Lantavel.ArabicKeyboard.GlobalClass
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.activity.localization.LocalizationActivity
import com.Lantavel.ArabicKeyboard.ads.checkPermission
import com.Lantavel.ArabicKeyboard.ads.checkPermission13
import com.Lantavel.ArabicKeyboard.ads.InterstitialClass
import com.Lantavel.ArabicKeyboard.ads.NativeAdsHelper
import com.Lantavel.ArabicKeyboard.ads.OnDemandInterstitial
import com.Lantavel.ArabicKeyboard.ads.appOpen.OpenApp
import com.Lantavel.ArabicKeyboard.ads.remote_config.RemoteClient
import com.Lantavel.ArabicKeyboard.ads.remote_config.returnJsonFromPojo
import com.Lantavel.ArabicKeyboard.ads.vm.RemoteViewModel
import com.Lantavel.ArabicKeyboard.databinding.ActivitySplashScreenBinding
import com.Lantavel.ArabicKeyboard.fcm.FireBaseBroadcastReceiver
import com.Lantavel.ArabicKeyboard.helper.BaseClass
import com.Lantavel.ArabicKeyboard.helper.Constant
import com.Lantavel.ArabicKeyboard.helper.getFirstTimePreference
import com.Lantavel.ArabicKeyboard.helper.isNetworkConnected
import com.Lantavel.ArabicKeyboard.helper.moveNext
import com.Lantavel.ArabicKeyboard.helper.openActivity
import com.Lantavel.ArabicKeyboard.helper.fromSplashNotification
import com.Lantavel.ArabicKeyboard.prefrences.MySharedPrefrenceClass
import com.Lantavel.ArabicKeyboard.speakandtranslate.SpeakAndTranslateActivity
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.messaging.FirebaseMessaging

import hindi.chat.keyboard.helper.beGone
import hindi.chat.keyboard.helper.setKeyboard
import hindi.chat.keyboard.util.checkIfImeIsSelected

import org.koin.android.ext.android.get

class SplashScreenActivity : BaseClass() {
    private val binding by lazy { ActivitySplashScreenBinding.inflate(layoutInflater) }
    private var getStartedBtn: Button? = null
    private var progressLoading: LottieAnimationView? = null
    /**
     * Resolved from Koin when the activity is constructed; remoteAds reads the config through
     * getRemoteConfig(this) for each flag.
     */
    val remoteViewModel: RemoteViewModel = get()
    /**
     * Milliseconds before the loader gives way to the button; it starts at 0, and the remoteAds
     * callback sets it to 7000 or 0.
     */
    private var delay: Long = 0

    var sharedPref: MySharedPrefrenceClass? = null
    /**
     * Read from the FromFirstTimeKeyboard key in onCreate, and false when that key was never
     * stored.
     */
    private var isFirstTimeKeyboard: Boolean = false


    companion object {
        var isTheme: Boolean = false
        var isPhotoThemes: Boolean = false
        var isVoiceDictionary: Boolean = false
        var isSpeakTranslator: Boolean = false
        var isSpeechToText: Boolean = false

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The token request is asynchronous, and only a successful result is logged; a failed task
        // is ignored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful){
                val refreshedToken = it.result!!
                Log.e("Token123", refreshedToken)
            }
        }

        supportActionBar?.hide()
        sharedPref = MySharedPrefrenceClass(this)
        // sharedPref is assigned on the line above, so the !! here cannot throw.
        isFirstTimeKeyboard = sharedPref!!.getBoolean("FromFirstTimeKeyboard", false)
        getStartedBtn = findViewById(R.id.getStartedBtn)
        progressLoading = findViewById(R.id.progressLoading)

        // disableClick runs before startNextActivity so that repeated taps within the one-second
        // lock cannot start a second ad and navigation.
        getStartedBtn?.setOnClickListener {
            disableClick()
            startNextActivity()

        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful){
                val refreshedToken = it.result!!
                Log.e("Token675", refreshedToken)
            }
        }

        // Starts the config fetch before the timer that reveals the button is posted.
        remoteAds()


        // Posted to the main looper so the visibility changes run on the UI thread, using whatever
        // value delay holds when this line runs.
        Handler(Looper.getMainLooper()).postDelayed({
            progressLoading?.visibility = View.GONE
            getStartedBtn?.visibility = View.VISIBLE
        }, delay)
    }

    /**
     * All routing is inside the ad callback, so no screen opens until showOnDemandInterstitialAd
     * invokes it.
     */
    private fun startNextActivity() {

        OnDemandInterstitial.getInstance().showOnDemandInterstitialAd(this) {
            // The notification flag comes from the broadcast receiver's preferences and is false
            // when unset.
            val pref = FireBaseBroadcastReceiver.getPref(this)
            val isFromNotification = pref.getBoolean(Constant.Notification, false)
            val checkFromKeyboard = intent.getStringExtra("fromKeyboard")
            // Each known fromKeyboard value sets checkKeyboard, opens its screen with a tag,
            // finishes, and returns from the lambda so the general routing below is skipped. For
            // example, "fromPhotoKeyboard" opens BackgroundThemeActivity tagged "fromSplashKb". A
            // null or unknown value falls through.
            if (checkFromKeyboard != null) {
                when (checkFromKeyboard) {
                    "fromThemeKeyboard" -> {
                        Constant.checkKeyboard = true
                        moveNext(MainActivity::class.java, "fromSplashKb1", true)
                        finish()
                        return@showOnDemandInterstitialAd
                    }
                    "fromPhotoKeyboard" -> {
                        Constant.checkKeyboard = true
                        moveNext(BackgroundThemeActivity::class.java, "fromSplashKb", true)
                        finish()
                        return@showOnDemandInterstitialAd
                    }
                    "fromPermissionActivity" -> {
                        Constant.checkKeyboard = true
                        moveNext(PermissionActivity::class.java, "fromSplashKb", true)
                        finish()
                        return@showOnDemandInterstitialAd
                    }
                    "fromDictionaryKeyboard" -> {
                        Constant.checkKeyboard = true
                        moveNext(VoiceDictionaryActivity::class.java, "fromSplashKb", true)
                        finish()
                        return@showOnDemandInterstitialAd
                    }
                    "fromSpeakTranslationKeyboard" -> {
                        Constant.checkKeyboard = true
                        moveNext(SpeakAndTranslateActivity::class.java, "fromSplashKb", true)
                        finish()
                        return@showOnDemandInterstitialAd
                    }
                    "fromSpeechToTextKeyboard" -> {
                        Constant.checkKeyboard = true
                        moveNext(SpeechToTextActivity::class.java, "fromSplashKb", true)
                        finish()
                        return@showOnDemandInterstitialAd
                    }
                    else -> {}
                }
            }
            fromSplashNotification = true
            Constant.checkKeyboard = true
            val isFirstTime = getFirstTimePreference()
            // A first run always goes to LocalizationActivity, before any permission or
            // notification check.
            if (isFirstTime) {
                openActivity(LocalizationActivity::class.java)
                finish()
            } else {
                // On API 33 and above the permission check comes first, so a notification only
                // leads to MainActivity once checkPermission13 passes. Below 33 the notification
                // flag is checked before checkPermission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (checkPermission13(this)) {
                        if (isFromNotification) {
                            moveNext(MainActivity::class.java, "fromSplash", true)
                            finish()
                        } else {
                            // With permission granted, a selected input method leads to
                            // MainActivity; otherwise FirstTimeKeyboardActivity opens. Both are
                            // tagged "fromSplashScreen".
                            if (checkIfImeIsSelected(this)) {
                                moveNext(MainActivity::class.java, "fromSplashScreen", true)
                                finish()
                            } else {
                                moveNext(
                                    FirstTimeKeyboardActivity::class.java,
                                    "fromSplashScreen",
                                    true
                                )
                                finish()
                            }
                        }
                    } else {
                        moveNext(PermissionActivity::class.java, "fromSplashScreen", true)
                        finish()
                    }
                } else {
                    if (isFromNotification) {
                        moveNext(MainActivity::class.java, "fromSplash", true)
                        finish()
                    } else {
                        if (checkPermission(this)) {
                            if (checkIfImeIsSelected(this)) {
                                moveNext(MainActivity::class.java, "fromSplashScreen", true)
                                finish()
                            } else {
                                moveNext(
                                    FirstTimeKeyboardActivity::class.java,
                                    "fromSplashScreen",
                                    true
                                )
                                finish()
                            }
                        } else {
                            moveNext(
                                PermissionActivity::class.java,
                                "fromSplashScreen",
                                true
                            )
                            finish()
                        }
                    }
                }
            }

        }
    }


    /**
     * Re-enables the button 1000 ms after it was disabled, so only the first tap in that window
     * takes effect.
     */
    private fun disableClick() {
        getStartedBtn?.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            getStartedBtn?.isEnabled = true
        }, 1000)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also finishes any activities beneath this one in the same task.
        finishAffinity()
    }


    private fun remoteAds() {
        // The JSON built here is only logged.
        returnJsonFromPojo(this) {
            Log.d("returnJsonFromPojo", "initAdsRemoteConfig: $it")
        }
        // Hides the native ad slot right away when offline, without waiting for the config.
        if (!isNetworkConnected()) binding.nativeAdLayout.root.beGone()
        // Inside the callback, each flag is re-read from remoteViewModel. The one exception is the
        // value passed to setKeyboard, which comes from the callback's own config it.
        RemoteClient().getSplashRemoteConfig(this) {
            if (remoteViewModel.getRemoteConfig(this)?.appOpenAd?.value == true) {
                OpenApp(this.applicationContext as GlobalClass)
            }
            if (remoteViewModel.getRemoteConfig(this)?.splashInterstitialId?.value == true) {
                loadInterstitial(getString(R.string.splashInterstitial))
            }
            if (remoteViewModel.getRemoteConfig(this)?.interstitialId?.value == true) {
                // The main interstitial is loaded only when mainTimer.adTimer is non-null, and
                // that timer value is passed as a Long.
                remoteViewModel.getRemoteConfig(this)?.mainTimer?.adTimer?.let { adTimer ->
                    InterstitialClass.getInstance().loadInterstitialAd(this, adTimer.toLong())
                }
            }
            if (remoteViewModel.getRemoteConfig(this)?.backgroundNativeId?.value == true) {
                setKeyboard(this, it.backgroundNativeId.value)
            }
            if (remoteViewModel.getRemoteConfig(this)?.splashNativeId?.value == true) {
                displayNative()
            } else {
                binding.nativeAdLayout.root.beGone()
            }

            // Keep the loader up longer when an ad may be shown
            delay = if (isNetworkConnected() && remoteViewModel.getRemoteConfig(this)?.splashNativeId?.value == true) {
                // The native flag counts only while online, but the app-open and interstitial
                // flags give 7000 regardless of network. For example, offline with only
                // splashNativeId true, every condition fails and delay becomes 0. Online with the
                // same flags, it is 7000.
                7000
            } else if (remoteViewModel.getRemoteConfig(this)?.appOpenAd?.value == true) {
                7000
            } else if (remoteViewModel.getRemoteConfig(this)?.interstitialId?.value == true) {
                7000
            } else {
                0
            }
        }
    }

    /**
     * Loads the splash interstitial with three empty callbacks, so the load outcome is not acted
     * on here. startNextActivity later shows it through the same singleton.
     */
    private fun loadInterstitial(adsId: String) {
        OnDemandInterstitial.getInstance().loadInterstitialAd(
            this, adsId, {}, {

            }, {}
        )
    }

    /**
     * Fills the splash native container using the small_native_ad layout and the splash native
     * unit id, passing the root layout and shimmer view to NativeAdsHelper along with it.
     */
    private fun displayNative() {
        val adsHelper = NativeAdsHelper(this)
        adsHelper.setNativeAd(
            binding.nativeAdLayout.rootLayout,
            binding.nativeAdLayout.splashShimmer,
            binding.nativeAdLayout.nativeAdContainerView,
            R.layout.small_native_ad,
            getString(R.string.admob_native_ad_splash)
        )
    }


}
