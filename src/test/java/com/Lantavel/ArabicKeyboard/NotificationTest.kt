/*
 * Sends a push broadcast into the app's receiver and checks what it stores in
 * FireBaseBroadcastReceiver's preferences. It then starts again through the splash screen and
 * expects MainActivity to open the notification tab. That tab shows the stored title, body and
 * image, clears the pending flag, and uses the stored texts for its share and copy buttons. The
 * push must be stored before the splash is built, because the start-up route is checked against
 * what is already stored.
 */
package com.Lantavel.ArabicKeyboard

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.Lantavel.ArabicKeyboard.activity.MainActivity
import com.Lantavel.ArabicKeyboard.activity.SplashScreenActivity
import com.Lantavel.ArabicKeyboard.fcm.FireBaseBroadcastReceiver
import com.Lantavel.ArabicKeyboard.helper.Constant
import com.Lantavel.ArabicKeyboard.helper.setFirstTime
import com.Lantavel.ArabicKeyboard.ui.notification.NotificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each access fetches the preferences afresh.
     */
    private val pref get() = FireBaseBroadcastReceiver.getPref(app)

    /** The push broadcast as the push service sends it. The service holds the c2dm SEND permission the
     *  receiver's manifest entry asks of its sender; Robolectric checks no sender permission. */
    private fun push(title: String?, body: String?, image: String) {
        // setPackage limits delivery to this app. The image extra is always present, while title
        // and body are added only when non-null, so passing null sends a push without them.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("gcm.notification.image", image)
        title?.let { intent.putExtra("gcm.notification.title", it) }
        body?.let { intent.putExtra("gcm.notification.body", it) }
        app.sendBroadcast(intent)
        // Idling lets the receiver run before the stored values are read.
        idle()
    }

    /** The next start: Splash's "Get started" and the MainActivity it routes to. */
    private fun startFromSplash(): MainActivity {
        // Not-first-time plus both permissions granted: under these conditions the test expects
        // "Get started" to route straight to MainActivity with fromSplash set.
        app.setFirstTime(false)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idle()
        splash.findViewById<View>(R.id.getStartedBtn).performClick()
        idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("fromSplash", false))
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { idle() }
    }

    @Test
    fun pushIsStoredAndTheNextStartOpensTheNotificationScreenWhichShowsClearsAndCopiesIt() {
        val imageUrl = localImageUrl()
        push("Hello", "World", imageUrl)
        // After the push the pending flag is true and the three texts equal the extras that were
        // sent.
        assertTrue(pref.getBoolean(Constant.Notification, false))
        assertEquals("Hello", pref.getString(Constant.NotificationTitle, null))
        assertEquals("World", pref.getString(Constant.NotificationBody, null))
        assertEquals(imageUrl, pref.getString(Constant.NotificationImage, null))
        val main = startFromSplash()
        assertTrue(main.shown() is NotificationFragment)
        assertEquals("Hello", main.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("World", main.findViewById<TextView>(R.id.body).text.toString())
        // The default true means a missing key would also fail, so the flag must really be stored
        // as false once the screen is shown.
        assertFalse(pref.getBoolean(Constant.Notification, true))
        // Child 2 of the bar is the notification tab.
        assertTrue(main.findViewById<ViewGroup>(R.id.fluidBottomNavigation).getChildAt(2).isSelected)
        val image = main.findViewById<ImageView>(R.id.imageNotification)
        // The image loads asynchronously: up to 100 rounds of a 100 ms sleep plus idle, about 10 s
        // at most, stopping as soon as a drawable is set.
        for (i in 1..100) if (image.drawable == null) { Thread.sleep(100); idle() }
        assertNotNull(image.drawable)
        main.findViewById<View>(R.id.shareBtn).performClick()
        // The share button starts a chooser whose wrapped intent carries the title as subject, the
        // body as text and a content URI from the app's file provider as the stream.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Hello", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("World", share.getStringExtra(Intent.EXTRA_TEXT))
        val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.Arabic.voicekeyboard.typing.chat.provider", stream.authority)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.findViewById<View>(R.id.copyBtn).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the title, a newline, then the body.
        assertEquals("Hello\nWorld", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.copied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun copyOfAMessageWithNoTitleAndBodyShowsTheToast() {
        // With no title and no body, copy shows not_found_text and leaves the clipboard without a
        // primary clip.
        push(null, null, localImageUrl())
        val main = startFromSplash()
        assertTrue(main.shown() is NotificationFragment)
        main.findViewById<View>(R.id.copyBtn).performClick()
        assertEquals(app.getString(R.string.not_found_text), ShadowToast.getTextOfLatestToast())
        assertNull((app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip)
    }
}
