package com.Lantavel.ArabicKeyboard.helper

import com.Lantavel.ArabicKeyboard.speakandtranslate.pojo.ModelClass
import java.util.ArrayList

object Constant {

    /**
     * Read-only List shared process-wide; replace it rather than casting to mutate.
     */
    var emptyFavoritesList: List<ModelClass>? = ArrayList()

    /**
     * 0 is the value of Context.MODE_PRIVATE.
     */
    const val preferenceMode = 0
    val preferenceName = "preferenceName"
    const val Notification = "Notification"
    const val NotificationTitle = "NotificationTitle"
    const val NotificationBody = "NotificationBody"
    const val NotificationImage = "NotificationImage"

    /**
     * Process-wide flag; resets to false whenever the process restarts.
     */
    var checkKeyboard: Boolean = false
}
