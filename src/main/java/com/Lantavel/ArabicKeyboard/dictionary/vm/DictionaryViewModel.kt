/*
 * setTextToSearch trims the word and runs lookUp on the IO dispatcher, then posts whatever comes
 * back to the LiveData behind searchedText. lookUp builds the entries URL for the word. A 200
 * answer is decoded as a list of DictionaryMainModel; any other status is read as an error object
 * and its title is taken. Every exception becomes its message, so observers must check the type of
 * each posted value.
 */
package com.Lantavel.ArabicKeyboard.dictionary.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.dictionary.model.DictionaryMainModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Looks a word up in the dictionary service. searchedText gets the list of entries (null for an
 * empty answer), or the service's error title (or the failure's message) as a String.
 */
class DictionaryViewModel : ViewModel() {

    /**
     * Typed Any because it carries either a list or a String; postValue lets the IO thread publish
     * to it.
     */
    private val result = MutableLiveData<Any>()
    val searchedText: LiveData<Any> get() = result

    fun setTextToSearch(word: String) {
        viewModelScope.launch(Dispatchers.IO) { result.postValue(lookUp(word.trim())) }
    }

    private fun lookUp(word: String): Any? = try {
        // A dictionary.base.url system property, when set, overrides the string resource; the
        // resource is read through the Context registered with Koin.
        val base = System.getProperty("dictionary.base.url")
            ?: GlobalContext.get().get<Context>().getString(R.string.dictionary_base_url)
        // URLEncoder turns spaces into plus signs, which a URL path keeps literally, so they are
        // swapped for %20. For example, "ice cream" becomes "ice%20cream". A typed plus is already
        // encoded as %2B, so only spaces change.
        val encoded = URLEncoder.encode(word, "UTF-8").replace("+", "%20")
        // base must end with a slash, because the path is appended to it directly.
        val connection = URL(base + "api/v2/entries/en/" + encoded).openConnection() as HttpURLConnection
        if (connection.responseCode == HttpURLConnection.HTTP_OK) {
            val json = connection.inputStream.bufferedReader().use { it.readText() }
            Gson().fromJson<List<DictionaryMainModel>>(json, object : TypeToken<List<DictionaryMainModel>>() {}.type)
        } else {
            val json = connection.errorStream.bufferedReader().use { it.readText() }
            Gson().fromJson(json, JsonObject::class.java).get("title").asString
        }
    } catch (e: Exception) {
        e.message ?: e.toString()
    }
}
