/*
 * Permission-result callback: when the result is true it calls showAdAfterTime with the activity's
 * remoteViewModel and a GoToNotificationTabFromAd action; false does nothing.
 */
package com.Lantavel.ArabicKeyboard.activity

import com.Lantavel.ArabicKeyboard.ads.showAdAfterTime

class AdShownCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted){
            showAdAfterTime(activity, activity.remoteViewModel ,GoToNotificationTabFromAd(activity))
        }

    }
}
