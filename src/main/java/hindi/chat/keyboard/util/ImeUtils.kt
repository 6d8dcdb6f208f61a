/*
 * Both checks compare package names, so any input method of this package counts.
 */
package hindi.chat.keyboard.util

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodManager

/**
 * True when an input method of this app's package is among the enabled ones.
 */
fun checkIfImeIsEnabled(context: Context): Boolean {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return imm.enabledInputMethodList.any { it.packageName == context.packageName }
}

/**
 * True when the current default input method belongs to this app's package.
 */
fun checkIfImeIsSelected(context: Context): Boolean {
    // The setting holds a flattened component in the form package/class; when it is unset, the
    // answer is false.
    val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        ?: return false
    // A string that fails to parse gives null, which never equals the package name.
    return ComponentName.unflattenFromString(id)?.packageName == context.packageName
}
