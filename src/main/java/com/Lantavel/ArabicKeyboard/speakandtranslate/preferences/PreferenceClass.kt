/*
 * Keeps the translator's two spinner positions in a private SharedPreferences file. Every call
 * tolerates a null context: reads return the defaults and writes are skipped.
 */
package com.Lantavel.ArabicKeyboard.speakandtranslate.preferences

import android.content.Context
import android.content.SharedPreferences

/** Saved spinner positions of the translator (input defaults to English, output to Arabic). */
object PreferenceClass {
    private const val INPUT_POSITION = "inputLangPosition"
    private const val OUTPUT_POSITION = "outputLangPosition"

    private fun prefs(context: Context?): SharedPreferences? =
        context?.getSharedPreferences("speak_translate_prefs", Context.MODE_PRIVATE)

    /**
     * The defaults 0 and 1 apply when the key is absent or the context is null.
     */
    fun getInputLangPosition(context: Context?): Int = prefs(context)?.getInt(INPUT_POSITION, 0) ?: 0

    fun getOutputLangPosition(context: Context?): Int = prefs(context)?.getInt(OUTPUT_POSITION, 1) ?: 1

    fun setInputLangPosition(context: Context?, position: Int) {
        // apply updates memory at once and writes to disk in the background.
        prefs(context)?.edit()?.putInt(INPUT_POSITION, position)?.apply()
    }

    fun setOutputLangPosition(context: Context?, position: Int) {
        prefs(context)?.edit()?.putInt(OUTPUT_POSITION, position)?.apply()
    }
}
