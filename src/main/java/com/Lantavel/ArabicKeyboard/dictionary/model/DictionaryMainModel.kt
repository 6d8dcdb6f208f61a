/*
 * One dictionary entry as Gson reads it: its meanings, or null when that key is absent.
 */
package com.Lantavel.ArabicKeyboard.dictionary.model

import com.google.gson.annotations.SerializedName

data class DictionaryMainModel(
    @SerializedName("meanings") val meanings: ArrayList<Meanings>? = null
)
