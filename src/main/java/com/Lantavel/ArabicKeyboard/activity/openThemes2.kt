/*
 * Navigates the shared MainActivity navController to the theme destination; nothing happens while
 * it is null.
 */
package com.Lantavel.ArabicKeyboard.activity

import com.Lantavel.ArabicKeyboard.R

fun openThemes2(){
    MainActivity.navController?.navigate(R.id.navigation_theme)
}
