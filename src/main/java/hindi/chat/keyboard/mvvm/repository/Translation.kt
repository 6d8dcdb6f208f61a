/*
 * runTranslation gets a Context from Koin to build the base URL, awaits translate, and passes its
 * text to callback on the main dispatcher. translate never throws to its caller, because every
 * failure becomes an empty string.
 */
package hindi.chat.keyboard.mvvm.repository

import android.content.Context
import android.util.Log
import com.Lantavel.ArabicKeyboard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.koin.core.context.GlobalContext
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Client of the translation service: GET {base}translate_a/single?client=gtx&sl&tl&dt=t&q, whose
 * answer's [0] lists [translatedChunk, sourceChunk, ...]. HTTP runs on IO, results come on Main.
 */
object Translation {

    suspend fun runTranslation(text: String, to: String, from: String, callback: (String) -> Unit) {
        // GlobalContext requires Koin to be started with a Context definition.
        val translation = translate(baseUrl(GlobalContext.get().get()), text, to, from)
        withContext(Dispatchers.Main) { callback(translation) }
    }

    /**
     * A set translation.base.url system property takes precedence over the string resource. The
     * base must end in a slash, because the path is appended directly.
     */
    fun baseUrl(context: Context): String =
        System.getProperty("translation.base.url") ?: context.getString(R.string.translation_base_url)

    /** The translation of text, or "" when the service cannot be reached or answers otherwise. */
    suspend fun translate(baseUrl: String, text: String, to: String, from: String): String =
        withContext(Dispatchers.IO) {
            try {
                // Each value is form-encoded, so "good day" is sent as good+day.
                val query = "client=gtx&sl=${encode(from)}&tl=${encode(to)}&dt=t&q=${encode(text)}"
                val connection = URL("${baseUrl}translate_a/single?$query").openConnection() as HttpURLConnection
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                // disconnect runs even if reading fails; an error status makes inputStream throw,
                // which ends in the catch.
                val body = try {
                    connection.inputStream.bufferedReader().use { it.readText() }
                } finally {
                    connection.disconnect()
                }
                // For [[["Hello ","Hallo "],["world","Welt"]]], the first texts join into "Hello
                // world". A chunk without a string first element adds nothing.
                val chunks = JSONArray(body).getJSONArray(0)
                (0 until chunks.length()).joinToString("") { chunks.optJSONArray(it)?.opt(0) as? String ?: "" }
            } catch (e: Exception) {
                Log.e("Translation", "translation failed: ${e.message}")
                ""
            }
        }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
}
