/*
 * A companion field, so one appObserver flag is shared across the process.
 */
package hindi.chat.keyboard.ime.text

class TextInputManager {
    companion object {
        /**
         * True while the app is in the background; the keyboard reads it.
         */
        var appObserver: Boolean = false
    }
}
