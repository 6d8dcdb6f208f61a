/*
 * Passes text to the shareText helper; a null context makes the call do nothing.
 */
package com.Lantavel.ArabicKeyboard.speakandtranslate.utils

import android.content.Context
import hindi.chat.keyboard.helper.shareText

/** Sharing and the speech settings of the speak & translate screens. */
class Utility(private val context: Context?) {
    fun shareText(text: String) {
        context?.let { shareText(it, text) }
    }

    companion object {
        /**
         * Held in the companion, so every instance shares one pitch and one speed.
         */
        var pitch = 1.0f
        var speed = 1.0f
    }
}
