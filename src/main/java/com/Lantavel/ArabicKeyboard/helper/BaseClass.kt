/*
 * Applies a locale saved in preferences to the activity's context and resources, and offers a
 * locale switch that saves the choice and recreates the activity. It also runs a flexible Play
 * in-app update. onCreate creates the AppUpdateManager and registers the install listener.
 * checkUpdate stores a view and starts the update flow. When the download finishes, the listener
 * (or onResume, if the user was away) shows a snackbar whose action installs the update. The
 * snackbar appears only after checkUpdate has supplied the view, and onDestroy unregisters the
 * listener.
 */
package com.Lantavel.ArabicKeyboard.helper

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.Lantavel.ArabicKeyboard.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.project.statussaver.data.local.pref.LocaleManager
import com.project.statussaver.data.local.pref.PreferenceHelper
import hindi.chat.keyboard.ime.core.Preferences
import java.util.Locale

open class BaseClass : AppCompatActivity() {
    private val prefs: Preferences get() = Preferences.default()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets download progress reach the listener for as long as this activity
        // lives; every later update call goes through this manager and is skipped while it is
        // still null.
        appUpdateManager = AppUpdateManagerFactory.create(this).also { it.registerListener(listener) }
    }

    override fun attachBaseContext(newBase: Context) {
        // PreferenceHelper must be initialised before its preferences are read on the next line,
        // because this runs before onCreate; when no language was saved, "en" is used.
        PreferenceHelper.init(newBase)
        val code = PreferenceHelper.preferences.getString("SELECTED_LANGUAGE", "en") as String
        super.attachBaseContext(LocaleManager.setLocale(newBase, code))
    }

    fun setLocalizationAppStart() {
        // Reads the code saved by switchLocale. updateConfiguration changes this activity's
        // Resources in place, so views inflated afterwards use the new locale.
        val locale = Locale(prefs.myApplicationPrefs.customLocalization)
        Log.d("*****TAG", locale.toString())
        val res: Resources = this@BaseClass.resources
        val dm: DisplayMetrics = res.displayMetrics
        val conf: Configuration = res.configuration
        conf.setLocale(locale)
        res.updateConfiguration(conf, dm)

    }

    fun switchLocale(activity: Activity?, code: String) {
        val locale = Locale(code)
        // With a null activity nothing happens, not even saving the code.
        if (activity != null) {
            val res: Resources = activity.resources
            val dm: DisplayMetrics = res.displayMetrics
            val conf: Configuration = res.configuration
            conf.setLocale(locale)
            res.updateConfiguration(conf, dm)
            prefs.myApplicationPrefs.customLocalization = code
            Log.d("*****TAG", code)
            // Recreating rebuilds the activity so its views load strings with the updated
            // configuration.
            activity.recreate()
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    /////////////////////////////// In App Update  /////////////////////////////
    private var appUpdateManager: AppUpdateManager? = null
    private var mainParent: View? = null
    private var MY_REQUEST_CODE = 100
    /**
     * The view is kept so the install listener and onResume can show the restart snackbar later.
     */
    fun checkUpdate(parent: View) {
        // Kept for the listener and onResume. Nothing is shown until this has been called at least
        // once.
        this.mainParent = parent
        // start a flexible update when one is available

        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // The flow starts only when an update is available and the flexible type is
                // allowed; otherwise the call does nothing.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    appUpdateManager?.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        MY_REQUEST_CODE
                    )
                }
            }

        }
    }

    private val listener = InstallStateUpdatedListener { state ->
        // offer a restart once the update has been downloaded
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // Calls that arrive before checkUpdate has supplied a view are dropped.
            mainParent?.let { showSnackBarForCompleteUpdate(it) }
        }
    }

    private fun showSnackBarForCompleteUpdate(parent: View) {
        // LENGTH_INDEFINITE keeps the bar visible until the user acts on it or it is dismissed.
        val snackBar = Snackbar.make(
            parent,
            "An update has just been downloaded",
            Snackbar.LENGTH_INDEFINITE
        )
        snackBar.setAction("Restart") {
            // completeUpdate installs the downloaded update, which restarts the app.
            appUpdateManager?.completeUpdate()
        }
        snackBar.setActionTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorPrimary,
                theme
            )
        )
        snackBar.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the manager from calling back into a destroyed activity's view.
        appUpdateManager?.unregisterListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // only for updates that are downloaded but not installed
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                if (mainParent != null) {
                    // Covers a download that finished while the activity was paused, when the
                    // listener's snackbar may have been missed.
                    showSnackBarForCompleteUpdate(mainParent!!)
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /////////////////////////////////// Update End  ///////////////////////////

}
