/*
 * Function object whose invocation delegates to the activity's goToNotificationFragment.
 */
package com.Lantavel.ArabicKeyboard.activity

internal class GoToNotificationTabAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.goToNotificationFragment()
    }
}
