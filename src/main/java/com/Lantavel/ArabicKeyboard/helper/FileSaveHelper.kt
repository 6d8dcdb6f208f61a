/*
 * A single version check: true on API 29 and above, because P is 28.
 */
package com.Lantavel.ArabicKeyboard.helper

import android.os.Build

object FileSaveHelper {
    /** From Android 10 on, saving to shared storage needs no storage permission. */
    fun isSdkHigherThan28(): Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
}
