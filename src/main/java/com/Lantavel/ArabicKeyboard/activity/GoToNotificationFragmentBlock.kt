/*
 * Navigates to the notification destination through MainActivity's shared controller, skipping
 * when it is null.
 */
package com.Lantavel.ArabicKeyboard.activity

import com.Lantavel.ArabicKeyboard.R

internal class GoToNotificationFragmentBlock() {
    fun invoke() {
        MainActivity.navController?.navigate(R.id.navigation_notification)
    }
}
