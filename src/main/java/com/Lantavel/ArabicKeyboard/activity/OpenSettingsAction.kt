/*
 * Defers settings navigation until the lifecycle reaches STARTED but selects bottom-nav tab index
 * 1 immediately, so the tab may change first.
 */
package com.Lantavel.ArabicKeyboard.activity

import androidx.lifecycle.lifecycleScope
import com.Lantavel.ArabicKeyboard.R

internal class OpenSettingsAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launchWhenStarted {
            MainActivity.navController?.navigate(R.id.navigation_settings)
        }
        MainActivity.fluidBottomNav?.selectTab(1)
    }
}
