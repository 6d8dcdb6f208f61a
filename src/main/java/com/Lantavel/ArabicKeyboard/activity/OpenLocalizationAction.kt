/*
 * Launches LocalizationActivity with FLAG_ACTIVITY_NEW_TASK.
 */
package com.Lantavel.ArabicKeyboard.activity

import android.content.Intent
import com.Lantavel.ArabicKeyboard.activity.localization.LocalizationActivity

internal class OpenLocalizationAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // Assigning here replaces the activity's own intent, so later reads of activity.intent
        // return this one.
        activity.intent = Intent(activity, LocalizationActivity::class.java)
        activity.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(activity.intent)
    }
}
