/*
 * init must run before set or getData, or reading the lateinit preferences throws. Values are
 * written through the indexing operator, as in PreferenceHelper[key] = value.
 */
package com.project.statussaver.data.local.pref

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's language settings, kept in the SharedPreferences file "app_language_prefs".
 */
object PreferenceHelper {
    lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("app_language_prefs", Context.MODE_PRIVATE)
    }

    operator fun set(key: String, value: Any) {
        val editor = preferences.edit()
        // Only String and Boolean values are written; any other type leaves the file unchanged.
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
        }
        editor.apply()
    }

    /**
     * A missing or stored null string yields default.
     */
    fun getData(key: String, default: String): String = preferences.getString(key, default) ?: default

    fun getData(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)
}
