/*
 * Drives the keyboard onboarding flow under Robolectric: the permission screen's two buttons, the
 * Dexter permission request, and FirstTimeKeyboardActivity, whose status text and done button
 * follow the input-method state set through setKeyboardState. Started activities come one at a
 * time off the application shadow's queue through next(). Each read consumes the intent it checks,
 * so the order of reads must match the order of launches. Idling the main looper for fixed spans
 * (300 ms, 3 s) lets the screen's delayed polling and its later reveal of the done button run
 * before the assertions.
 */
package com.Lantavel.ArabicKeyboard

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.Lantavel.ArabicKeyboard.activity.FirstTimeKeyboardActivity
import com.Lantavel.ArabicKeyboard.activity.MainActivity
import com.Lantavel.ArabicKeyboard.activity.PermissionActivity
import com.Lantavel.ArabicKeyboard.prefrences.MySharedPrefrenceClass
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KeyboardSetupTest : AppTest() {
    /**
     * Pops the oldest intent from the application's started-activity queue and returns null once
     * the queue is empty, which is what ends the generateSequence in the polling test.
     */
    private fun next() = shadowOf(app).nextStartedActivity

    /**
     * Builds a fresh PermissionActivity through setup(), which runs create, start and resume. It
     * then clicks the given view and idles, so any launch the click posts is recorded before the
     * caller reads next().
     */
    private fun clickOnPermissionScreen(id: Int): PermissionActivity =
        Robolectric.buildActivity(PermissionActivity::class.java).setup().get().also {
            it.findViewById<View>(id).performClick()
            idle()
        }

    private fun setupScreen() = Robolectric.buildActivity(FirstTimeKeyboardActivity::class.java).setup().get()

    /**
     * status is a string resource id compared against the shown text; done is a visibility
     * constant such as View.GONE or View.VISIBLE.
     */
    private fun assertStep(activity: FirstTimeKeyboardActivity, status: Int, done: Int) {
        assertEquals(activity.getString(status), activity.findViewById<TextView>(R.id.status).text)
        assertEquals(done, activity.findViewById<View>(R.id.doneBtn).visibility)
    }

    @Test
    fun notNowOpensKeyboardSetupOrMainByKeyboardState() {
        // The first pass sets no keyboard state here and expects the setup screen. The second pass
        // runs with the keyboard enabled and selected and expects MainActivity instead.
        assertTrue(clickOnPermissionScreen(R.id.notNow).isFinishing)
        assertEquals(FirstTimeKeyboardActivity::class.java.name, next().component?.className)
        setKeyboardState(enabled = true, selected = true)
        clickOnPermissionScreen(R.id.notNow)
        assertEquals(MainActivity::class.java.name, next().component?.className)
    }

    @Test
    fun allowAsksForMicrophoneAndNotificationsThenGoesOn() {
        val screen = clickOnPermissionScreen(R.id.button)
        // Built from the intent the click started, so the Dexter activity carries the permission
        // request the screen made.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, next()).setup().get()
        val request = shadowOf(dexter).lastRequestedPermission
        // Compared as sets, so the order in which the two permissions are requested does not
        // matter.
        assertEquals(setOf(RECORD_AUDIO, POST_NOTIFICATIONS), request.requestedPermissions.toSet())
        // The grant goes into the shadow first, so later permission checks agree with the result
        // delivered below.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // The results array has one PERMISSION_GRANTED entry per requested permission, the same
        // length as the request.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PERMISSION_GRANTED })
        idle()
        assertTrue(screen.isFinishing)
        assertEquals(FirstTimeKeyboardActivity::class.java.name, next().component?.className)
    }

    @Test
    fun setupShowsTheStepOfTheInputMethodStateAndStep1OpensTheSettings() {
        val step1 = setupScreen()
        assertStep(step1, R.string.add_keyboard, View.GONE)
        step1.findViewById<View>(R.id.settingsBtn).performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, next().action)
        setKeyboardState(enabled = true, selected = false)
        // After the state becomes enabled but not selected, 300 ms of looper time lets the
        // screen's polling notice it. The test expects the screen to finish and relaunch itself.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(step1.isFinishing)
        assertEquals(FirstTimeKeyboardActivity::class.java.name, next().component?.className)
        // Each new screen reads the state when it is created: enabled only gives step 2 with done
        // hidden, while enabled and selected gives step 3 with done shown.
        assertStep(setupScreen(), R.string.enable_keyboard, View.GONE)
        setKeyboardState(enabled = true, selected = true)
        assertStep(setupScreen(), R.string.disable_keyboard, View.VISIBLE)
    }

    @Test
    fun settingsTappedTwiceRelaunchesOnceAndLeavingTheScreenEndsThePolling() {
        // Drains the queue, mapping each intent to its component class or, for intents without a
        // component such as the settings one, to its action.
        val started = { generateSequence { next() }.map { it.component?.className ?: it.action }.toList() }
        val setup = FirstTimeKeyboardActivity::class.java.name
        val twice = setupScreen()
        // Two taps then one state change: exactly one relaunch of the setup screen may be
        // recorded, so a second tap must not start a second poll.
        repeat(2) { twice.findViewById<View>(R.id.settingsBtn).performClick() }
        setKeyboardState(enabled = true, selected = false)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf(setup), started().filter { it == setup })
        setKeyboardState(enabled = false, selected = false)
        // A second screen, still disabled, is tapped and then destroyed before the state changes.
        val left = Robolectric.buildActivity(FirstTimeKeyboardActivity::class.java).setup()
        left.get().findViewById<View>(R.id.settingsBtn).performClick()
        left.pause().stop().destroy()
        setKeyboardState(enabled = true, selected = false)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Only the settings intent from the tap is left. No relaunch follows the state change, so
        // destroying the screen ended its polling.
        assertEquals(listOf(Settings.ACTION_INPUT_METHOD_SETTINGS), started())
    }

    @Test
    fun inputMethodChangedToOursMovesToStep3AndDoneOpensMainWithNoAd() {
        setKeyboardState(enabled = true, selected = false)
        val screen = setupScreen()
        assertStep(screen, R.string.enable_keyboard, View.GONE)
        // The flag starts false and is expected true only after the broadcast below is handled.
        assertFalse(MySharedPrefrenceClass(app).getBoolean("FromFirstTimeKeyboard", false)!!)
        setKeyboardState(enabled = true, selected = true)
        // The input-method-changed broadcast updates the screen that is already open, in place,
        // without building a new one.
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        idle()
        assertEquals(screen.getString(R.string.disable_keyboard), screen.findViewById<TextView>(R.id.status).text)
        assertTrue(MySharedPrefrenceClass(app).getBoolean("FromFirstTimeKeyboard", false)!!)
        // The done button stays hidden right after the change and is visible after 3 s of looper
        // time.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.doneBtn).visibility)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.doneBtn).visibility)
        // With this remote flag set, tapping done must still make MainActivity the next started
        // activity.
        setRemoteFlags("interstitial_id")
        screen.findViewById<View>(R.id.doneBtn).performClick()
        assertEquals(MainActivity::class.java.name, next().component?.className)
    }
}
