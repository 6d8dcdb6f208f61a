/*
 * Navigates the shared MainActivity navController to the notification destination; nothing happens
 * while it is null.
 */
package com.Lantavel.ArabicKeyboard.activity

import com.Lantavel.ArabicKeyboard.R

fun openNotification11(){
    MainActivity.navController?.navigate(R.id.navigation_notification)
}
