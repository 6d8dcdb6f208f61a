/*
 * Switches MainActivity to the notification fragment, then selects bottom-nav tab index 2 unless
 * fluidBottomNav is null.
 */
package com.Lantavel.ArabicKeyboard.activity

class GoToNotificationTab (private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.goToNotificationFragment()
        MainActivity.fluidBottomNav?.selectTab(2)

    }
}
