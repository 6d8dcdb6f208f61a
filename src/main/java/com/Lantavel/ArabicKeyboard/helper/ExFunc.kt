/*
 * Holds extension helpers for input fields, the keyboard, SharedPreferences, adaptive banner
 * sizing, dp and pixel conversion, drawables, connectivity, navigation and a first-run flag. The
 * top-level prefs holds the first SharedPreferences that getMyPreferences opens and is reused by
 * later calls.
 */
package com.Lantavel.ArabicKeyboard.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.activity.MainActivity
import com.google.android.gms.ads.AdSize
import hindi.chat.keyboard.helper.showToast

var fromSplashNotification = false
var prefs: SharedPreferences? = null
var notify: (() -> Unit)? = null



/**
 * Removes every literal space character, shows a toast only when one was present, then puts the
 * cursor at the end because setText resets it. For example, "a b" becomes "ab" with the cursor at
 * 2.
 */
fun Context.removeSpace(inputText: EditText) {
    val text = inputText.text.toString()
    val regex = " "
    if (text.isNotEmpty()) {
        if (text.contains(regex)) {
            this.showToast(getString(R.string.space_not))
            inputText.setText(inputText.text.toString().replace(regex.toRegex(), ""))
            inputText.setSelection(inputText.text.length)
        }
    }
}

fun View.hideKeyboard() {
    val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view's window token targets the keyboard attached to that view's window.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Context.getMyPreferences(): SharedPreferences {
    // The first caller's context opens the file, and every later call returns that cached
    // instance.
    return prefs ?: getSharedPreferences("mySharedPrefs", Context.MODE_PRIVATE).also { prefs = it }
}

fun SharedPreferences.editPrefs(editor: SharedPreferences.Editor.() -> Unit) {
    // All edits made in the block go through one editor and are committed together by apply, which
    // writes asynchronously.
    val editorInstance = edit()
    editorInstance.editor()
    editorInstance.apply()
}

fun getAdSize(context: Context): AdSize {
    val displayMetrics =
        context.resources.displayMetrics
    val density = displayMetrics.density

    val adWidthPixels = displayMetrics.widthPixels.toFloat()

    // Converts the screen width to dp and truncates it: 1080 px at density 2.75 gives 392 dp.
    val adWidth = (adWidthPixels / density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
}

//convert dp to pixels
fun Float.convertDpToPixel(context: Context): Int {
    val metrics = context.resources.displayMetrics
    // Scales by densityDpi over 160 and truncates the result: 16 dp at 480 dpi gives 48 px.
    val px = this * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    return px.toInt()
}

fun Float.convertPixelsToDp(context: Context): Int {
    val metrics = context.resources.displayMetrics
    // Does the inverse of the scaling above: 48 px at 480 dpi gives 16 dp.
    val px = this / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    return px.toInt()
}

fun Context.getScreenRatio(): Float {
    val widthPixels = this.resources.displayMetrics.widthPixels.toFloat()
    val heightPixels = this.resources.displayMetrics.heightPixels.toFloat()
    // Divides the longer side by the shorter, so the result is at least 1 in either orientation;
    // 1080×2340 gives about 2.17.
    return if (widthPixels > heightPixels) {
        widthPixels / heightPixels
    } else {
        heightPixels / widthPixels
    }
}

fun Context.getMyDrawable(id: Int): Drawable? {
    return  ResourcesCompat.getDrawable(this.resources, id, this.theme)
}

fun Context.getMyColor(id: Int): Int {
    return  ResourcesCompat.getColor(this.resources, id, this.theme)
}

fun Context.changeDrawableFilter(icon: Int, newColor: Int): Drawable? {
        // mutate keeps the colour filter from reaching other drawables that share this resource's
        // state, and SRC_IN paints newColor over the drawable's opaque areas.
        val drawable = getMyDrawable(icon)?.mutate()
        drawable?.colorFilter = PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN)
        return drawable
}

fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Returns false when there is no active network.
    return connectivityManager.activeNetworkInfo?.isConnected ?: false
}

fun <T> Context.openActivity(activityClass: Class<T>)  {
    val intent = Intent(this, activityClass)
    startActivity(intent)
}

fun Activity.backHandling(onAction: (() -> Unit)? = null) {
    // At the task root there is no screen behind this one, so MainActivity is opened and onAction
    // is not run.
    if (isTaskRoot) {
        openActivity(MainActivity::class.java)
    } else {
        onAction?.invoke()
    }
}

fun Activity.moveNext(activityClass: Class<*>?, key: String = "", value: Boolean = false) {
    val intent = Intent(this, activityClass)
    // The extra is always added, even with the default empty key and false value.
    intent.putExtra(key, value)
    startActivity(intent)
}



const val PREFERENCE_NAME = "PREFERENCE_NAME_LOC"
const val FIRST_TIME_KEY = "FIRST_TIME_KEY_LOC"

fun Context.setFirstTime(firstTime: Boolean) {
    // The first-run flag lives in a separate file from mySharedPrefs.
    val pref = getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    val editor = pref.edit()
    editor.putBoolean(FIRST_TIME_KEY, firstTime)
    editor.apply()
}

fun Context.getFirstTimePreference(): Boolean {
    val pref = getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    // Reads true until setFirstTime has stored a value.
    return pref.getBoolean(FIRST_TIME_KEY, true)
}

fun Context.isAlreadyPurchased(): Boolean {
        // Always returns false.
        return false
}
