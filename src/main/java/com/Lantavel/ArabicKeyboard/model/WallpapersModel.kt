package com.Lantavel.ArabicKeyboard.model

/** A keyboard theme: its theme name and the drawable that shows it. */
data class WallpapersModel(val name: String, val drawName: String)
