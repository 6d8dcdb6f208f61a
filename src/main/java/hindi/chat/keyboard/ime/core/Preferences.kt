/*
 * A process-wide singleton over one SharedPreferences file. Every property reads or writes the
 * file on each access and keeps no copy here, so values set by the app and by the keyboard are
 * seen alike. Setters use apply, which updates memory at once and disk later.
 */
package hindi.chat.keyboard.ime.core

import android.content.Context
import android.content.SharedPreferences

/**
 * The keyboard's preferences (SharedPreferences "keyboard_preferences"), shared with the app.
 * GlobalClass calls init before any screen reads default().
 */
class Preferences private constructor(private val shared: SharedPreferences) {
    val theme = Theme()
    /**
     * Inner classes, so both groups read through this instance's shared preferences.
     */
    val myApplicationPrefs = MyApplicationPrefs()

    inner class Theme {
        var dayThemeRef: String
            get() = shared.getString("theme__day_theme_ref", "") ?: ""
            set(value) = shared.edit().putString("theme__day_theme_ref", value).apply()
    }

    inner class MyApplicationPrefs {
        var customLocalization: String
            get() = shared.getString("app__custom_localization", "en") ?: "en"
            set(value) = shared.edit().putString("app__custom_localization", value).apply()
        var appObserverCustom: Boolean
            get() = shared.getBoolean("app__app_observer_custom", false)
            set(value) = shared.edit().putBoolean("app__app_observer_custom", value).apply()
        var customTheme: Boolean
            get() = shared.getBoolean("app__custom_theme", false)
            set(value) = shared.edit().putBoolean("app__custom_theme", value).apply()
        var photoTheme: String
            get() = shared.getString("app__photo_theme", "") ?: ""
            set(value) = shared.edit().putString("app__photo_theme", value).apply()
        /**
         * Stays at -1 until a theme is picked, so no tile position matches.
         */
        var itemSelection: Int
            get() = shared.getInt("app__item_selection", -1)
            set(value) = shared.edit().putInt("app__item_selection", value).apply()
        var tabSelection: String
            get() = shared.getString("app__tab_selection", "") ?: ""
            set(value) = shared.edit().putString("app__tab_selection", value).apply()
    }

    companion object {
        private var instance: Preferences? = null

        fun init(context: Context) {
            // Holding the application context keeps no activity alive; a second init replaces the
            // instance.
            instance = Preferences(
                context.applicationContext.getSharedPreferences("keyboard_preferences", Context.MODE_PRIVATE)
            )
        }

        /**
         * error throws IllegalStateException when init has not run.
         */
        fun default(): Preferences = instance ?: error("Preferences.init(context) was not called")
    }
}
