package com.Lantavel.ArabicKeyboard.activity.localization.model

/**
 * One language of res/raw/spinner.json: its name, flag drawable name, country and locale code.
 */
data class LocalizationModel(
    val langName: String,
    val flag: String,
    val countryNameStr: String,
    val code: String
)
