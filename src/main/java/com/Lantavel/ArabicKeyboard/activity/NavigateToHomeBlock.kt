/*
 * Navigates to the home destination via MainActivity's shared controller, when set.
 */
package com.Lantavel.ArabicKeyboard.activity

import com.Lantavel.ArabicKeyboard.R

internal class NavigateToHomeBlock() {
    fun invoke() {
        MainActivity.navController?.navigate(R.id.navigation_home)
    }
}
