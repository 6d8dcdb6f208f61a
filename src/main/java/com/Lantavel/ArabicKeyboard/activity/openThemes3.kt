/*
 * Sends the shared navController to the theme destination, doing nothing when navController is
 * null.
 */
package com.Lantavel.ArabicKeyboard.activity

import com.Lantavel.ArabicKeyboard.R

fun openThemes3(){
    MainActivity.navController?.navigate(R.id.navigation_theme)
}
