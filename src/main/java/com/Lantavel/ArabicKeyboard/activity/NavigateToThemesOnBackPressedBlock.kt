/*
 * Navigates to the theme destination through MainActivity's shared controller when it is non-null.
 */
package com.Lantavel.ArabicKeyboard.activity

import com.Lantavel.ArabicKeyboard.R

internal class NavigateToThemesOnBackPressedBlock() {
    fun invoke() {
        MainActivity.navController?.navigate(R.id.navigation_theme)
    }
}
