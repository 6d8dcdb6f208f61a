package com.Lantavel.ArabicKeyboard.activity

import android.Manifest
import com.Lantavel.ArabicKeyboard.ads.requestMPermissions

// Asks for the notification permission; once granted, an ad is shown before opening the notification tab.
class PermissionResultCallback (private val activity: MainActivity): (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {

      // The isGranted argument is ignored; every call requests POST_NOTIFICATIONS again through
      // requestMPermissions.
      requestMPermissions(activity,activity, arrayOf(
              Manifest.permission.POST_NOTIFICATIONS),AdShownCallback(activity), EmptyAction8)

    }
}
