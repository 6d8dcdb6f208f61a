/*
 * Requests POST_NOTIFICATIONS through requestMPermissions, passing the activity as both of the
 * first two arguments. On a true result it goes through showAdAfterTime, whose callback opens the
 * notification screen.
 */
package com.Lantavel.ArabicKeyboard.activity

import android.Manifest
import com.Lantavel.ArabicKeyboard.ads.requestMPermissions
import com.Lantavel.ArabicKeyboard.ads.showAdAfterTime

internal class NotificationPermissionRequest(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isDontAsk: Boolean) {
        activity.apply {
            requestMPermissions(
                activity,
                activity,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                {
                    // Only a true result proceeds, and a false one does nothing here.
                    if (it) {
                        showAdAfterTime(activity, remoteViewModel) {
                            goToNotificationFragment()
                            // Runs after the navigation call and is skipped when the shared bar
                            // reference is null.
                            MainActivity.fluidBottomNav?.selectTab(2)
                        }
                    }
                },
                {

                })
        }

    }
}
