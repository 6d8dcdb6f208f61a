/*
 * Exercises the themes tab of MainActivity and the process-lifecycle observer, reading results
 * through the keyboard library's Preferences.default(). Theme tests open the tab with a real click
 * on the bottom bar and click a list item. When the keyboard is enabled and selected they press
 * Apply in the dialog that follows, then read back the stored theme reference, item and tab. The
 * observer test starts the process lifecycle owner by hand and moves an activity between
 * background and foreground.
 */
package com.Lantavel.ArabicKeyboard

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.RecyclerView
import com.Lantavel.ArabicKeyboard.activity.MainActivity
import com.Lantavel.ArabicKeyboard.ui.themes.ThemesFragment
import com.google.android.material.tabs.TabLayout
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.ime.text.TextInputManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** ThemesFragment (bottom tab 3 of MainActivity), its Apply, and AppObserver. */
@RunWith(RobolectricTestRunner::class)
class ThemesTest : AppTest() {
    /**
     * This is a getter, so each use fetches Preferences.default() afresh instead of holding one
     * instance across tests.
     */
    private val prefs get() = Preferences.default()

    /** Opens the themes tab of MainActivity's bottom bar, as the user does. */
    private fun openThemes(): ThemesFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Child 3 of the bottom navigation view is taken to be the themes tab; reordering the
        // bar's items would open another fragment.
        activity.findViewById<ViewGroup>(R.id.fluidBottomNavigation).getChildAt(3).performClick()
        idle()
        return activity.shown() as ThemesFragment
    }

    private fun ThemesFragment.list() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun tabsListTenWallpapersAndTenGradients() {
        val fragment = openThemes()
        // Tab 0 lists wallpapers and tab 1, selected next, lists gradients; each must hold 10
        // items.
        assertEquals(10, fragment.list().adapter!!.itemCount)
        fragment.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle()
        assertEquals(10, fragment.list().adapter!!.itemCount)
    }

    @Test
    fun applyingTheSecondWallpaperStoresItWhenTheKeyboardIsEnabledAndSelected() {
        setKeyboardState(enabled = true, selected = true)
        // customTheme starts true so the test can show that applying a theme resets it to false.
        prefs.myApplicationPrefs.customTheme = true
        val fragment = openThemes()
        // The holder exists only once the list has been laid out; the !! fails the test if
        // position 1 has no holder.
        fragment.list().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.themes_apply_bottom).performClick()
        // Three seconds of looper time let the delayed steps after Apply run before the
        // preferences are read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // Position 1 of the wallpaper tab must store theme12.json as the day theme, with
        // itemSelection holding the position and tabSelection the tab's name.
        assertEquals("assets:ime/theme/theme12.json", prefs.theme.dayThemeRef)
        assertEquals(1, prefs.myApplicationPrefs.itemSelection)
        assertEquals("WALLPAPER", prefs.myApplicationPrefs.tabSelection)
        assertFalse(prefs.myApplicationPrefs.customTheme)
        val mark = fragment.list().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.textView)
        assertEquals(View.VISIBLE, mark.visibility)
    }

    @Test
    fun pickingAThemeWithTheKeyboardNotSelectedToastsAndStoresNothing() {
        // Enabled but not selected is enough to block the pick: a toast appears, no dialog opens,
        // and the stored values keep their defaults, an empty dayThemeRef and itemSelection -1.
        setKeyboardState(enabled = true, selected = false)
        val fragment = openThemes()
        fragment.list().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(fragment.getString(R.string.enable_keyboard_from_setting), ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("", prefs.theme.dayThemeRef)
        assertEquals(-1, prefs.myApplicationPrefs.itemSelection)
    }

    @Test
    fun appObserverRecordsBackgroundAndForeground() {
        // The system starts the manifest's ProcessLifecycleOwnerInitializer with the process; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        // The controller is kept so the activity can be moved through pause and stop and back,
        // with the process owner following it.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        assertFalse(prefs.myApplicationPrefs.appObserverCustom)
        // ProcessLifecycleOwner dispatches its pause and stop after a short delay, hence the
        // second of looper time before both flags must read true.
        controller.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(prefs.myApplicationPrefs.appObserverCustom)
        assertTrue(TextInputManager.appObserver)
        // On return to the foreground both flags go back to false.
        controller.start().resume()
        idle()
        assertFalse(prefs.myApplicationPrefs.appObserverCustom)
        assertFalse(TextInputManager.appObserver)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // leaves the shared ProcessLifecycleOwner stopped
    }
}
