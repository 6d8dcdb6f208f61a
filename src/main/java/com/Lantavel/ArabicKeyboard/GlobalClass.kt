/*
 * Readies shared services once per process, before any activity runs: Firebase first, then
 * Preferences, then Koin with the app context and AppModules.getModule, then an AppObserver.
 */
package com.Lantavel.ArabicKeyboard

import android.app.Application
import com.Lantavel.ArabicKeyboard.helper.AppModules
import com.Lantavel.ArabicKeyboard.helper.AppObserver
import com.google.firebase.FirebaseApp
import hindi.chat.keyboard.ime.core.Preferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Firebase starts from the placeholder project settings in res/values/firebase.xml.
 */
class GlobalClass : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        Preferences.init(this)
        startKoin {
            androidContext(this@GlobalClass)
            modules(AppModules.getModule)
        }
        // The AppObserver instance is not kept; only what its constructor does has any effect.
        AppObserver()
    }
}
