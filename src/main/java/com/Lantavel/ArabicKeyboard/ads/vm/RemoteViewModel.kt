/*
 * Reads the Remote Config string whose key is the string resource R.string.remote_topic from the
 * repository's FirebaseRemoteConfig. It parses that JSON with a new Gson into RemoteConfig on each
 * getRemoteConfig call, so it reads the current value every time.
 */
package com.Lantavel.ArabicKeyboard.ads.vm

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.ads.remote_config.RemoteConfig
import com.Lantavel.ArabicKeyboard.ads.repo.RemoteRepository
import com.google.gson.Gson

class RemoteViewModel(application: Application, private val repository: RemoteRepository): AndroidViewModel(application) {
    init {
        Log.d("INITTT", ": HI THERE ")
    }
    fun getRemoteConfig(context: Context) =
        Gson().fromJson(repository.firebaseRemoteConfig.getString(context.getString(R.string.remote_topic)), RemoteConfig::class.java)
}
