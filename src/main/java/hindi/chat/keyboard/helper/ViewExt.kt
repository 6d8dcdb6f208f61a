/*
 * The plain function forms need their own JVM names because they compile to the same static
 * signatures as the extensions.
 */
package hindi.chat.keyboard.helper

import android.view.View

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

@JvmName("beGoneView")
fun beGone(view: View) = view.beGone()

@JvmName("beVisibleView")
fun beVisible(view: View) = view.beVisible()
