/*
 * Mirrors the app process's background state into a shared flag on TextInputManager and a stored
 * preference. Constructing an instance registers it with ProcessLifecycleOwner, so no further
 * setup call is needed.
 */
package com.Lantavel.ArabicKeyboard.helper

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.ime.text.TextInputManager

class AppObserver : LifecycleEventObserver, LifecycleObserver {
    /**
     * Getter, so Preferences.default() is fetched on each access instead of once.
     */
    private val prefs: Preferences
        get() = Preferences.default()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {

            // Pause, stop and destroy set both flags true; start and resume clear them; ON_CREATE
            // and ON_ANY fall through unchanged.
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_STOP,
            Lifecycle.Event.ON_DESTROY -> {
                Log.d("hvdss", "onStateChanged: $event ")
                TextInputManager.appObserver = true
                prefs.myApplicationPrefs.appObserverCustom = true
            }

            Lifecycle.Event.ON_RESUME,
            Lifecycle.Event.ON_START -> {
                TextInputManager.appObserver = false
                prefs.myApplicationPrefs.appObserverCustom = false
            }

            else -> {
            }
        }
    }
}
