package com.Lantavel.ArabicKeyboard

import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.Lantavel.ArabicKeyboard.activity.BackgroundThemeActivity
import com.Lantavel.ArabicKeyboard.activity.MainActivity
import com.Lantavel.ArabicKeyboard.activity.SplashScreenActivity
import com.Lantavel.ArabicKeyboard.activity.SpeechToTextActivity
import com.Lantavel.ArabicKeyboard.activity.VoiceDictionaryActivity
import com.Lantavel.ArabicKeyboard.activity.localization.LocalizationActivity
import com.Lantavel.ArabicKeyboard.fcm.FireBaseBroadcastReceiver
import com.Lantavel.ArabicKeyboard.helper.Constant
import com.Lantavel.ArabicKeyboard.speakandtranslate.SpeakAndTranslateActivity
import com.Lantavel.ArabicKeyboard.ui.home.HomeFragment
import com.Lantavel.ArabicKeyboard.ui.notification.NotificationFragment
import com.Lantavel.ArabicKeyboard.ui.settings.SettingsFragment
import com.Lantavel.ArabicKeyboard.ui.themes.ThemesFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The fragment the main screen's NavHostFragment shows. */
fun MainActivity.shown(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

/** A local image as the push message's image URL, so no screen fetches one from outside. */
fun localImageUrl(): String = "file://" + File.createTempFile("push", ".png").apply {
    // The temp file is removed when the JVM exits, not after each test.
    deleteOnExit()
    // Flag 0 is Base64.DEFAULT. The decoded bytes are written as the file's whole content.
    writeBytes(android.util.Base64.decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0))
}.absolutePath

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {
    /**
     * Idling after setup lets posted navigation settle before any destination or fragment is read.
     */
    private fun start(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }

    /**
     * The destination id is null until the nav graph has set a destination.
     */
    private fun MainActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** Picks a drawer item; the drawer's animated close never ends under Robolectric, so it is ended here. */
    private fun MainActivity.drawerItem(id: Int) {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(GravityCompat.START, false)
        // Dispatches the item's action to the NavigationView's listener as a tap would, with flags
        // 0.
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        idle()
        drawer.closeDrawer(GravityCompat.START, false)
    }

    @Test
    fun opensOnHomeAndEachTabShowsItsDestination() {
        // commit() writes synchronously, so the URL is stored before MainActivity reads the
        // preferences.
        FireBaseBroadcastReceiver.getPref(RuntimeEnvironment.getApplication()).edit()
            .putString(Constant.NotificationImage, localImageUrl()).commit()
        val main = start()
        assertEquals(R.id.navigation_home, main.destination())
        assertTrue(main.shown() is HomeFragment)
        val bar = main.findViewById<ViewGroup>(R.id.fluidBottomNavigation)
        // Bar children map to tabs as 0 home, 1 settings, 2 notification and 3 themes. The list
        // ends on 0, so returning home from another tab is covered too.
        assertEquals(4, bar.childCount)
        listOf(
            1 to SettingsFragment::class.java, 2 to NotificationFragment::class.java,
            3 to ThemesFragment::class.java, 0 to HomeFragment::class.java
        ).forEach { (tab, screen) ->
            bar.getChildAt(tab).performClick()
            idle()
            // The "tab N" message names the failing tab.
            assertEquals("tab $tab", screen, main.shown()?.javaClass)
            assertTrue(bar.getChildAt(tab).isSelected)
        }
    }

    @Test
    fun themeKeyboardEntryThroughSplashOpensTheThemesTab() {
        // The fromKeyboard extra set to fromThemeKeyboard is expected to travel through the splash
        // into MainActivity and select the themes tab, child 3.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java)
                .putExtra("fromKeyboard", "fromThemeKeyboard")).setup().get()
        idle()
        splash.findViewById<android.view.View>(R.id.getStartedBtn).performClick()
        idle()
        // MainActivity is built from the exact intent the splash started, so its extras reach the
        // main screen.
        val main = start(shadowOf(splash).nextStartedActivity)
        assertTrue(main.shown() is ThemesFragment)
        assertTrue(main.findViewById<ViewGroup>(R.id.fluidBottomNavigation).getChildAt(3).isSelected)
    }

    @Test
    fun drawerLanguageAndSettingsNavigateAndShareStartsAChooser() {
        val main = start()
        main.drawerItem(R.id.nav_language)
        assertEquals(R.id.navigation_language, main.destination())
        main.drawerItem(R.id.nav_settings)
        assertEquals(R.id.navigation_settings, main.destination())
        assertTrue(main.shown() is SettingsFragment)
        // Navigating to settings from the drawer must also select bar child 1, keeping the bar in
        // step with the destination.
        assertTrue(main.findViewById<ViewGroup>(R.id.fluidBottomNavigation).getChildAt(1).isSelected)
        main.drawerItem(R.id.nav_share_app)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and the share text is
        // checked there.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com"))
    }

    @Test
    fun rateDialogSendsFiveStarsToTheStoreAndThreeToTheFeedbackMail() {
        val main = start()
        // Each pass reopens the dialog, so getLatestDialog returns the new one. Five stars must
        // open ACTION_VIEW on the store page for this package, and three stars must open
        // ACTION_SENDTO with a mailto URI.
        for ((stars, action) in listOf(5f to Intent.ACTION_VIEW, 3f to Intent.ACTION_SENDTO)) {
            main.findViewById<android.view.View>(R.id.rateusBtn).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<RatingBar>(R.id.pdfRatingBar).rating = stars
            dialog.findViewById<Button>(R.id.button_yes).performClick()
            idle()
            // Pressing yes must dismiss the dialog before the launch is read.
            assertTrue(!dialog.isShowing)
            val sent = shadowOf(main).nextStartedActivity
            assertEquals(action, sent.action)
            if (stars == 5f) assertEquals("https://play.google.com/store/apps/details?id=${main.packageName}", sent.dataString)
            else assertEquals("mailto", sent.data!!.scheme)
        }
    }

    @Test
    fun backOnHomeShowsTheExitSheetAndElsewhereReturnsHome() {
        val main = start()
        main.drawerItem(R.id.nav_settings)
        // Back from settings returns home and selects tab 0 without showing the exit sheet.
        // getLatestDialog may be null here, and `!is` holds for null as well.
        main.onBackPressed()
        idle()
        assertEquals(R.id.navigation_home, main.destination())
        assertTrue(main.findViewById<ViewGroup>(R.id.fluidBottomNavigation).getChildAt(0).isSelected)
        assertTrue(ShadowDialog.getLatestDialog() !is BottomSheetDialog)
        // A second back, now on home, shows the bottom sheet, and its exit button finishes the
        // activity.
        main.onBackPressed()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet is BottomSheetDialog && sheet.isShowing)
        sheet.findViewById<Button>(R.id.button_exit).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeTilesOpenTheirScreensAndSettingsLanguageRowOpensLocalization() {
        val main = start()
        // The home fragment's root view holds the tiles as its first four children, in the order
        // of the list below.
        val tiles = main.shown()!!.requireView() as ViewGroup
        listOf(
            SpeakAndTranslateActivity::class.java, SpeechToTextActivity::class.java,
            VoiceDictionaryActivity::class.java, BackgroundThemeActivity::class.java
        ).forEachIndexed { i, screen ->
            tiles.getChildAt(i).performClick()
            // Each tile's launch is consumed right after its click, so the next tile reads its own
            // intent.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component?.className)
        }
        main.drawerItem(R.id.nav_settings)
        // The language row sits on the settings screen, so settings is opened from the drawer
        // first.
        main.findViewById<android.view.View>(R.id.languageRL).performClick()
        assertEquals(LocalizationActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
