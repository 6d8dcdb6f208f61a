/*
 * Sends the shared navController to the notification destination, doing nothing when navController
 * is null.
 */
package com.Lantavel.ArabicKeyboard.activity

import com.Lantavel.ArabicKeyboard.R

fun openNotification5(){
    MainActivity.navController?.navigate(R.id.navigation_notification)
}
