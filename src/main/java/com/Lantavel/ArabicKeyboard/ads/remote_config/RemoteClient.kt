/*
 * Reads the app's settings from Firebase Remote Config as one JSON string mapped onto
 * RemoteConfig. init registers the defaults, and getSplashRemoteConfig fetches, activates and
 * decodes them.
 */
package com.Lantavel.ArabicKeyboard.ads.remote_config

import android.app.Activity
import android.content.Context
import android.util.Log
import com.Lantavel.ArabicKeyboard.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

class RemoteClient {

    /**
     * The whole config is one JSON string under R.string.remote_topic; its default is RemoteConfig().
     */
    fun init(context: Context): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(
            mapOf(context.getString(R.string.remote_topic) to Gson().toJson(RemoteConfig()))
        )
        return remoteConfig
    }

    /**
     * Fetches and activates the instance init set up (Koin's single); the callback gets the active
     * config, or the defaults when the fetch fails.
     */
    fun getSplashRemoteConfig(activity: Activity, callback: (RemoteConfig) -> Unit) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
            if (!task.isSuccessful) Log.d("RemoteClient", "fetchAndActivate failed: ${task.exception}")
            // Read even when the fetch failed, giving the last active value or the default.
            val json = remoteConfig.getString(activity.getString(R.string.remote_topic))
            val config: RemoteConfig? = Gson().fromJson(json, RemoteConfig::class.java)
            // Gson returns null for an empty string, so a fresh RemoteConfig() is the fallback.
            callback(config ?: RemoteConfig())
        }
    }
}

fun returnJsonFromPojo(context: Context, callback: (String) -> Unit) {
    // Runs the callback at once, on the calling thread, with the defaults as JSON.
    callback(Gson().toJson(RemoteConfig()))
}
