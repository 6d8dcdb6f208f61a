/*
 * Navigates to the theme destination inside launchWhenStarted, so navigation waits until the
 * activity is at least STARTED; null navController skips it.
 */
package com.Lantavel.ArabicKeyboard.activity

import androidx.lifecycle.lifecycleScope
import com.Lantavel.ArabicKeyboard.R

class ThemesTabSelected(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launchWhenStarted {
            MainActivity.navController?.navigate(R.id.navigation_theme)
        }
    }
}
