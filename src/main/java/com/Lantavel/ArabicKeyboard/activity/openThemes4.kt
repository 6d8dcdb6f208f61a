/*
 * Navigates to the theme destination through MainActivity.navController; a null controller makes
 * this a no-op.
 */
package com.Lantavel.ArabicKeyboard.activity

import com.Lantavel.ArabicKeyboard.R

fun openThemes4(){
    MainActivity.navController?.navigate(R.id.navigation_theme)
}
