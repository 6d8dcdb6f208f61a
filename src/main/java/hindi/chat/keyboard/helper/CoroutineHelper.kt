/*
 * Each call starts its own scope on the main dispatcher, tied to no lifecycle, so the returned Job
 * is the only way to cancel it. callback receives null whenever work returns null.
 */
package hindi.chat.keyboard.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CoroutineHelper {
    /**
     * Runs work on the IO dispatcher, then hands its result to callback on the main thread.
     */
    fun <T : Any> ioThenMain(work: suspend () -> T?, callback: (T?) -> Unit): Job =
        CoroutineScope(Dispatchers.Main).launch {
            val data = withContext(Dispatchers.IO) { work() }
            callback(data)
        }
}
