/*
 * Thin wrapper over one SharedPreferences file. Each setter commits with apply, which updates
 * memory at once and writes to disk in the background.
 */
package com.Lantavel.ArabicKeyboard.prefrences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own store "shareprefrence", also read by NotificationFragment and
 * FireBaseBroadcastReceiver.
 */
class MySharedPrefrenceClass(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("shareprefrence", Context.MODE_PRIVATE)

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * A null value removes the key, as SharedPreferences treats a null string that way.
     */
    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun set_ConfirmPinPassword(value: Int) {
        prefs.edit().putInt("ConfirmPinPassword", value).apply()
    }

    /**
     * Returns 0 when the language has never been set.
     */
    fun getLanguageprefs(): Int = prefs.getInt("languagePrefs", 0)

    fun setLanguagePrefs(value: Int) {
        prefs.edit().putInt("languagePrefs", value).apply()
    }
}
