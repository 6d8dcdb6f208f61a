/*
 * Each call makes a fresh Handler on the main looper, so action runs on the main thread even when
 * it is posted from another thread.
 */
package com.Lantavel.ArabicKeyboard.speakandtranslate.utils

import android.content.Context
import android.os.Handler
import android.os.Looper

/** Runs action on the main looper after delay milliseconds. */
fun customHandler(context: Context, delay: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ action() }, delay)
}
