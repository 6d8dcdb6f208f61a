/*
 * Top-level helpers for toasts, the clipboard, sharing and connectivity. The keyboard-ad switch is
 * written into the same keyboard_preferences file that Preferences reads.
 */
package hindi.chat.keyboard.helper

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.helper.isNetworkConnected

/**
 * Set by each screen on resume; the keyboard reads it to know its toolbar banner led here.
 */
var bannerClicked = false

/**
 * Key in the keyboard's preferences telling whether the keyboard may show its ad.
 */
const val KEYBOARD_AD_KEY = "keyboard_ad"

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * The extension compiles to a static showToast(Context, String), the same signature as the
 * function above, so it needs a different JVM name.
 */
@JvmName("showToastExt")
fun Context.showToast(message: String) = showToast(this, message)

fun setBannerClick(value: Boolean) {
    bannerClicked = value
}

/**
 * apply writes asynchronously, but the new value can be read from memory at once.
 */
fun setKeyboard(context: Context, value: Boolean) {
    context.getSharedPreferences("keyboard_preferences", Context.MODE_PRIVATE).edit()
        .putBoolean(KEYBOARD_AD_KEY, value).apply()
}

fun copyText(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text))
    showToast(context, context.getString(R.string.copied))
}

fun shareText(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    val chooser = Intent.createChooser(intent, context.getString(R.string.app_name))
    // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; an Activity
    // context starts the chooser in its own task.
    if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}

fun isInternetAvailable(context: Context): Boolean = context.isNetworkConnected()
