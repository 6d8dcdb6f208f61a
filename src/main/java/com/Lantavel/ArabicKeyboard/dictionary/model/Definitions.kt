/*
 * Gson fills one definition from its definition and example keys; absent keys stay null.
 */
package com.Lantavel.ArabicKeyboard.dictionary.model

import com.google.gson.annotations.SerializedName

data class Definitions(
    @SerializedName("definition") val defination: String? = null,
    @SerializedName("example") val examples: String? = null
)
