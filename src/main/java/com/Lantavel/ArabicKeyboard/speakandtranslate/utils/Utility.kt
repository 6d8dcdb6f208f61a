package com.Lantavel.ArabicKeyboard.speakandtranslate.utils

import android.content.Context
import android.content.Intent

/** Sharing and the speech settings of the speak & translate screens. */
class Utility(private val context: Context?) {
    fun shareText(text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context?.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        var pitch = 1.0f
        var speed = 1.0f
    }
}
