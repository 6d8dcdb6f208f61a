/*
 * Opens the notification fragment and selects bottom-nav tab 2; the selection is skipped while
 * fluidBottomNav is null.
 */
package com.Lantavel.ArabicKeyboard.activity

class GoToNotificationTabFromPermission (private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.goToNotificationFragment()
        MainActivity.fluidBottomNav?.selectTab(2)

    }
}
