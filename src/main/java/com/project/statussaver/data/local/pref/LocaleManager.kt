/*
 * Besides returning a context, setLocale changes the process-wide default locale. Only resources
 * read through the returned context follow the code, and a code such as "ar" also gives a
 * right-to-left layout direction.
 */
package com.project.statussaver.data.local.pref

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleManager {
    /**
     * Makes code the default locale and returns a context whose configuration uses it.
     */
    fun setLocale(context: Context, code: String): Context {
        val locale = Locale(code)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
