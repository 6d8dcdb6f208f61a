/*
 * Each broadcast overwrites the stored message. Title and body fall back to empty strings, and the
 * image key is removed when absent, so no value from an earlier push survives a later one.
 */
package com.Lantavel.ArabicKeyboard.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.Lantavel.ArabicKeyboard.helper.Constant

/**
 * Receives the push broadcast (com.google.android.c2dm.intent.RECEIVE) and keeps its title, body
 * and image URL with the Notification flag for NotificationFragment.
 */
class FireBaseBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras ?: return
        // Tries the bare key, then the gcm.notification. prefix, then the gcm.n. prefix, and the
        // first value present wins. For example, extras holding only gcm.n.title yield that title.
        fun value(key: String) = listOf("", "gcm.notification.", "gcm.n.").firstNotNullOfOrNull { extras.getString(it + key) }
        val image = value("image")
        getPref(context).edit().run {
            putString(Constant.NotificationTitle, value("title") ?: "")
            putString(Constant.NotificationBody, value("body") ?: "")
            if (image.isNullOrEmpty()) remove(Constant.NotificationImage) else putString(Constant.NotificationImage, image)
            putBoolean(Constant.Notification, true)
            // apply writes to disk in the background; the new values are visible in memory at
            // once.
            apply()
        }
    }

    companion object {
        /**
         * Uses the same store name as MySharedPrefrenceClass, so both read and write the same
         * keys.
         */
        fun getPref(context: Context): SharedPreferences =
            context.getSharedPreferences("shareprefrence", Context.MODE_PRIVATE)
    }
}
