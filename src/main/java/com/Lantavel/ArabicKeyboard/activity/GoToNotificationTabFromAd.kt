/*
 * Shows the notification fragment, then selects tab index 2 in the shared fluidBottomNav when it
 * is non-null.
 */
package com.Lantavel.ArabicKeyboard.activity

class GoToNotificationTabFromAd (private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.goToNotificationFragment()
        MainActivity.fluidBottomNav?.selectTab(2)

    }
}
