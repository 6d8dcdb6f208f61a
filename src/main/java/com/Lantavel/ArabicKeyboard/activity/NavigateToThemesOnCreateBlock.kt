/*
 * Navigates to the theme destination via MainActivity's shared controller, when set.
 */
package com.Lantavel.ArabicKeyboard.activity

import com.Lantavel.ArabicKeyboard.R

internal class NavigateToThemesOnCreateBlock() {
    fun invoke() {
        MainActivity.navController?.navigate(R.id.navigation_theme)
    }
}
