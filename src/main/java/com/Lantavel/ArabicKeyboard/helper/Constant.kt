/*
 * Holds preference and notification key strings along with two mutable process-wide values shared
 * through a singleton.
 */
package com.Lantavel.ArabicKeyboard.helper

import android.content.Context
import com.Lantavel.ArabicKeyboard.speakandtranslate.pojo.ModelClass
import java.util.ArrayList

object Constant {

    /**
     * Starts as an empty list rather than null, although the type allows null.
     */
    var emptyFavoritesList: List<ModelClass>? = ArrayList()

    const val preferenceMode = Context.MODE_PRIVATE
    val preferenceName = "preferenceName"
    const val Notification = "Notification"
    const val NotificationTitle = "NotificationTitle"
    const val NotificationBody = "NotificationBody"
    const val NotificationImage = "NotificationImage"

    var checkKeyboard: Boolean = false
}
