/*
 * Navigates to the notification destination through MainActivity.navController; a null controller
 * makes this a no-op.
 */
package com.Lantavel.ArabicKeyboard.activity

import com.Lantavel.ArabicKeyboard.R

fun openNotification6(){
    MainActivity.navController?.navigate(R.id.navigation_notification)
}
