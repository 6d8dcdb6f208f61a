/*
 * Helpers that put interstitial ads in front of screen actions and open a mail app for feedback;
 * showLoadingDialog builds the blocking full-screen dialog that ad code shows while an ad is on
 * its way.
 */
package com.Lantavel.ArabicKeyboard.ads

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Window
import android.view.WindowManager
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.ads.vm.RemoteViewModel
import com.Lantavel.ArabicKeyboard.databinding.LayoutAppOpenLoadingBinding
import hindi.chat.keyboard.helper.showToast
import java.util.concurrent.TimeUnit

/**
 * The loading dialog shown before an interstitial; InterstitialClass dismisses it.
 */
var myDialog: Dialog? = null

/**
 * It cannot be cancelled, so back does not close it; the caller gets the dialog already shown and
 * must dismiss it.
 */
fun showLoadingDialog(activity: Activity): Dialog {
    val binding = LayoutAppOpenLoadingBinding.inflate(activity.layoutInflater)
    return Dialog(activity).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCancelable(false)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        show()
    }
}

/**
 * Shows the interstitial when the remote flag is on and its timer has run out; the action runs
 * once either way, after the ad closes or at once when none is shown.
 */
fun showAdAfterTime(activity: Activity, remoteViewModel: RemoteViewModel, action: () -> Unit) {
    // Seconds since the epoch, the unit delayForNextAd is compared in; a null config or a null
    // flag counts as off.
    val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    if (remoteViewModel.getRemoteConfig(activity)?.interstitialId?.value == true &&
        now >= InterstitialClass.delayForNextAd
    ) {
        InterstitialClass.getInstance().showInterstitialAdNew(activity, action)
    } else {
        action()
    }
}

/**
 * On the JVM both functions take (Activity, RemoteViewModel, action), so this one needs its own
 * JVM name to avoid a signature clash.
 */
@JvmName("showAdAfterTimeExt")
fun Activity.showAdAfterTime(remoteViewModel: RemoteViewModel, action: () -> Unit) =
    showAdAfterTime(this, remoteViewModel, action)

fun sendEmail(activity: Activity) {
    // ACTION_SENDTO with a mailto: URI lets only email apps answer; when none is installed, the
    // toast is shown instead.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)))
        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        showToast(activity, activity.getString(R.string.no_email_app))
    }
}
