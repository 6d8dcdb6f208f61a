/*
 * Delegates to goToNotificationFragment, then selects tab index 2 on the shared bottom nav.
 */
package com.Lantavel.ArabicKeyboard.activity

internal class OpenNotificationAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.goToNotificationFragment()
        MainActivity.fluidBottomNav?.selectTab(2)
    }
}
