/*
 * Sends events to Firebase Analytics through one instance taken from the given context. Plain
 * named events carry their value under "action". Screen views carry the screen name and the
 * activity's class name.
 */
package com.Lantavel.ArabicKeyboard.Analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsClass(context: Context) {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Event names may hold only letters, digits and underscores, so other characters become "_".
     */
    fun sendEventAnalytics(name: String, value: String) {
        // Example: the name "open theme" is logged as the event "open_theme".
        val bundle = Bundle().apply { putString("action", value) }
        firebaseAnalytics.logEvent(name.replace(Regex("\\W"), "_"), bundle)
    }

    fun sendScreenAnalytics(activity: Activity, screen: String) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screen)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
