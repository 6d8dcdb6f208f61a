/*
 * Receives the language a user picks, one LocalizationModel per selection.
 */
package com.Lantavel.ArabicKeyboard.activity.localization.listeners

import com.Lantavel.ArabicKeyboard.activity.localization.model.LocalizationModel

interface SomeCallBack {
    fun onSelectLangauge(localizationModel: LocalizationModel)
}
