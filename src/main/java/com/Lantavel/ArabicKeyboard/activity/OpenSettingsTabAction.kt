/*
 * Navigates to settings inside launchWhenStarted, so it waits until the activity is at least
 * STARTED, without changing the tab.
 */
package com.Lantavel.ArabicKeyboard.activity

import androidx.lifecycle.lifecycleScope
import com.Lantavel.ArabicKeyboard.R

internal class OpenSettingsTabAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launchWhenStarted {
            MainActivity.navController?.navigate(R.id.navigation_settings)
        }
    }
}
