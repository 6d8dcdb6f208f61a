/*
 * Exercises LocalizationActivity: a tapped row plus the check button saves the chosen code under
 * SELECTED_LANGUAGE through PreferenceHelper. The check button then routes to PermissionActivity
 * on the first run and to MainActivity later. The first test also follows the saved code into the
 * next screen, which must have an Arabic locale, a right-to-left layout and the Arabic resource
 * text.
 */
package com.Lantavel.ArabicKeyboard

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lantavel.ArabicKeyboard.activity.MainActivity
import com.Lantavel.ArabicKeyboard.activity.PermissionActivity
import com.Lantavel.ArabicKeyboard.activity.localization.LocalizationActivity
import com.Lantavel.ArabicKeyboard.activity.localization.adapter.LocalizationAdapter
import com.Lantavel.ArabicKeyboard.helper.setFirstTime
import com.project.statussaver.data.local.pref.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageTest : AppTest() {
    /**
     * Clicks the check button, idles, asserts the screen is finishing and returns the intent this
     * activity started.
     */
    private fun check(activity: LocalizationActivity): Intent {
        activity.findViewById<View>(R.id.checkLan).performClick()
        idle()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity
    }

    private fun open() = Robolectric.buildActivity(LocalizationActivity::class.java).setup().get()

    /**
     * Finds the view holder at the position of the language code in spinnerList. An unknown code
     * gives -1, so no holder is found and the cast throws.
     */
    private fun row(activity: LocalizationActivity, code: String) =
        activity.findViewById<RecyclerView>(R.id.rvLocalization).findViewHolderForAdapterPosition(
            activity.spinnerList.indexOfFirst { it.code == code }) as LocalizationAdapter.ViewHolder

    @Test
    fun firstRunPickArabicSavesItAndLaterScreensStartInArabic() {
        val activity = open()
        // On a fresh run English is the checked row before any tap.
        assertTrue(row(activity, "en").binding.checkImage.isChecked)
        row(activity, "ar").itemView.performClick()
        val next = check(activity)
        assertEquals("ar", PreferenceHelper.getData("SELECTED_LANGUAGE", ""))
        assertEquals(PermissionActivity::class.java.name, next.component?.className)
        val permission = Robolectric.buildActivity(PermissionActivity::class.java, next).setup().get()
        assertEquals("ar", permission.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, permission.resources.configuration.layoutDirection)
        assertEquals("الأذونات", permission.findViewById<TextView>(R.id.textView3).text.toString())
        // A reopened screen reads the saved code, so the Arabic row is checked and the English row
        // is not.
        val again = open()
        assertTrue(row(again, "ar").binding.checkImage.isChecked)
        assertFalse(row(again, "en").binding.checkImage.isChecked)
        check(again)
        assertEquals("ar", PreferenceHelper.getData("SELECTED_LANGUAGE", ""))
    }

    @Test
    fun laterCheckWithNoRowTappedSavesEnglishAndOpensMain() {
        // With first-time off and no row tapped, check stores English and opens MainActivity with
        // the clear-top flag bit set.
        app.setFirstTime(false)
        val next = check(open())
        assertEquals("en", PreferenceHelper.getData("SELECTED_LANGUAGE", ""))
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }
}
