/*
 * One meaning of an entry: Gson maps partOfSpeech, definitions and synonyms onto these fields,
 * leaving absent keys null.
 */
package com.Lantavel.ArabicKeyboard.dictionary.model

import com.google.gson.annotations.SerializedName

data class Meanings(
    @SerializedName("partOfSpeech") val partOfSpeech: String? = null,
    @SerializedName("definitions") val definationlist: ArrayList<Definitions>? = null,
    @SerializedName("synonyms") val synonymslist: ArrayList<String>? = null
)
