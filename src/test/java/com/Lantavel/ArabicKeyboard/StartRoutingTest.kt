/*
 * Checks where SplashScreenActivity's get-started button leads, and holds top-level helpers that
 * other tests in the package share: app, setKeyboardState, waitFor and setRemoteFlags. Each
 * routing check builds a fresh splash, clicks the button and reads the intent the shadow recorded.
 * Conditions are changed between calls, so each later check sees every earlier change.
 */
package com.Lantavel.ArabicKeyboard

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.Lantavel.ArabicKeyboard.activity.BackgroundThemeActivity
import com.Lantavel.ArabicKeyboard.activity.FirstTimeKeyboardActivity
import com.Lantavel.ArabicKeyboard.activity.MainActivity
import com.Lantavel.ArabicKeyboard.activity.PermissionActivity
import com.Lantavel.ArabicKeyboard.activity.SpeechToTextActivity
import com.Lantavel.ArabicKeyboard.activity.SplashScreenActivity
import com.Lantavel.ArabicKeyboard.activity.VoiceDictionaryActivity
import com.Lantavel.ArabicKeyboard.activity.localization.LocalizationActivity
import com.Lantavel.ArabicKeyboard.ads.remote_config.RemoteConfig
import com.Lantavel.ArabicKeyboard.helper.setFirstTime
import com.Lantavel.ArabicKeyboard.speakandtranslate.SpeakAndTranslateActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * This is a getter, so each access asks Robolectric for the current test's application rather than
 * keeping one from an earlier test.
 */
val app get() = RuntimeEnvironment.getApplication()

/** The system's input-method state, as the device keeps it (enabled list, default IME). */
fun setKeyboardState(enabled: Boolean, selected: Boolean) {
    val imm = app.getSystemService(InputMethodManager::class.java)
    // Enabled means a one-entry list holding an InputMethodInfo for this package's ArabicIme;
    // otherwise the list is empty.
    shadowOf(imm).setEnabledInputMethodInfoList(
        if (enabled) listOf(InputMethodInfo(app.packageName, "ArabicIme", "Arabic keyboard", null)) else emptyList()
    )
    // Selected means DEFAULT_INPUT_METHOD names this package's ArabicIme; otherwise it names the
    // LatinIME component, so the app's keyboard is not the default.
    Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
        if (selected) "${app.packageName}/.ArabicIme" else "com.android.inputmethod.latin/.LatinIME")
}

/**
 * Polls up to 1000 times, sleeping 10 ms and then draining the main looper, which gives background
 * threads about ten seconds to post results; the condition is checked before the first sleep, so
 * one that already holds returns at once.
 */
fun waitFor(what: String, condition: () -> Boolean) {
    repeat(1000) {
        if (condition()) return
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
    // fail throws an AssertionError naming what was awaited.
    fail("timed out waiting for $what")
}

/** The app's remote config (the JSON under R.string.remote_topic) with the given flags on. */
fun setRemoteFlags(vararg keys: String) {
    val config = GlobalContext.get().get<FirebaseRemoteConfig>()
    val topic = app.getString(R.string.remote_topic)
    // Waits until the topic has a non-empty value, so the app's own defaults are in place before
    // they are replaced below.
    waitFor("the app's defaults") { config.getString(topic).isNotEmpty() }
    // The JSON starts from a default-constructed RemoteConfig serialised by Gson, so each key must
    // name a field that serialises to an object; for an unknown key getAsJsonObject returns null
    // and the call throws.
    val json = Gson().toJsonTree(RemoteConfig()).asJsonObject
    keys.forEach { json.getAsJsonObject(it).addProperty("value", true) }
    // setDefaultsAsync completes later, hence the second wait until getString returns exactly the
    // new JSON.
    config.setDefaultsAsync(mapOf(topic to json.toString()))
    waitFor("the flags") { config.getString(topic) == json.toString() }
}

@RunWith(RobolectricTestRunner::class)
class StartRoutingTest : AppTest() {
    /**
     * By default the intent is a plain launch of the splash; the click must finish the splash, and
     * nextStartedActivity hands back the intent it started.
     */
    private fun getStarted(intent: Intent = Intent(app, SplashScreenActivity::class.java)): Intent {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
        idle()
        splash.findViewById<View>(R.id.getStartedBtn).performClick()
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    /**
     * extra doubles as the assertion message, so a failure names the missing boolean extra.
     */
    private fun assertRoute(target: Class<*>, extra: String, next: Intent) {
        assertEquals(target.name, next.component?.className)
        assertTrue(extra, next.getBooleanExtra(extra, false))
    }

    @Test
    fun getStartedRoutesByFirstRunPermissionsKeyboardAndNotificationFlag() {
        // A fresh run counts as first-time and goes to the language screen; each later step adds
        // one condition and checks the next route.
        assertEquals(LocalizationActivity::class.java.name, getStarted().component?.className)
        app.setFirstTime(false)
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        assertRoute(PermissionActivity::class.java, "fromSplashScreen", getStarted())
        // With only RECORD_AUDIO granted the route is still PermissionActivity, so notification
        // permission is needed as well.
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        assertRoute(FirstTimeKeyboardActivity::class.java, "fromSplashScreen", getStarted())
        setKeyboardState(enabled = true, selected = true)
        assertRoute(MainActivity::class.java, "fromSplashScreen", getStarted())
        setKeyboardState(enabled = false, selected = false)
        // The broadcast has the c2dm RECEIVE action and title and body extras, like a push
        // message; afterwards the route is MainActivity with fromSplash instead of
        // fromSplashScreen, even with the keyboard disabled again.
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "T").putExtra("body", "B"))
        idle()
        assertRoute(MainActivity::class.java, "fromSplash", getStarted())
    }

    @Test
    fun fromKeyboardExtrasOpenTheirScreens() {
        // Each fromKeyboard value maps to the screen it should open and the boolean extra it
        // should carry; only fromThemeKeyboard uses fromSplashKb1.
        mapOf(
            "fromThemeKeyboard" to (MainActivity::class.java to "fromSplashKb1"),
            "fromPhotoKeyboard" to (BackgroundThemeActivity::class.java to "fromSplashKb"),
            "fromPermissionActivity" to (PermissionActivity::class.java to "fromSplashKb"),
            "fromDictionaryKeyboard" to (VoiceDictionaryActivity::class.java to "fromSplashKb"),
            "fromSpeakTranslationKeyboard" to (SpeakAndTranslateActivity::class.java to "fromSplashKb"),
            "fromSpeechToTextKeyboard" to (SpeechToTextActivity::class.java to "fromSplashKb"),
        ).forEach { (from, route) ->
            val intent = Intent(app, SplashScreenActivity::class.java).putExtra("fromKeyboard", from)
            assertRoute(route.first, route.second, getStarted(intent))
        }
    }

    @Test
    fun remoteFlagShowsTheNativeSlotAndOffHidesIt() {
        // Builds a new LocalizationActivity on each call, so the second lookup sees the flag set
        // in between.
        fun slot() = Robolectric.buildActivity(LocalizationActivity::class.java).setup().get()
            .findViewById<View>(R.id.nativeAdLayout)
        assertEquals(View.GONE, slot().visibility)
        setRemoteFlags("admob_native_ad_kb_setting")
        val shown = slot()
        assertEquals(View.VISIBLE, shown.visibility)
        // its native ad was asked for: the stand-in ad service's "no fill" hides the ad's frame
        assertEquals(View.GONE, shown.findViewById<View>(R.id.root_layout).visibility)
    }
}
