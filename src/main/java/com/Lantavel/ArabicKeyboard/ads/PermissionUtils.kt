/*
 * Checks and requests the microphone and notification permissions through Dexter. The check
 * functions read the current grant state. requestPermission builds the list for the running API
 * level and passes it to requestMPermissions, which reports the combined outcome through
 * callbacks.
 */
package com.Lantavel.ArabicKeyboard.ads

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Compares against PERMISSION_GRANTED, so any other result reads as not granted.
 */
private fun isGranted(context: Context, permission: String) =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

fun checkPermission(context: Context): Boolean = isGranted(context, Manifest.permission.RECORD_AUDIO)

/**
 * Below API 33 notifications need no runtime permission, so they count as granted.
 */
fun checkPermissionNotify(context: Context): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        isGranted(context, Manifest.permission.POST_NOTIFICATIONS)

/**
 * True only when the microphone is granted and, on API 33 and later, notifications too.
 */
fun checkPermission13(context: Context): Boolean = checkPermission(context) && checkPermissionNotify(context)

/**
 * Asks for the microphone, and on API 33+ for notifications too; onGranted runs only when all are
 * granted.
 */
fun requestPermission(context: Context, activity: Activity, onGranted: () -> Unit) {
    val permissions = mutableListOf(Manifest.permission.RECORD_AUDIO)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        permissions.add(Manifest.permission.POST_NOTIFICATIONS)
    }
    // The permanently-denied callback does nothing here. Example: on API 33, microphone granted
    // but notifications denied gives false, so onGranted does not run.
    requestMPermissions(context, activity, permissions.toTypedArray(), { if (it) onGranted() }, {})
}

/**
 * onResult gets whether all were granted; onDenied runs as well when any is permanently denied.
 */
fun requestMPermissions(
    context: Context,
    activity: Activity,
    permissions: Array<String>,
    onResult: (Boolean) -> Unit,
    onDenied: () -> Unit
) {
    Dexter.withContext(activity)
        .withPermissions(*permissions)
        .withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                // A null report counts as not granted.
                onResult(report?.areAllPermissionsGranted() == true)
                if (report?.isAnyPermissionPermanentlyDenied == true) onDenied()
            }

            override fun onPermissionRationaleShouldBeShown(
                requests: MutableList<PermissionRequest>?,
                token: PermissionToken?
            ) {
                // Goes straight on to the system prompt instead of showing an explanation first.
                token?.continuePermissionRequest()
            }
        })
        .check()
}
