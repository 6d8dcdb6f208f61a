/*
 * runTranslation starts a main-thread coroutine that calls Translation.translate with the
 * service's base URL, then passes the result and the target language to the one registered
 * listener.
 */
package com.Lantavel.ArabicKeyboard.helper

import android.content.Context
import hindi.chat.keyboard.mvvm.repository.Translation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Translates through the translation service and reports each result on the main thread. */
class TranslationHelper(private val context: Context) {

    interface TranslationComplete {
        fun translationCompleted(translation: String, language: String)
    }

    /**
     * Read only when each translation finishes, so a listener set after the call but before
     * completion still gets the result; with no listener set, the result is dropped.
     */
    private var listener: TranslationComplete? = null

    fun setTranslationComplete(translationComplete: TranslationComplete) {
        listener = translationComplete
    }

    fun runTranslation(text: String?, to: String?, from: String?) {
        MainScope().launch {
            // Null text or language codes are sent as empty strings.
            val translation = Translation.translate(
                Translation.baseUrl(context), text.orEmpty(), to.orEmpty(), from.orEmpty()
            )
            listener?.translationCompleted(translation, to.orEmpty())
        }
    }
}
